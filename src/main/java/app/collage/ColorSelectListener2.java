/*
 * Colour-picker callback that sends each chosen colour to the text editor activity's
 * customEditText. Mode 0 sets the text colour. Any other mode, such as 1, records the colour in
 * backgroundColor and also paints the edit text's background with it.
 */
package app.collage;

import colorpicker.ColorChangeCallback;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class ColorSelectListener2 implements ColorChangeCallback {
    public final int mode;
    public final TextCollageEditorActivity editor;

    public ColorSelectListener2(final TextCollageEditorActivity editor, final int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override // colorpicker.ColorChangeCallback
    public final void onColorChanged(int color) {
        switch (this.mode) {
            case 0:
                this.editor.customEditText.setTextColor(color);
                return;
            default:
                TextCollageEditorActivity textCollageEditorActivity = this.editor;
                // The field is stored as well as painted, so the activity can read the chosen
                // background colour after the picker closes.
                textCollageEditorActivity.backgroundColor = color;
                textCollageEditorActivity.customEditText.setBackgroundColor(color);
                return;
        }
    }
}
