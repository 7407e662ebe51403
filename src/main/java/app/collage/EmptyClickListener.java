package app.collage;

import android.view.View;

/**
 * The vector tab of EditorFragmentB's sticker dialog: shows its stickers in the grid.
 */
public final class EmptyClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.vectorStickers);
    }
}
