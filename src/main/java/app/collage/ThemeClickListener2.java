package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Looks up a resource id by using the image view's id as an index into ThemeIds.firstIds, and
 * passes it to the callback's onFrameSelected.
 */
public final class ThemeClickListener2 implements View.OnClickListener {
    public final StickerCallback callback;
    public final ImageView imageView;

    public ThemeClickListener2(StickerCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index, so a view with id 3 selects firstIds[3].
        int themeRes = ThemeIds.firstIds[this.imageView.getId()];
        this.callback.onFrameSelected(themeRes);
    }
}
