/*
 * Turns a click on an image view into a frame choice. The view's id is mapped through
 * ViewIndexMap.buttonIndexes, and the index goes to callback.onFrameSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ShapeClickListener implements View.OnClickListener {
    public final StickerCallback callback;

    public final ImageView view;

    public ShapeClickListener(StickerCallback callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View p1) {
        // The view id is used as an array index, so buttonIndexes must be set and cover every id
        // this view can have.
        int index = ViewIndexMap.buttonIndexes[this.view.getId()];
        this.callback.onFrameSelected(index);
    }
}
