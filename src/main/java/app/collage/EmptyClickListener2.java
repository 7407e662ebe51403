package app.collage;

import android.view.View;

/**
 * The festival tab of EditorFragmentB's sticker dialog: shows its stickers in the grid.
 */
public final class EmptyClickListener2

        implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.festivalStickers);
    }
}
