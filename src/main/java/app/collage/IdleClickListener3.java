package app.collage;

import android.view.View;

/**
 * The snap tab of CollageEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class IdleClickListener3 implements View.OnClickListener
{
    public IdleClickListener3() {
    }

    @Override
    public void onClick(View view)
    {
        StickerAdapter2.showCategory(view, ColorPalette.snapStickers);
    }
}
