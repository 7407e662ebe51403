package checks;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
