package app.collage;

import android.view.View;

/**
 * The love tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class EmptyClickListener4 implements View.OnClickListener {
    public EmptyClickListener4() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.loveStickers);
    }
}
