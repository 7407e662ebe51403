/*
 * Click handler for a PhotoCollageEditorActivity that replaces the stickers shown by its
 * stickerAdapter.
 */
package app.collage.ui;

import app.collage.ColorPalette;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Fills stickerAdapter with ColorPalette.stickerIds, as OpenColorPickerListener does.
 */
public final class OpenColorPanelListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;
    public OpenColorPanelListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        // The same ColorPalette.stickerIds array is passed on every click; the clicked view is
        // ignored.
        editor.stickerAdapter.setStickers(ColorPalette.stickerIds);
    }
}
