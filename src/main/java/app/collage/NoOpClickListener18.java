package app.collage;

import android.view.View;

/**
 * The flower tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener18 implements View.OnClickListener {

    public NoOpClickListener18() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flowerStickers);
    }
}
