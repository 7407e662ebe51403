/*
 * Passes a picked color into the editor's text editor. Mode 0 sets the text color. Every other
 * mode stores the color in the editor's textColor field and also sets it as the text editor's
 * background.
 */
package app.collage;

import colorpicker.ColorChangeCallback;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

public final class ColorPickerListener implements ColorChangeCallback {

    public final int mode;

    public final CollageEditActivity3 editor;

    public ColorPickerListener(CollageEditActivity3 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0:
                editor.textEditor.setTextColor(color);
                break;
            case 1:
            default:
                editor.textColor = color;
                editor.textEditor.setBackgroundColor(color);
                break;
        }
    }

}
