package app.request;

import android.widget.ImageView;

import tags.ImageTag;

/**
 * One queued thumbnail of a BitmapLoader: the effect to apply (key), the view to show it in, and
 * the unfiltered thumbnail shown instead when the filter gives nothing (payload).
 */
public final class LoadRequest {
    public final ImageTag key;
    public final ImageView view;
    public final Object payload;

    public LoadRequest(ImageTag key, ImageView view, Object payload) {
        this.key = key;
        this.view = view;
        this.payload = payload;
    }
}
