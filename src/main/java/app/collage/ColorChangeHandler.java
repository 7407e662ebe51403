/*
 * Applies a colour from the colour picker to the editor's text box. The mode fixed at construction
 * decides whether the colour goes to the text or to the box's background.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import colorpicker.ColorChangeCallback;

public final class ColorChangeHandler implements ColorChangeCallback {

    public final int mode;
    public final CollageEditorActivity3 editor;

    public ColorChangeHandler(CollageEditorActivity3 activity, int i) {
        this.mode = i;
        this.editor = activity;
    }

    @Override
    public final void onColorChanged(int color) {
        // Mode 0 changes only the text colour. Any other mode, for example 1, records the colour
        // in textBackgroundColor and paints the box background with it.
        switch (this.mode) {
            case 0:
                this.editor.customEditText.setTextColor(color);
                return;
            default:
                this.editor.textBackgroundColor = color;
                this.editor.customEditText.setBackgroundColor(color);
                return;
        }
    }
}
