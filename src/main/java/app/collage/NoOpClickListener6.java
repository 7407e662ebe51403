package app.collage;

import android.view.View;

/**
 * The hand tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener6 implements View.OnClickListener {

    public NoOpClickListener6() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.handStickers);
    }
}
