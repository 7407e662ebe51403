package app.collage.ui;

import colorpicker.ColorChangeCallback;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Applies a picked color to the editor's text (mode 0) or to its background (any other mode).
 */
public final class ColorSelectListener implements ColorChangeCallback {

    public final CollageEditActivity editor;
    public final int mode;

    public ColorSelectListener(CollageEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    /**
     * Mode 0 changes only the text color. Every other mode also stores the color on the editor
     * before painting the background.
     */
    @Override
    public final void onColorChanged(int newColor) {
        switch (mode) {
            case 0:
                editor.textEditor.setTextColor(newColor);
                break;
            default:
                // The background color is kept on the editor as well as applied.
                editor.backgroundColor = newColor;
                editor.textEditor.setBackgroundColor(newColor);
        }
    }
}
