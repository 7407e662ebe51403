package app.collage;

import android.view.View;

/**
 * The flag tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class PlaceholderClickListener22 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.flagStickers);

    }
}
