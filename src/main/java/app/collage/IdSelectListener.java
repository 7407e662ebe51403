/*
 * Looks up ColorIdTables.primaryIds at the stored image view's id and passes that value to the
 * StickerCallback; the clicked view itself is ignored.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class IdSelectListener implements View.OnClickListener {
    public final StickerCallback listener;
    public final ImageView imageView;


    public IdSelectListener(StickerCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        listener.onFrameSelected(ColorIdTables.primaryIds[this.imageView.getId()]);
    }
}
