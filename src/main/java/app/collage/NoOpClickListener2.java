package app.collage;

import android.view.View;

/**
 * The hand tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener2 implements View.OnClickListener {

    public NoOpClickListener2() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.handStickers);
    }
}
