package app.collage;

import android.view.View;

/**
 * The hand tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener83 implements View.OnClickListener {
    public NoOpClickListener83() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.handStickers);
    }
}
