package androidx.activity;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class R {
    public static final class id {
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0001;
    }
}
