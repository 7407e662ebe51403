package app.collage;

import android.view.View;

/**
 * The food tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.foodStickers);
    }
}
