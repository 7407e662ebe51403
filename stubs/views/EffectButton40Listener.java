package views;

import java.util.WeakHashMap;

/** Stand-in for a minified library class that CompatUtils names (no registry serves it under this name): only the members CompatUtils calls. */
public final class EffectButton40Listener {
    public static WeakHashMap tags = new WeakHashMap();
}
