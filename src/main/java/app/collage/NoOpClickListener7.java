package app.collage;

import android.view.View;

/**
 * The flag tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener7 implements View.OnClickListener {

    public NoOpClickListener7() {
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.flagStickers);
    }
}
