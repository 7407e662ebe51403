/*
 * One listener class serves three sliders of CollageEditorActivity, chosen by the mode given at
 * construction. Mode 0 sets the alpha of customEdit's background, and mode 1 sets the collage
 * stroke width. Any other mode is the blur slider: it only records progress while dragging and
 * rebuilds the background image once the finger lifts.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class SeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    private final CollageEditorActivity activity;
    private final int mode;

    public SeekBarListener2(CollageEditorActivity collageEditorActivity, int i) {
        this.mode = i;
        this.activity = collageEditorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (mode) {
            case 0:
                CollageEditorActivity collageEditorActivity = this.activity;
                // Alpha comes from the progress and RGB from textColor: progress 128 with
                // textColor 0xFFFF0000 gives argb(128, 255, 0, 0).
                collageEditorActivity.customEdit.setBackgroundColor(Color.argb(i, Color.red(collageEditorActivity.textColor), Color.green(collageEditorActivity.textColor), Color.blue(collageEditorActivity.textColor)));
                return;
            case 1:
                // Stroke width never drops below 10: progress 3 gives width 10, while progress 25
                // gives 25.
                if (i < 10) {
                    i = 10;
                }
                CollageEditorActivity collageEditorActivity2 = this.activity;
                collageEditorActivity2.getClass();
                CollageView2 collageView2 = collageEditorActivity2.collageView;
                collageView2.strokeWidth = i;
                collageView2.strokePaint.setStrokeWidth((float) i);
                collageView2.invalidate();
                return;
            default:
                this.activity.blurProgress = i;
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
            case 1:
                return;
            default:
                CollageEditorActivity collageEditorActivity = this.activity;
                int i = collageEditorActivity.blurProgress;
                // At progress 0, c_2.i is skipped: blurProgress becomes 1 and the image is rebuilt
                // straight from currentBitmap, leaving sharedBitmap as it was.
                if (i == 0) {
                    collageEditorActivity.blurProgress = 1;
                    collageEditorActivity.collageView.setImages(collageEditorActivity.blurBitmap(collageEditorActivity.maskBitmap(new BitmapDrawable(collageEditorActivity.getResources(), CollageApplication3.currentBitmap))));
                    return;
                }
                // Otherwise c_2.i gets currentBitmap and the progress, and its result replaces
                // sharedBitmap and feeds the redraw. currentBitmap itself is not changed, so each
                // release starts from the same source.
                CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(collageEditorActivity, CollageApplication3.currentBitmap, i);
                collageEditorActivity.collageView.setImages(collageEditorActivity.blurBitmap(collageEditorActivity.maskBitmap(new BitmapDrawable(collageEditorActivity.getResources(), CollageApplication3.sharedBitmap))));
                return;
        }
    }
}
