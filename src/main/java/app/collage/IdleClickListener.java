package app.collage;

import android.view.View;

/**
 * The snap tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class IdleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.snapStickers);
    }
}
