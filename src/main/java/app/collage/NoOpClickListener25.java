package app.collage;

import android.view.View;

/**
 * The vector tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener25 implements View.OnClickListener {

    public NoOpClickListener25() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.vectorStickers);
    }
}
