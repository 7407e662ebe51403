package app.collage;

import android.view.View;

/**
 * The love tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener14 implements
        View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.loveStickers);
    }
}
