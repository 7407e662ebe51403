package app.collage;

import android.view.View;

/**
 * The flower tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener16 implements View.OnClickListener {
    public NoOpClickListener16() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.flowerStickers);
    }
}
