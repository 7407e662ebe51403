package app.collage;

import android.view.View;

/**
 * The snap tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class SilentClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.snapStickers);

    }
}
