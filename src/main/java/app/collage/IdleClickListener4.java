package app.collage;

import android.view.View;

/** The food tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid. */
public final class IdleClickListener4 implements View.OnClickListener {
    /**
     * The click is received and nothing happens.
     */
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.foodStickers);
    }
}
