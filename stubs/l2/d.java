package l2;

/** Stand-in for Universal Image Loader's ImageLoader singleton state (obfuscated l2.d): e = configuration, f_2 = engine. */
public final class d {
    private static d instance;
    public Object e;
    public Object f_2;

    private d() {
    }

    public static synchronized d y() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }
}
