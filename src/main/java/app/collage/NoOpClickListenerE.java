package app.collage;

import android.view.View;

/**
 * The hand tab of EditorFragmentB's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListenerE implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.handStickers);
    }
}
