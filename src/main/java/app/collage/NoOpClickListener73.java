package app.collage;

import android.view.View;

/**
 * The flower tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener73 implements View.OnClickListener {
    public NoOpClickListener73() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flowerStickers);
    }
}
