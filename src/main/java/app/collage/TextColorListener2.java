/*
 * Color picker callback for CollageEditorActivity's customEdit: mode 0 sets its text color, and
 * every other mode stores the color in editor.textColor and paints it as the background.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

import colorpicker.ColorChangeCallback;

public final class TextColorListener2 implements ColorChangeCallback {
    public final int mode;
    public final CollageEditorActivity editor;

    public TextColorListener2(CollageEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onColorChanged(int i) {
        switch (mode) {
            case 0:
                editor.customEdit.setTextColor(i);
                break;
            default:
                // textColor is written only in this branch; mode 0 leaves it unchanged.
                this.editor.textColor = i;
                editor.customEdit.setBackgroundColor(i);
                break;
        }
    }
}
