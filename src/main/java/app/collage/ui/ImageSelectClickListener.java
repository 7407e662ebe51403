package app.collage.ui;

import app.collage.StickerCallback;

import android.view.View;
import android.widget.ImageView;

/**
 * The clicked image's view id is used as an index into both SelectionTable.pipMasks and
 * SelectionTable.pipFrames, so each id must be a valid index in both arrays.
 */
public final class ImageSelectClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final StickerCallback selector;

    public ImageSelectClickListener(StickerCallback stickerCallback, ImageView imageView2) {
        this.imageView = imageView2;
        this.selector = stickerCallback;
    }

    public final void onClick(View view) {
        ImageView imageView2 = this.imageView;

        // selectedColor is set before the callback runs, so the callback already sees the new
        // colour.
        SelectionTable.currentMask = SelectionTable.pipMasks[imageView2.getId()];
        int i = SelectionTable.pipFrames[imageView2.getId()];

        this.selector.onFrameSelected(i);
    }
}
