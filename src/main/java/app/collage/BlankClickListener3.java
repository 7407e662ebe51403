package app.collage;

import android.view.View;

/** The comic tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid. */
public final class BlankClickListener3 implements View.OnClickListener {
    /**
     * The click is received and nothing happens.
     */
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.comicStickers);
    }
}
