package target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for Glide's ImageViewTarget (mode 0 = Bitmap target, 1 = Drawable target): puts the loaded drawable into the view. */
public class ImageViewTarget {
    public final ImageView view;
    public final int mode;

    public ImageViewTarget(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    public void onResourceReady(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
