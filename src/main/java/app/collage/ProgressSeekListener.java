/*
 * Seek-bar listener for the text collage editor. Its mode picks one of three jobs: 0 sets the text
 * box background alpha, 1 sets the collage stroke width, and any other value selects a texture.
 * Modes 0 and 1 take effect on every progress change. The texture mode only records the index
 * while dragging and rebuilds the collage image once, when the touch ends.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final TextCollageEditorActivity editor;

    public ProgressSeekListener(TextCollageEditorActivity editor, int i) {
        super();
        this.mode = i;
        this.editor = editor;
    }

    private final void hideBar(SeekBar seekBar) {}

    private final void resetBar(SeekBar seekBar) {}

    private final void showBar(SeekBar seekBar) {}

    private final void syncBar(SeekBar seekBar) {}

    private final void updateBar(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Progress becomes the alpha of the editor's backgroundColor while its RGB is
                // kept. For example, progress 128 on opaque red gives argb(128, 255, 0, 0), about
                // half transparent. Color.argb expects components from 0 to 255.
                this.editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
                break;
            case 1:
                // Width is clamped to at least 10: progress 4 draws with width 10, while progress
                // 25 draws with 25.
                if (progress < 10) {
                    progress = 10;
                }
                this.editor.getClass();
                CollageView2 view = this.editor.collageView;
                // Both the stored width and the paint are updated before invalidate, so the redraw
                // uses the new stroke.
                view.strokeWidth = progress;
                view.strokePaint.setStrokeWidth((float) progress);
                view.invalidate();
                break;
            default:
                // Only recorded here. The image is rebuilt from this index in onStopTrackingTouch.
                this.editor.textureIndex = progress;
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Index 0 is bumped to 1 and shows CollageApplication3.currentBitmap unchanged. Any other
                // index replaces CollageApplication3.sharedBitmap with the result of c_2.i and shows that
                // instead.
                if (this.editor.textureIndex == 0) {
                    TextCollageEditorActivity activity = this.editor;
                    activity.textureIndex = 1;
                    CollageView2 view2 = this.editor.collageView;
                    Bitmap bitmap1 = CollageApplication3.currentBitmap;
                    // The source is wrapped in a BitmapDrawable, passed through maskToImage and
                    // then addDropShadow, and the result is set on the collage view.
                    view2.setImages(this.editor.addDropShadow(this.editor.maskToImage(new BitmapDrawable(this.editor.getResources(), bitmap1))));
                    break;
                } else {
                    TextCollageEditorActivity activity4 = this.editor;
                    Bitmap bitmap2 = CollageApplication3.currentBitmap;
                    // The textured result goes into CollageApplication3.sharedBitmap, while
                    // currentBitmap remains the source. Each new index therefore starts from the
                    // same original bitmap, not from the previous texture.
                    CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(activity4, bitmap2, activity4.textureIndex);
                    CollageView2 view4 = this.editor.collageView;
                    view4.setImages(this.editor.addDropShadow(this.editor.maskToImage(new BitmapDrawable(this.editor.getResources(), CollageApplication3.sharedBitmap))));
                    break;
                }
        }
    }
}
