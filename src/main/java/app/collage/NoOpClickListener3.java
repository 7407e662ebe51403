package app.collage;

import android.view.View;

/**
 * The comic tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener3 implements View.OnClickListener {

    public NoOpClickListener3() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.comicStickers);
    }
}
