package app.collage;

import android.view.View;

/**
 * The snap tab of EditorFragmentB's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener11 implements View.OnClickListener {

    public NoOpClickListener11() {
        super();
    }

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.snapStickers);
    }
}
