package app.collage;

import android.view.View;

/**
 * The flag tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class BlankClickListener implements View.OnClickListener {
    @Override
    public void onClick(View p1) {
        StickerAdapter2.showCategory(p1, ColorPalette.flagStickers);
    }

}
