package app.collage.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.files.CompatUtils;

import com.bramerel.collage.maker.phototool.CollageEditorActivity3;

/**
 * Mode 0 sets the blur radius and blurs the photo when tracking stops;
 * any other mode sets the alpha of the text background.
 */
public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final CollageEditorActivity3 editor;

    public AlphaSeekListener(CollageEditorActivity3 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    private void onTrackChanged(SeekBar seekBar) {
    }

    private void onTrackStarted(SeekBar seekBar) {
    }

    private void onTrackStopped(SeekBar seekBar) {
    }

    /**
     * In mode 0 the progress is only recorded, and the blur waits until the touch ends. Other
     * modes use the progress as the background alpha.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                editor.blurRadius = progress;
                break;
            default:
                // Color.argb expects alpha in 0 to 255. RGB comes from the stored backgroundColor,
                // so any alpha in that color is replaced.
                editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
        }
    }

    /**
     * Only mode 0 acts when the touch ends, so the blur runs once per drag rather than on every
     * step.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                if (editor.blurRadius == 0) {
                    // A radius of 0 shows the unblurred image
                    editor.blurRadius = 1;
                    editor.blurredBitmap = CollageApplication3.currentBitmap;
                } else {
                    // The blur always starts from CollageApplication3.currentBitmap, so repeated drags do
                    // not stack blurs.
                    Bitmap bitmap = CollageApplication3.currentBitmap;
                    editor.blurredBitmap = CompatUtils.blurWithRenderScript(editor, bitmap, editor.blurRadius);
                }
                editor.photoView.setImageBitmap(editor.blurredBitmap);
                break;
        }
    }
}
