/*
 * Seek-bar handler for the second collage editor, shared by three bars that are told apart by the
 * mode passed in. Mode 0 fades the text field's background and mode 1 sets the collage stroke
 * width while the user drags. Any other mode only records a texture index during the drag, then
 * rebuilds the collage images when the finger lifts. That rebuild works on whatever
 * CollageApplication3.currentBitmap holds at release time.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditorActivity2 editor;

    public EffectSeekBarListener(CollageEditorActivity2 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    private final void handleMinBar(SeekBar seekBar) {
    }

    private final void handleMaxBar(SeekBar seekBar) {
    }

    private final void handleStepBar(SeekBar seekBar) {
    }

    private final void handleResetBar(SeekBar seekBar) {
    }

    private final void handleSaveBar(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (mode) {
            case 0: {
                CollageEditorActivity2 collageEditorActivity2 = this.editor;
                // The progress is used directly as alpha with the red, green and blue of
                // textColor, so progress 128 over red text gives a half-transparent red
                // background. Color.argb expects that alpha to be within 0 to 255.
                collageEditorActivity2.customEditText.setBackgroundColor(Color.argb(n, Color.red(collageEditorActivity2.textColor), Color.green(collageEditorActivity2.textColor), Color.blue(collageEditorActivity2.textColor)));
                return;
            }
            case 1: {
                // keep a minimum stroke width
                if (n < 10) {
                    n = 10;
                }
                CollageView2 collageView3 = this.editor.collageView;
                // The width is stored on the view and on its stroke paint, then invalidate
                // schedules a redraw. Progress 4 is drawn as 10, while 25 stays 25.
                collageView3.strokeWidth = n;
                collageView3.strokePaint.setStrokeWidth(n);
                collageView3.invalidate();
                return;
            }
            default:
                // During the drag only the index is stored, so the image is rebuilt once, when the
                // drag ends, and not on every step.
                this.editor.textureIndex = n;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int n = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only the texture bar acts on release, because modes 0 and 1 already applied their change
        // while the bar was dragged.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                CollageEditorActivity2 collageEditorActivity2 = this.editor;
                // Index 0 is turned into 1, and the plain current bitmap is shown without passing
                // through c_2.i. The bar's own progress is not changed here.
                if (collageEditorActivity2.textureIndex == 0) {
                    collageEditorActivity2.textureIndex = 1;
                    // The image passes through toMaskedBitmap and then makeShadowBitmap before
                    // setImages, the same chain used in the branch below.
                    collageEditorActivity2.collageView.setImages(collageEditorActivity2.makeShadowBitmap(collageEditorActivity2.toMaskedBitmap(new BitmapDrawable(collageEditorActivity2.getResources(), CollageApplication3.currentBitmap))));
                    return;
                }
                // Otherwise c_2.i receives the current bitmap and the index, and its result
                // replaces sharedBitmap and is what gets masked, shadowed and shown. currentBitmap
                // is not reassigned, so the next release starts from the same source.
                CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(collageEditorActivity2, CollageApplication3.currentBitmap, collageEditorActivity2.textureIndex);
                collageEditorActivity2.collageView.setImages(collageEditorActivity2.makeShadowBitmap(collageEditorActivity2.toMaskedBitmap(new BitmapDrawable(collageEditorActivity2.getResources(), CollageApplication3.sharedBitmap))));

        }
    }
}
