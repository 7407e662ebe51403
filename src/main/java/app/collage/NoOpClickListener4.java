package app.collage;

import android.view.View;

/**
 * The flower tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener4 implements View.OnClickListener {

    public NoOpClickListener4() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.flowerStickers);
    }
}
