package app.collage;

import android.view.View;

/**
 * The love tab of PhotoCollageTextActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickR2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.loveStickers);
    }
}
