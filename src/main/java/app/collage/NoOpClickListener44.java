package app.collage;

import android.view.View;

/**
 * The food tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener44 implements View.OnClickListener {
    public NoOpClickListener44() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.foodStickers);
    }
}
