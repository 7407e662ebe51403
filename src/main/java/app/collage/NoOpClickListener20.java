package app.collage;

import android.view.View;

/**
 * The love tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener20 implements View.OnClickListener {
    public NoOpClickListener20() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.loveStickers);
    }
}
