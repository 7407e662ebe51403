package app.collage;

import android.view.View;

/**
 * The love tab of EditorFragmentB's sticker dialog: shows its stickers in the grid.
 */
public final class PlaceholderClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.loveStickers);

    }
}
