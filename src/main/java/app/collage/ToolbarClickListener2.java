/*
 * Click handler that replaces the contents of the editor's sticker adapter with
 * ColorPalette.stickerIds, so each tap reloads the same sticker list.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class ToolbarClickListener2 implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public ToolbarClickListener2(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
