/*
 * Each click replaces the stickers in the editor's stickerAdapter with ColorPalette.stickerIds;
 * nothing else in the view changes.
 */
package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Hands the palette's sticker set to the editor's sticker adapter.
 */
public final class ShowStickerListener implements View.OnClickListener {

    public final CollageEditActivity editor;

    public ShowStickerListener(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
