/*
 * Forwards a tap on a cell of a mode-1 StickerAdapter to that adapter's listener as a text
 * background color choice.
 */
package app.collage;

import android.view.View;
import android.widget.ImageView;

public final class BackgroundColorClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final android.widget.ImageView imageView;

    public BackgroundColorClickListener(StickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // StickerAdapter stores the cell's palette value as its view id, so this id is the chosen
        // value.
        int id = imageView.getId();
        StickerAdapter adapter = this.adapter;
        adapter.listener.onTextBackgroundColorSelected(id);
    }
}
