package signature;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Glide's ApplicationVersionSignature: the per-package version keys. */
public final class ApplicationVersionSignature {
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();

    private ApplicationVersionSignature() {
    }
}
