package app.collage;

import android.view.View;

/**
 * The hand tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener34 implements View.OnClickListener {

    public NoOpClickListener34() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.handStickers);
    }
}
