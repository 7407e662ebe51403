/*
 * Passes a shape choice to a StickerCallback. The id of the image view fixed at construction
 * indexes ResourceIndex.shapeIndex, and the value found goes to onFrameSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ShapeSelectListener implements View.OnClickListener {
    public final StickerCallback shapeCallback;
    public final ImageView imageView;

    public ShapeSelectListener(StickerCallback shapeCallback, ImageView imageView) {
        this.shapeCallback = shapeCallback;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        int shapeId = ResourceIndex.shapeIndex[this.imageView.getId()];
        this.shapeCallback.onFrameSelected(shapeId);
    }
}
