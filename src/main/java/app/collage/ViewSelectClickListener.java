/*
 * Click listener that reads a value from StickerIds.colorArray, using the target view's id as the
 * index, and passes it to the selector's onFrameSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ViewSelectClickListener implements View.OnClickListener {
    public final ImageView target;
    public final StickerCallback selector;

    public ViewSelectClickListener(StickerCallback callback,ImageView view){
        selector = callback;
        target = view;
    }

    @Override
    public void onClick(View view) {
        // The view's id is used directly as the index, so it must lie within the array's bounds;
        // an id of -1 or one past the end throws.
        int color = StickerIds.colorArray[target.getId()];
        selector.onFrameSelected(color);

    }
}
