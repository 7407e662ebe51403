/*
 * Passes the value IdMapping.layoutIds holds at the stored image view's id to the StickerCallback;
 * the clicked view is ignored, and the table must be set first.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ColorSelectListener4 implements View.OnClickListener {
    public final StickerCallback listener;
    public final ImageView imageView;


    public ColorSelectListener4(StickerCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        listener.onFrameSelected(IdMapping.layoutIds[this.imageView.getId()]);
    }
}
