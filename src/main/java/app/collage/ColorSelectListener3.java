package app.collage;

import colorpicker.ColorChangeCallback;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

/**
 * Color-selected callback: mode 0 sets the text color of the editor,
 * any other mode sets its background color.
 */
public final class ColorSelectListener3 implements ColorChangeCallback {
    public final int mode;
    public final CollageEditActivity editor;

    /**
     * Mode is fixed at construction and decides which color the callback changes.
     */
    public ColorSelectListener3(CollageEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0:
                // Mode 0 changes only the text color; backgroundColor on the editor is left as is.
                editor.textEditor.setTextColor(color);
                break;
            // Any mode other than 0 lands here; the color is stored on the editor and applied to
            // the text editor.
            default:
                editor.backgroundColor = color;
                editor.textEditor.setBackgroundColor(color);
                break;
        }
    }
}
