/*
 * Handles one seek bar of CollageEditorActivity, and the mode fixed at construction picks what it
 * drives: 0 drives blurRadius and the bitmap in the five preview images, 1 drives stepCount and
 * how many stacked preview copies show and at what size, and any other value drives the alpha of
 * textEditor's background colour. In modes 0 and 1 a progress change only records the value on the
 * activity, and the bitmap and layout work runs once, when the user lets go, in
 * onStopTrackingTouch. The other modes apply the colour on every progress step and do nothing on
 * release.
 */
package app.collage.ui;

import app.collage.CollageApplication3;
import app.files.CompatUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Activity whose public fields are read and written directly; the listener keeps no state of
     * its own beyond this and mode.
     */
    public final CollageEditorActivity target;
    /**
     * 0 and 1 have their own cases; every other value takes the default branch in
     * onProgressChanged and matches no case on stop.
     */
    public final int mode;

    public CollageSeekBarListener(CollageEditorActivity collageEditorActivity, int i) {
        this.mode = i;
        this.target = collageEditorActivity;
    }

    private final void noOpStart(SeekBar seekBar) {
    }

    private final void noOpStop(SeekBar seekBar) {
    }

    private final void noOpProgress(SeekBar seekBar) {
    }

    private final void noOpTouch(SeekBar seekBar) {
    }

    /**
     * Called on every progress step, so modes 0 and 1 only store i and leave the work to
     * onStopTrackingTouch. The z (fromUser) flag is not read, so progress set from code updates
     * the fields as well.
     */
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                // A progress of 0 is stored as is here; it is raised to 1 only when tracking
                // stops.
                this.target.blurRadius = i;
                break;
            case 1:
                this.target.stepCount = i;
                break;
            default:
                CollageEditorActivity collageEditorActivity = this.target;
                // Keeps the red, green and blue of textBackgroundColor and uses the progress as
                // alpha, so the bar sets opacity; e.g. textBackgroundColor 0xFF2040FF and i = 128
                // give argb(128, 0x20, 0x40, 0xFF). Color.argb packs each component into 8 bits,
                // so only progress 0 to 255 maps directly to opacity.
                collageEditorActivity.textEditor.setBackgroundColor(Color.argb(i, Color.red(collageEditorActivity.textBackgroundColor), Color.green(collageEditorActivity.textBackgroundColor), Color.blue(collageEditorActivity.textBackgroundColor)));
                break;
        }
    }

    /**
     * Does nothing in any mode; all three cases share the same break.
     */
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                break;
        }
    }

    /**
     * Applies the value that onProgressChanged stored, once the user releases the thumb.
     */
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                CollageEditorActivity collageEditorActivity = this.target;
                // A radius of 0 is never passed to the blur call: the field is raised to 1 and the
                // unchanged CollageApplication3.currentBitmap is shown instead.
                if (collageEditorActivity.blurRadius == 0) {
                    collageEditorActivity.blurRadius = 1;
                    collageEditorActivity.blurredBitmap = CollageApplication3.currentBitmap;
                } else {
                    // The source is always CollageApplication3.currentBitmap, never the previous
                    // blurredBitmap; e.g. dragging to 10 and then to 5 passes radius 5 with the
                    // same source bitmap.
                    collageEditorActivity.blurredBitmap = CompatUtils.blurWithRenderScript(collageEditorActivity, CollageApplication3.currentBitmap, collageEditorActivity.blurRadius);
                }
                // All five previews get the same bitmap object, and the same bitmap then goes to
                // applyMask together with the activity's current maskImage and textureResId.
                collageEditorActivity.previewImage1.setImageBitmap(collageEditorActivity.blurredBitmap);
                collageEditorActivity.previewImage2.setImageBitmap(collageEditorActivity.blurredBitmap);
                collageEditorActivity.previewImage3.setImageBitmap(collageEditorActivity.blurredBitmap);
                collageEditorActivity.previewImage4.setImageBitmap(collageEditorActivity.blurredBitmap);
                collageEditorActivity.previewImage5.setImageBitmap(collageEditorActivity.blurredBitmap);
                collageEditorActivity.applyMask(collageEditorActivity.maskImage, collageEditorActivity.textureResId, collageEditorActivity.blurredBitmap);
                break;
            case 1:
                CollageEditorActivity collageEditorActivity3 = this.target;
                // stepCount 0 to 4 is how many of previewImage2 to previewImage5 are shown, filled
                // in that order. photoImage is made visible in every branch, and photoImage and
                // relView6 are set to half the screen width. Values outside 0 to 4 match no
                // branch.
                if (collageEditorActivity3.stepCount == 0) {
                    collageEditorActivity3.previewImage2.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage3.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage4.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage5.setVisibility(View.GONE);
                    collageEditorActivity3.photoImage.setVisibility(View.VISIBLE);
                    // The params object is taken from the view and changed in place, and a
                    // reference to it is also kept in the activity's imageView6Params field; the
                    // same holds for each params field below.
                    collageEditorActivity3.imageView6Params = collageEditorActivity3.photoImage.getLayoutParams();
                    // Integer math truncates; e.g. screenWidth 1081 gives 54050 / 100 = 540.
                    collageEditorActivity3.imageView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.imageView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params = collageEditorActivity3.relView6.getLayoutParams();
                    collageEditorActivity3.relView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    break;
                } else if (collageEditorActivity3.stepCount == 1) {
                    collageEditorActivity3.previewImage2.setVisibility(View.VISIBLE);
                    // Copies set to GONE keep whatever size they last had; only the visible ones
                    // are resized.
                    collageEditorActivity3.previewImage3.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage4.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage5.setVisibility(View.GONE);
                    collageEditorActivity3.photoImage.setVisibility(View.VISIBLE);
                    collageEditorActivity3.imageView2Params = collageEditorActivity3.previewImage2.getLayoutParams();
                    // With one copy it sits at 75%, halfway between the full width and
                    // photoImage's 50%.
                    collageEditorActivity3.imageView2Params.height = (collageEditorActivity3.screenWidth * 75) / 100;
                    collageEditorActivity3.imageView2Params.width = (collageEditorActivity3.screenWidth * 75) / 100;
                    collageEditorActivity3.imageView6Params = collageEditorActivity3.photoImage.getLayoutParams();
                    collageEditorActivity3.imageView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.imageView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params = collageEditorActivity3.relView6.getLayoutParams();
                    collageEditorActivity3.relView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    break;
                } else if (collageEditorActivity3.stepCount == 2) {
                    collageEditorActivity3.previewImage2.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage3.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage4.setVisibility(View.GONE);
                    collageEditorActivity3.previewImage5.setVisibility(View.GONE);
                    collageEditorActivity3.photoImage.setVisibility(View.VISIBLE);
                    collageEditorActivity3.imageView2Params = collageEditorActivity3.previewImage2.getLayoutParams();
                    // The visible copies are spaced evenly between 100% and 50% of the width: with
                    // n copies, copy k gets 100 - 50 * k / (n + 1) percent. Here n = 2 gives 83.33
                    // and 66.66, and the cast to int truncates; screenWidth 1080 gives 899 and
                    // 719.
                    collageEditorActivity3.imageView2Params.height = (int) ((((double) collageEditorActivity3.screenWidth) * 83.33d) / 100.0d);
                    collageEditorActivity3.imageView2Params.width = (int) ((((double) collageEditorActivity3.screenWidth) * 83.33d) / 100.0d);
                    collageEditorActivity3.imageView3Params = collageEditorActivity3.previewImage3.getLayoutParams();
                    collageEditorActivity3.imageView3Params.height = (int) ((((double) collageEditorActivity3.screenWidth) * 66.66d) / 100.0d);
                    collageEditorActivity3.imageView3Params.width = (int) ((((double) collageEditorActivity3.screenWidth) * 66.66d) / 100.0d);
                    collageEditorActivity3.imageView6Params = collageEditorActivity3.photoImage.getLayoutParams();
                    collageEditorActivity3.imageView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.imageView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params = collageEditorActivity3.relView6.getLayoutParams();
                    collageEditorActivity3.relView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    break;
                } else if (collageEditorActivity3.stepCount == 3) {
                    collageEditorActivity3.previewImage2.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage3.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage4.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage5.setVisibility(View.GONE);
                    collageEditorActivity3.photoImage.setVisibility(View.VISIBLE);
                    collageEditorActivity3.imageView2Params = collageEditorActivity3.previewImage2.getLayoutParams();
                    // n = 3 gives steps of 12.5%; for screenWidth 1080 that is 945 for
                    // previewImage2, 810 for previewImage3, 675 for previewImage4 and 540 for
                    // photoImage.
                    collageEditorActivity3.imageView2Params.height = (int) ((((double) collageEditorActivity3.screenWidth) * 87.5d) / 100.0d);
                    collageEditorActivity3.imageView2Params.width = (int) ((((double) collageEditorActivity3.screenWidth) * 87.5d) / 100.0d);
                    collageEditorActivity3.imageView3Params = collageEditorActivity3.previewImage3.getLayoutParams();
                    collageEditorActivity3.imageView3Params.height = (collageEditorActivity3.screenWidth * 75) / 100;
                    collageEditorActivity3.imageView3Params.width = (collageEditorActivity3.screenWidth * 75) / 100;
                    collageEditorActivity3.imageView4Params = collageEditorActivity3.previewImage4.getLayoutParams();
                    collageEditorActivity3.imageView4Params.height = (int) ((((double) collageEditorActivity3.screenWidth) * 62.5d) / 100.0d);
                    collageEditorActivity3.imageView4Params.width = (int) ((((double) collageEditorActivity3.screenWidth) * 62.5d) / 100.0d);
                    collageEditorActivity3.imageView6Params = collageEditorActivity3.photoImage.getLayoutParams();
                    collageEditorActivity3.imageView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.imageView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params = collageEditorActivity3.relView6.getLayoutParams();
                    collageEditorActivity3.relView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    break;
                } else if (collageEditorActivity3.stepCount == 4) {
                    collageEditorActivity3.previewImage2.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage3.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage4.setVisibility(View.VISIBLE);
                    collageEditorActivity3.previewImage5.setVisibility(View.VISIBLE);
                    collageEditorActivity3.photoImage.setVisibility(View.VISIBLE);
                    collageEditorActivity3.imageView2Params = collageEditorActivity3.previewImage2.getLayoutParams();
                    // n = 4 gives steps of 10%. All four are whole percentages, so plain int math
                    // is used, and 1080 gives 972, 864, 756, 648 and then 540.
                    collageEditorActivity3.imageView2Params.height = (collageEditorActivity3.screenWidth * 90) / 100;
                    collageEditorActivity3.imageView2Params.width = (collageEditorActivity3.screenWidth * 90) / 100;
                    collageEditorActivity3.imageView3Params = collageEditorActivity3.previewImage3.getLayoutParams();
                    collageEditorActivity3.imageView3Params.height = (collageEditorActivity3.screenWidth * 80) / 100;
                    collageEditorActivity3.imageView3Params.width = (collageEditorActivity3.screenWidth * 80) / 100;
                    collageEditorActivity3.imageView4Params = collageEditorActivity3.previewImage4.getLayoutParams();
                    collageEditorActivity3.imageView4Params.height = (collageEditorActivity3.screenWidth * 70) / 100;
                    collageEditorActivity3.imageView4Params.width = (collageEditorActivity3.screenWidth * 70) / 100;
                    collageEditorActivity3.imageView5Params = collageEditorActivity3.previewImage5.getLayoutParams();
                    collageEditorActivity3.imageView5Params.height = (collageEditorActivity3.screenWidth * 60) / 100;
                    collageEditorActivity3.imageView5Params.width = (collageEditorActivity3.screenWidth * 60) / 100;
                    collageEditorActivity3.imageView6Params = collageEditorActivity3.photoImage.getLayoutParams();
                    collageEditorActivity3.imageView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.imageView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params = collageEditorActivity3.relView6.getLayoutParams();
                    collageEditorActivity3.relView6Params.height = (collageEditorActivity3.screenWidth * 50) / 100;
                    collageEditorActivity3.relView6Params.width = (collageEditorActivity3.screenWidth * 50) / 100;
                    break;
                }
                // Reached only when stepCount is outside 0 to 4, leaving every view unchanged.
                break;
            default:
                break;
        }
    }
}
