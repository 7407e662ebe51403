package app.collage;

import android.view.View;

/**
 * The emoticon tab of CollageEditActivity3's sticker dialog: shows its stickers in the grid.
 */
public final class NoOpClickListener35 implements View.OnClickListener {
    public NoOpClickListener35() {
    }

    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.emoticonStickers);
    }
}
