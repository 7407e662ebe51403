package app.collage;

import android.view.View;

/**
 * The flower tab of CollageEditorActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickR6 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flowerStickers);
    }
}
