package app.collage;

import android.view.View;

/**
 * The vector tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener5 implements View.OnClickListener {

    public NoOpClickListener5() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.vectorStickers);
    }
}
