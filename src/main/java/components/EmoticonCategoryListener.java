package components;

import android.view.View;

import app.collage.ColorPalette;
import app.collage.StickerAdapter2;

/** The "emoticon" tab of CollageEditorActivity2's sticker dialog: shows its stickers in the grid. */
public final class EmoticonCategoryListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        StickerAdapter2.showCategory(view, ColorPalette.emoticonStickers);
    }
}
