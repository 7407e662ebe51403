package app.collage;

import android.view.View;

/**
 * The snap tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListenerSix implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.snapStickers);
    }
}
