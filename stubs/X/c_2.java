package X;

/** Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder role of a merged (kind, flag) holder: e = the toolbar colour. */
public class c_2 {
    public final int kind;
    public final boolean flag;
    public Object e;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
