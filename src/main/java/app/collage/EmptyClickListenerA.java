package app.collage;

import android.view.View;

/**
 * The comic tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class EmptyClickListenerA implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.comicStickers);
    }
}
