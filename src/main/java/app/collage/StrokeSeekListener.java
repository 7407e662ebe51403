/*
 * Seek bar listener for CollageEditActivity2 whose behaviour depends on mode. Mode 0 sets the text
 * editor background to the text colour, with the bar's progress as alpha. Mode 1 sets the collage
 * view's stroke width. Any other mode only stores progress in textureMode while dragging and
 * rebuilds the background image when the user lets go, so that work runs once per drag.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class StrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditActivity2 editor;

    public StrokeSeekListener(CollageEditActivity2 level, int mode) {
        this.mode = mode;
        this.editor = level;
    }

    private void onBarChangeOne(SeekBar seek) {
    }

    private void onBarChangeTwo(SeekBar seek) {
    }

    private void onBarChangeThree(SeekBar seek) {
    }

    private void onBarChangeFour(SeekBar seek) {
    }

    private void onBarChangeFive(SeekBar seek) {
    }

    @Override
    public final void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        switch (this.mode){
            case 0:
                    // Color.argb expects alpha from 0 to 255, so the bar's range sets how
                    // transparent the background can get; red, green and blue come from textColor
                    // unchanged.
                    this.editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textColor), Color.green(this.editor.textColor), Color.blue(this.editor.textColor)));
                break;
            case 1:
                // Width is clamped to at least 10: progress 4 gives 10, progress 25 gives 25.
                int i2 = progress < 10 ? 10 : progress;
                CollageView2 collageView = this.editor.collageView;
                collageView.strokeWidth = i2;
                collageView.strokePaint.setStrokeWidth(i2);
                collageView.invalidate();
                break;
            default:
                this.editor.textureMode = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seek) {
        switch (this.mode){
            default:

        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seek) {
        switch (this.mode){
            case 0:
            case 1:
                break;
            default:
                int i4 = this.editor.textureMode;
                // A final value of 0 sets textureMode to 1 and redraws from currentBitmap as it
                // is. Any other value is passed to c_2.i, whose result goes into sharedBitmap
                // before the redraw.
                if (i4 == 0) {
                    CollageEditActivity2 collageEditActivity = this.editor;
                    collageEditActivity.textureMode = 1;
                    collageEditActivity.collageView.setImages(collageEditActivity.makeShadow(collageEditActivity.maskToImage(new BitmapDrawable(collageEditActivity.getResources(), CollageApplication3.currentBitmap))));
                    break;
                } else {
                    CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(this.editor, CollageApplication3.currentBitmap, i4);
                    CollageEditActivity2 collageEditActivity2 = this.editor;
                    collageEditActivity2.collageView.setImages(collageEditActivity2.makeShadow(collageEditActivity2.maskToImage(new BitmapDrawable(collageEditActivity2.getResources(), CollageApplication3.sharedBitmap))));
                    break;
                }
        }
    }
}
