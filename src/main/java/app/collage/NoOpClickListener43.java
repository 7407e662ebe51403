package app.collage;

import android.view.View;

/**
 * The flag tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener43 implements View.OnClickListener {

    public NoOpClickListener43() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flagStickers);
    }
}
