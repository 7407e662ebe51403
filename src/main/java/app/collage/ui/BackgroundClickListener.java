package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

/**
 * Resets the sticker adapter of CollageEditActivity2 to ColorPalette.stickerIds;
 * ApplyClickListener does the same for CollageEditorActivity3.
 */
public final class BackgroundClickListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public BackgroundClickListener(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
