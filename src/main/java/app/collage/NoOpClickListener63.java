package app.collage;

import android.view.View;

/**
 * The flower tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener63 implements View.OnClickListener {
    public NoOpClickListener63() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flowerStickers);
    }
}
