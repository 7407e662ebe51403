package media;

/** Stand-in for Glide's CenterCrop transformation (only built and recorded). */
public class CenterCropTransform {
}
