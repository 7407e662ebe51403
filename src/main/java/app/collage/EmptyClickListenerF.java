package app.collage;

import android.view.View;

/**
 * The festival tab of CollageEditActivity2's sticker dialog: shows its stickers in the grid.
 */
public final class EmptyClickListenerF implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.festivalStickers);
    }
}
