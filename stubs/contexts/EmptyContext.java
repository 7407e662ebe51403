package contexts;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class EmptyContext implements ContextBase {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
