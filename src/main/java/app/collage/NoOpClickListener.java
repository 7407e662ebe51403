package app.collage;

import android.view.View;

/**
 * The comic tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.comicStickers);
    }
}
