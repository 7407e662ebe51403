package media;

/** Stand-in for Glide's CenterInside transformation (only built and recorded). */
public class CenterInsideTransform {
}
