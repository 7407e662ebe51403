package app.collage;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports a tap on a color cell. StickerAdapter sets the cell's id to its palette value, and that
 * value is passed to onTextColorSelected.
 */
public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final ImageView imageView;

    public StickerClickListener(StickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        int id = imageView.getId();
        StickerAdapter adapter = this.adapter;
        adapter.listener.onTextColorSelected(id);
    }
}
