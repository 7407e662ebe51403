package meaningPanel;

/** Stand-in for UMP's ConsentRequestParameters.Builder role of a merged (kind, flag) holder: zeroValue holds the debug settings. */
public class ScrollerHolder {
    public final int kind;
    public final boolean flag;
    public Object zeroValue;

    public ScrollerHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
