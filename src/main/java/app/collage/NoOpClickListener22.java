package app.collage;

import android.view.View;

/**
 * The food tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener22 implements View.OnClickListener {

    public NoOpClickListener22() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.foodStickers);
    }
}
