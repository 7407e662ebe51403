package signature;

import load.Key;

/** Stand-in for Glide's ObjectKey. */
public class ObjectKey implements Key {
    /**
     * Compares by identity, unlike Glide's, which compares the wrapped objects.
     */
    public final Object object;

    public ObjectKey(Object object) {
        this.object = object;
    }
}
