/*
 * Passes a color chosen in the picker to the text editor screen: mode 0 recolors the text, and any
 * other mode sets the background.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import colorpicker.ColorChangeCallback;

public final class ColorPickCallback implements ColorChangeCallback {
    // 0 sets the text color, any other value the text background color
    public final int mode;
    public final CollageTextEditorActivity editor;

    public ColorPickCallback(CollageTextEditorActivity textEditorActivity, int i) {
        this.mode = i;
        this.editor = textEditorActivity;
    }

    @Override
    public final void onColorChanged(int i) {
        switch (this.mode) {
            case 0:
                this.editor.textInput.setTextColor(i);
                return;
            default:
                CollageTextEditorActivity textEditorActivity = this.editor;
                // The background color is kept in bgColor as well as set on the view, while the
                // text color in case 0 is only applied to the view.
                textEditorActivity.bgColor = i;
                textEditorActivity.textInput.setBackgroundColor(i);
                return;
        }
    }
}
