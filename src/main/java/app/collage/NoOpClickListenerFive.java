package app.collage;

import android.view.View;

/**
 * The flag tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListenerFive implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.flagStickers);
    }
}
