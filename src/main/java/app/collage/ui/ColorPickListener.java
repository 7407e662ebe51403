package app.collage.ui;

import colorpicker.ColorChangeCallback;

import com.bramerel.collage.maker.phototool.CollageEditorActivity3;

/**
 * Applies a picked color to the editor's text (mode 0) or to its background (any other mode).
 */
public final class ColorPickListener implements ColorChangeCallback {

    public final int mode;
    public final CollageEditorActivity3 editor;

    public ColorPickListener(CollageEditorActivity3 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Mode 0 changes only the text color. Other modes store the color so AlphaSeekListener can
     * reapply its RGB with a new alpha.
     */
    @Override
    public final void onColorChanged(int newColor) {
        switch (mode) {
            case 0:
                editor.textEditor.setTextColor(newColor);
                break;
            default:
                editor.backgroundColor = newColor;
                editor.textEditor.setBackgroundColor(newColor);
        }
    }
}
