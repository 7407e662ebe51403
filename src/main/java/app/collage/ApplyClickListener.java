/*
 * Click handler for the text editor activity that, on each click, passes the static stickerIds
 * array from ColorPalette to the editor's sticker adapter through setStickers.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

/**
 * Shows the default sticker set in the sticker adapter.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public ApplyClickListener(CollageTextEditorActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
