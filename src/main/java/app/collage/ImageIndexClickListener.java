/*
 * Click handler that maps the stored image's view id through ResourceIds.colorIds and reports the
 * value found to the selector as a frame choice.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ImageIndexClickListener implements View.OnClickListener {
    public final StickerCallback selector;
    public final ImageView imageView;

    public ImageIndexClickListener(StickerCallback selector, ImageView imageView) {
        this.selector = selector;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The id comes from the stored imageView, not from the clicked view, and is used as an
        // array index. An id beyond the table throws ArrayIndexOutOfBoundsException.
        int index = ResourceIds.colorIds[imageView.getId()];
        selector.onFrameSelected(index);
    }
}
