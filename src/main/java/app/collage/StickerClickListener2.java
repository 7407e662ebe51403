/*
 * On tap, forwards the ImageView's id, which StickerAdapter2 set to the sticker's drawable
 * resource id, to the adapter's StickerCallback.onStickerSelected.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class StickerClickListener2 implements View.OnClickListener {
    public final StickerAdapter2 adapter;
    public final ImageView imageView;

    public StickerClickListener2(StickerAdapter2 adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callback.onStickerSelected(this.imageView.getId());
    }
}
