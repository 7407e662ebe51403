/*
 * Seek bar listener for the collage editor whose mode decides what the bar controls. Mode 0 sets
 * the alpha of the text field's background color. Mode 1 sets the collage view's stroke width. Any
 * other mode picks a texture index, which is applied only when the user releases the bar.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

import com.bumptech.glide.c_2;

public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditorActivity3 editor;

    public SizeSeekBarListener(CollageEditorActivity3 collageEditor2, int mode) {
        this.mode = mode;
        this.editor = collageEditor2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                CollageEditorActivity3 activity3 = this.editor;
                // Progress becomes the alpha channel, and red, green and blue come from
                // textBackgroundColor; progress 128 over opaque red gives half-transparent red.
                activity3.customEditText.setBackgroundColor(Color.argb(progress, Color.red(activity3.textBackgroundColor), Color.green(activity3.textBackgroundColor), Color.blue(activity3.textBackgroundColor)));
                break;
            }
            case 1: {
                // Stroke width never goes below 10: progress 3 draws with width 10, and progress
                // 25 stays 25.
                if (progress < 10) {
                    progress = 10;
                }
                CollageEditorActivity3 activity3 = this.editor;
                CollageView2 view = activity3.collageView;
                // Both the stored width and the paint's width are set before the view redraws, so
                // the two agree.
                view.strokeWidth = progress;
                view.strokePaint.setStrokeWidth(progress);
                view.invalidate();
                break;
            }
            default: {
                // Only records the index while dragging; the texture is built and shown in
                // onStopTrackingTouch.
                this.editor.textureIndex = progress;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        CollageEditorActivity3 activity3;
        switch (mode) {
            // Modes 0 and 1 already applied their change in onProgressChanged, so releasing the
            // bar does nothing.
            case 0:
            case 1:
                break;
            default:
                activity3 = editor;
                // Index 0 means no texture: the index becomes 1 and the plain currentBitmap is
                // masked, shadowed and shown. So releasing at 0 leaves textureIndex at 1 with the
                // untextured image.
                if (activity3.textureIndex == 0) {
                    activity3.textureIndex = 1;
                    activity3.collageView.setImages(activity3.addShadow(activity3.maskDrawable(new BitmapDrawable(activity3.getResources(), CollageApplication3.currentBitmap))));
                } else {
                    // For any other index, the result of c_2.i for currentBitmap and that index
                    // replaces sharedBitmap and is shown the same way, while currentBitmap stays
                    // the source.
                    CollageApplication3.sharedBitmap = c_2.i(activity3, CollageApplication3.currentBitmap, activity3.textureIndex);
                    activity3.collageView.setImages(activity3.addShadow(activity3.maskDrawable(new BitmapDrawable(activity3.getResources(), CollageApplication3.sharedBitmap))));
                }
        }
    }

    private final void hideBarA(SeekBar seekBar) {
    }

    private final void hideBarB(SeekBar seekBar) {
    }

    private final void hideBarC(SeekBar seekBar) {
    }

    private final void hideBarD(SeekBar seekBar) {
    }

    private final void hideBarE(SeekBar seekBar) {
    }
}
