/*
 * Color-picker callback for a PhotoCollageEditorActivity whose fixed mode picks the target: mode 0
 * recolors the text of textEditor, and any other mode recolors its background.
 */
package app.collage.ui;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

import colorpicker.ColorChangeCallback;

public final class TextBackgroundColorListener implements ColorChangeCallback {
    public final int mode;
    public final PhotoCollageEditorActivity editor;
    public TextBackgroundColorListener(PhotoCollageEditorActivity e, int mode) {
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
                // TextShadowSeekListener reuses when it changes the background alpha.
                editor.backgroundColor = color;
                editor.textEditor.setBackgroundColor(color);
        }
    }
}
