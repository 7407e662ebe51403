/*
 * Passes the iconIds entry whose index equals the stored ImageView's id to onFrameSelected. That
 * id must be a valid index into IconIdTables.iconIds, and the table must be set before any click.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class ItemSelectListener implements View.OnClickListener {
    private final StickerCallback callback;
    private final ImageView imageView;

    public ItemSelectListener(StickerCallback stickerCallback, ImageView imageView2) {
        this.callback = stickerCallback;
        this.imageView = imageView2;
    }

    @Override
    public void onClick(View view) {
        this.callback.onFrameSelected(IconIdTables.iconIds[this.imageView.getId()]);
    }
}
