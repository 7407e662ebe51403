package tags;

/**
 * The effect strip's entries, one per filter the app holds in app.files.CompatUtils, with the name
 * shown under each thumbnail. Entry 0 leaves the photo as it is.
 */
public final class ImageTagTable {
    public static final String[] labels = {
            "Original", "Auto", "Bright", "Gamma", "Mono", "Vivid", "Sepia", "Duotone",
            "Contrast", "Vignette", "Glow", "Curve", "Hue", "Warm", "Cool", "Blur"};
    public static final ImageTag[] tags = new ImageTag[labels.length];

    static {
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new ImageTag(i);
        }
    }
}
