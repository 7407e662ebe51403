package app.collage;

import android.view.View;

/**
 * The emoticon tab of CollageTextEditorActivity's sticker dialog: shows its stickers in the grid.
 */
public final class NoopClickListener4 implements View.OnClickListener {
    @Override
    public void onClick(View p1) {
        StickerAdapter2.showCategory(p1, ColorPalette.emoticonStickers);
    }

}
