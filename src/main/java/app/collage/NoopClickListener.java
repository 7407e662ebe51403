package app.collage;

import android.view.View;

/**
 * The festival tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View p1) {
        StickerAdapter2.showCategory(p1, ColorPalette.festivalStickers);
    }

}
