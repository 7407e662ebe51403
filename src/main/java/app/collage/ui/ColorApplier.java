package app.collage.ui;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

import colorpicker.ColorChangeCallback;

/**
 * Color change callback implementation that applies the selected color either
 * to the text editor's text or to the text editor's background.
 */
public final class ColorApplier implements ColorChangeCallback {

    public final CollageEditorActivity activity;
    public final int mode;

    public ColorApplier(CollageEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onColorChanged(int color) {
        switch (mode) {
            case 0:
                // Mode 0 colors the text itself. Every other mode value colors the background.
                this.activity.textEditor.setTextColor(color);
                return;
            default:
                CollageEditorActivity collageEditorActivity = this.activity;
                // Only the background color is stored in a field; the text color lives on the view
                // alone.
                collageEditorActivity.textBackgroundColor = color;
                collageEditorActivity.textEditor.setBackgroundColor(color);
                return;
        }
    }
}
