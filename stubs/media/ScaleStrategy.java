package media;

/** Stand-in for Glide's DownsampleStrategy constants. */
public final class ScaleStrategy {
    /**
     * Bare markers, unlike Glide's, which compute a scale.
     */
    public static final ScaleStrategy CENTER_OUTSIDE = new ScaleStrategy();
    public static final ScaleStrategy CENTER_INSIDE = new ScaleStrategy();
    public static final ScaleStrategy FIT_CENTER = new ScaleStrategy();

    private ScaleStrategy() {
    }
}
