/*
 * Seek bar listener for a CollageEditorActivity4 whose fixed mode selects one of two jobs. In mode
 * 0 it records the progress as editor.blurAmount while dragging. On release it blurs
 * CollageApplication3.currentBitmap by that amount into editor.blurredBitmap and shows it in
 * canvasImage. Any other mode sets textEditor's background to editor.backgroundColor with the
 * progress as its alpha on every change.
 */
package app.collage.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.files.CompatUtils;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

public final class TextOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditorActivity4 editor;
    public TextOpacitySeekListener(CollageEditorActivity4 e, int mode) {
        this.mode = mode;
        this.editor = e;
    }

    private void handleSeekChange(SeekBar seekBar) {
    }
    private void handleSeekStart(SeekBar seekBar) {
    }
    private void handleSeekStop(SeekBar seekBar) {
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                editor.blurAmount = progress;
                break;
            default:
                // Progress becomes the alpha and the RGB comes from backgroundColor. For example,
                // backgroundColor 0xFF336699 with progress 128 gives 0x80336699.
                editor.textEditor.setBackgroundColor(
                        Color.argb(
                                progress,
                                Color.red(editor.backgroundColor),
                                Color.green(editor.backgroundColor),
                                Color.blue(editor.backgroundColor)));
        }
    }
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Neither mode acts when a drag starts.
        switch (mode) {
            case 0:
                break;
            default:
        }
    }
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // At 0 no blur is run: currentBitmap is shown as is and blurAmount becomes 1,
                // which holds until the next progress change.
                if (editor.blurAmount == 0) {
                    editor.blurAmount = 1;
                    editor.blurredBitmap = CollageApplication3.currentBitmap;
                } else {
                    editor.blurredBitmap =
                            CompatUtils.blurWithRenderScript(
                                    editor,
                                    CollageApplication3.currentBitmap,
                                    editor.blurAmount);
                }
                editor.canvasImage.setImageBitmap(editor.blurredBitmap);
                return;
            default:
        }
    }
}
