/*
 * One listener class serves three seek bars in the text editor, chosen by mode. Mode 0 sets the
 * alpha of the text background, mode 1 sets the collage stroke width, and any other value picks a
 * texture index. Modes 0 and 1 act on every progress change, while the texture mode only stores
 * the index during a drag and builds the masked, blurred image when the touch ends.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

// ============ КЛАСС SeekBarListener ============
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PhotoCollageTextActivity editor;

    public SeekBarListener(PhotoCollageTextActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            // Progress becomes the alpha channel directly, while red, green and blue come from
            // editor.backgroundColor; Color.argb does not clamp, so this bar's values need to stay
            // within 0 to 255.
            case 0:
                // Прозрачность фона текста
                editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
                break;
            case 1:
                // Размер обводки (минимум 10)
                int size = progress;
                // For example, progress 4 gives 10 and progress 25 gives 25. Both the field and
                // the paint get the value, so later reads and the next draw agree.
                if (progress < 10) size = 10;
                
                CollageView2 collageView = editor.collageView;
                collageView.strokeWidth = size;
                collageView.strokePaint.setStrokeWidth(size);
                collageView.invalidate();
                break;
            default:
                // Only the index is stored here; the image is rebuilt once, in
                // onStopTrackingTouch.
                editor.textureIndex = progress;
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                // Index 0 skips the texture step: it is bumped to 1, and currentBitmap itself is
                // masked and blurred. onProgressChanged runs only when the value changes, so
                // releasing the bar again at 0 without moving it takes the other branch with index
                // 1.
                if (editor.textureIndex == 0) {
                    editor.textureIndex = 1;
                    Bitmap maskedBitmap = editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap));
                    editor.collageView.setImages(editor.blurBitmap(maskedBitmap));
                } else {
                    // Other indexes go through c_2.i, and its result is kept in
                    // CollageApplication3.sharedBitmap.
                    CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(editor, CollageApplication3.currentBitmap, editor.textureIndex);
                    Bitmap maskedBitmap = editor.drawableToMaskedBitmap(new BitmapDrawable(editor.getResources(), CollageApplication3.sharedBitmap));
                    editor.collageView.setImages(editor.blurBitmap(maskedBitmap));
                }
                break;
        }
    }
}
