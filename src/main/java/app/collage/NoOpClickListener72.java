package app.collage;

import android.view.View;

/**
 * The flag tab of PhotoCollageTextActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener72 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.flagStickers);
    }
}
