package app.collage;

import android.view.View;

/**
 * The emoticon tab of CollageEditActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener26 implements View.OnClickListener {
    public NoOpClickListener26() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.emoticonStickers);
    }
}
