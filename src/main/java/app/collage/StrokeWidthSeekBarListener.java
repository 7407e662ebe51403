/*
 * Handles two seek bars in the collage editor, chosen by mode. Mode 0 sets the collage view's
 * stroke width as the bar moves. Every other mode sets the text editor's background opacity,
 * keeping the color channels of the editor's backgroundColor. The touch start and stop callbacks
 * do no work in any mode.
 */
package app.collage;

import android.graphics.Color;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

public final class StrokeWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final CollageEditActivity editor;

    public StrokeWidthSeekBarListener(CollageEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    private void handleFirstBarEvent(SeekBar bar) {

    }

    private void handleSecondBarEvent(SeekBar bar) {

    }

    private void handleThirdBarEvent(SeekBar bar) {

    }

    private void handleFourthBarEvent(SeekBar bar) {

    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // Widths below 10 are raised to 10, so progress 4 draws a 10-pixel stroke and
                // progress 25 draws 25.
                if (progress < 10) {
                    progress = 10;
                }
                CollageEditActivity editor = this.editor;
                CollageView2 collageView = editor.collageView;
                // The field and the paint are kept in step, and invalidate redraws the view with
                // the new width.
                collageView.strokeWidth = progress;
                collageView.strokePaint.setStrokeWidth((float)progress);
                collageView.invalidate();
                break;
            }
            case 1:
            default:
                // The progress becomes the alpha. For example, progress 64 on a blue
                // backgroundColor gives a mostly transparent blue.
                editor.textEditor.setBackgroundColor(
                        Color.argb(progress, Color.red(editor.backgroundColor),
                                Color.green(editor.backgroundColor),
                                Color.blue(editor.backgroundColor)));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        switch (mode) {
            case 0:
                handleFirstBarEvent(bar);
                break;
            case 1:
            default:
                handleSecondBarEvent(bar);
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        switch (mode) {
            case 0:
                handleThirdBarEvent(bar);
                break;
            case 1:
            default:
                handleFourthBarEvent(bar);
                break;
        }
    }

}
