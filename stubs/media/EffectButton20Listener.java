package media;

/** Stand-in for Glide's FitCenter transformation (only built and recorded). */
public class EffectButton20Listener {
}
