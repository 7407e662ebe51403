package tags;

/**
 * One entry of the photo-effect strip: the number of the filter (app.files.CompatUtils) that a
 * BitmapLoader applies for it. The entries live in ImageTagTable; 0 is the photo unchanged.
 */
public final class ImageTag {
    public final int filter;

    public ImageTag(int filter) {
        this.filter = filter;
    }
}
