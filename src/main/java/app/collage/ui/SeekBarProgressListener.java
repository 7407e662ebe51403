package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.files.CompatUtils;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * PIP screen seek bars: mode 0 is the background blur (re-blurred and re-masked when the bar is
 * let go), mode 1 the text background opacity.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity2 editor;
    public final int mode;

    public SeekBarProgressListener(CollageEditorActivity2 editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                editor.blurProgress = progress;
                break;
            default:
                editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor),
                        Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (mode == 0) {
            if (editor.blurProgress == 0) {
                editor.blurProgress = 1;
                editor.collageBitmap = CollageApplication3.currentBitmap;
            } else {
                editor.collageBitmap = CompatUtils.blurWithRenderScript(editor, CollageApplication3.currentBitmap, editor.blurProgress);
            }
            editor.collageImageView.setImageBitmap(editor.collageBitmap);
            editor.applyMaskFrame(editor.maskImageView, editor.mask_image, SelectionTable.currentMask, editor.collageBitmap);
        }
    }
}
