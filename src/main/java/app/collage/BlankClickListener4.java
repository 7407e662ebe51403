package app.collage;

import android.view.View;

/**
 * The love tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class BlankClickListener4 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.loveStickers);

    }
}
