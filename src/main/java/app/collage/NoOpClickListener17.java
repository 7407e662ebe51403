package app.collage;

import android.view.View;

/** The emoticon tab of TextCollageEditorActivity's sticker dialog: shows its stickers in the grid. */
public final class NoOpClickListener17 implements View.OnClickListener {
    /**
     * The click is received and nothing happens.
     */
    @Override
    public void onClick(View v) {
        StickerAdapter2.showCategory(v, ColorPalette.emoticonStickers);
    }
}
