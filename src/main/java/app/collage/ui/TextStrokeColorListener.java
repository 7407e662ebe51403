/*
 * Color-picker callback for a CollageEditorActivity2 whose fixed mode picks the target: mode 0
 * recolors customEditText's text, and any other mode recolors its background.
 */
package app.collage.ui;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

import colorpicker.ColorChangeCallback;

public final class TextStrokeColorListener implements ColorChangeCallback {
    public final int mode;
    public final CollageEditorActivity2 editor;
    public TextStrokeColorListener(CollageEditorActivity2 e, int mode) {
        this.mode = mode;
        this.editor = e;
    }
    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0:
                editor.customEditText.setTextColor(color);
                return;
            default:
                // Only this branch stores the color in editor.backgroundColor before applying it
                // as customEditText's background.
                editor.backgroundColor = color;
                editor.customEditText.setBackgroundColor(color);
        }
    }
}
