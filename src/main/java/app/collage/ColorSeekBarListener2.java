/*
 * Handles one of three seek bars in the text editor, chosen by mode. Mode 0 sets the text input's
 * background opacity live. Mode 1 sets the collage view's stroke width live. Any other mode stores
 * the bar's position while it is dragged, then rebuilds the collage image from the shared bitmap
 * when the bar is released. For modes 0 and 1, the touch start and stop callbacks do no work.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

public final class ColorSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final CollageTextEditorActivity host;

    public ColorSeekBarListener2(CollageTextEditorActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    private void handleFirstBarEvent(SeekBar bar) {

    }

    private void handleSecondBarEvent(SeekBar bar) {

    }

    private void handleThirdBarEvent(SeekBar bar) {

    }

    private void handleFourthBarEvent(SeekBar bar) {

    }

    private void handleFifthBarEvent(SeekBar bar) {

    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                CollageTextEditorActivity host = this.host;
                // Only the alpha comes from the bar; the color channels are kept from
                // host.bgColor. For example, progress 128 on a red bgColor gives a
                // half-transparent red.
                host.textInput.setBackgroundColor(
                        Color.argb(progress, Color.red(host.bgColor), Color.green(host.bgColor), Color.blue(host.bgColor))
                );
                break;
            case 1:
                // The width never goes below 10, so progress 3 draws a 10-pixel stroke.
                if (progress < 10) {
                    progress = 10;
                }
                CollageTextEditorActivity editor = this.host;
                CollageView2 collageView = editor.collageView;
                // The stored field and the paint both get the new width, and invalidate redraws
                // the view with it.
                collageView.strokeWidth = progress;
                collageView.strokePaint.setStrokeWidth((float)progress);
                collageView.invalidate();
                break;
            default:
                // Only the index is recorded here; the image is rebuilt once, in
                // onStopTrackingTouch.
                this.host.imageIndex = progress;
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
                handleSecondBarEvent(bar);
                break;
            default:
                handleThirdBarEvent(bar);
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        switch (mode) {
            case 0:
                handleFourthBarEvent(bar);
                break;
            case 1:
                handleFifthBarEvent(bar);
                break;
            default:
                CollageTextEditorActivity editor = this.host;
                int imageIndex = editor.imageIndex;
                // Index 0 is stored as 1 and uses the shared currentBitmap unchanged. Any other
                // index is passed with that bitmap to c_2.i, and the result is kept in
                // sharedBitmap. Both paths apply maskToImage, then addShadow, then setImages.
                if (imageIndex == 0) {
                    editor.imageIndex = 1;
                    BitmapDrawable buf = new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap);
                    editor.collageView.setImages(editor.addShadow(editor.maskToImage(buf)));
                } else {
                    Bitmap buf = com.bumptech.glide.c_2.i(editor, CollageApplication3.currentBitmap, imageIndex);
                    CollageApplication3.sharedBitmap = buf;
                    BitmapDrawable buf2 = new BitmapDrawable(editor.getResources(), buf);
                    editor.collageView.setImages(editor.addShadow(editor.maskToImage(buf2)));
                }
                break;
        }
    }

}
