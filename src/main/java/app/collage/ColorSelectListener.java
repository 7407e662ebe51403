/*
 * Receives colour changes from the picker and applies them to the text editor's input field, with
 * the mode given at construction choosing the target.
 */
package app.collage;

import colorpicker.ColorChangeCallback;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

public final class ColorSelectListener implements ColorChangeCallback {
    public final int mode;
    public final PhotoCollageTextActivity editor;

    public ColorSelectListener(PhotoCollageTextActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int i) {
        // Mode 0 recolours the text itself. Every other value, such as 1, sets the field's
        // background and also stores that colour in the editor's backgroundColor field.
        switch (mode) {
            case 0:
                this.editor.customEditText.setTextColor(i);
                break;
            default:
                PhotoCollageTextActivity photoCollageTextActivity = this.editor;
                photoCollageTextActivity.backgroundColor = i;
                photoCollageTextActivity.customEditText.setBackgroundColor(i);
                break;
        }
    }
}
