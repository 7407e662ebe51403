package app.collage;

import android.view.View;

/**
 * The hand tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener21
        implements View.OnClickListener {
    public NoOpClickListener21() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.handStickers);
    }
}
