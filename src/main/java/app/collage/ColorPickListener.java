/*
 * Color picker callback that applies each picked color to the edit activity's text field, choosing
 * what to color by the target fixed at construction.
 */
package app.collage;

import colorpicker.ColorChangeCallback;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

public final class ColorPickListener implements ColorChangeCallback {
    public final int target;
    public final CollageEditActivity2 editor;

    public ColorPickListener(CollageEditActivity2 collageEditActivity2, int target) {
        this.target = target;
        this.editor = collageEditActivity2;
    }

    @Override
    public final void onColorChanged(int color) {
        CollageEditActivity2 editActivity2;
        switch (target) {
            case 0:
                editActivity2 = this.editor;
                editActivity2.textEditor.setTextColor(color);
                break;
            // Any target other than 0 stores the color in textColor and paints the field's
            // background with it.
            default:
                editActivity2 = this.editor;
                editActivity2.textColor = color;
                editActivity2.textEditor.setBackgroundColor(color);
                break;
        }
    }
}
