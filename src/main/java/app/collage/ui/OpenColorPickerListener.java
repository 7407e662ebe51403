/*
 * Click handler for a CollageEditorActivity4 that replaces the stickers shown by its
 * stickerAdapter.
 */
package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Fills stickerAdapter with ColorPalette.stickerIds, as OpenColorPanelListener does.
 */
public final class OpenColorPickerListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;
    public OpenColorPickerListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        // The same ColorPalette.stickerIds array is passed on every click; the clicked view is
        // ignored.
        editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
