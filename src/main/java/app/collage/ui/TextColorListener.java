/*
 * Color-picker callback for a CollageEditorActivity4 whose fixed mode picks the target: mode 0
 * recolors textEditor's text, and any other mode recolors its background.
 */
package app.collage.ui;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

import colorpicker.ColorChangeCallback;

public final class TextColorListener implements ColorChangeCallback {
    public final int mode;
    public final CollageEditorActivity4 editor;
    public TextColorListener(CollageEditorActivity4 e, int mode) {
        this.mode = mode;
        this.editor = e;
    }
    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0:
                editor.textEditor.setTextColor(color);
                return;
            default:
                // The color is also stored in editor.backgroundColor, whose RGB
                // TextOpacitySeekListener reuses when it changes the background alpha.
                editor.backgroundColor = color;
                editor.textEditor.setBackgroundColor(color);
        }
    }
}
