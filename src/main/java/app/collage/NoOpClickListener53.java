package app.collage;

import android.view.View;

/**
 * The food tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener53 implements View.OnClickListener {
    public NoOpClickListener53() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.foodStickers);
    }
}
