/*
 * Color picker callback for CollageEditorActivity2 with a mode fixed at construction. Mode 0
 * applies the chosen color to customEditText's text. Any other mode saves it in textColor and
 * paints it as customEditText's background.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

public final class TextColorListener implements colorpicker.ColorChangeCallback {
    private final CollageEditorActivity2 editor;
    private final int mode;

    public TextColorListener(CollageEditorActivity2 collageEditorActivity2, int i) {
        this.mode = i;
        this.editor = collageEditorActivity2;
    }

    @Override
    public final void onColorChanged(int i) {
        switch (mode) {
            case 0:
                this.editor.customEditText.setTextColor(i);
                return;
            default:
                CollageEditorActivity2 collageEditorActivity2 = this.editor;
                collageEditorActivity2.textColor = i;
                collageEditorActivity2.customEditText.setBackgroundColor(i);
                return;
        }
    }
}
