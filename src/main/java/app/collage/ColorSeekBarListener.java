/*
 * Drives one SeekBar in the editor, and the mode chosen at construction decides its effect. Mode 0
 * sets the alpha of customEditText's background colour, mode 1 sets the stroke width of the
 * editor's CollageView2, and any other mode picks a texture. Alpha and stroke changes apply while
 * the user drags. A texture index is only stored during the drag and applied when tracking stops,
 * so the bitmap work runs once per release.
 */
package app.collage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final EditorFragmentB editor;

    public ColorSeekBarListener(EditorFragmentB editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    private final void ignoreProgress(SeekBar seekBar) {
    }

    private final void ignoreStart(SeekBar seekBar) {
    }

    private final void ignoreStop(SeekBar seekBar) {
    }

    private final void ignoreTouch(SeekBar seekBar) {
    }

    private final void ignoreChange(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                EditorFragmentB editor = this.editor;
                // Progress becomes the alpha and the RGB comes from textBackgroundColor; for a red
                // background, progress 128 gives argb(128, 255, 0, 0), a half-transparent red.
                editor.customEditText.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackgroundColor), Color.green(editor.textBackgroundColor), Color.blue(editor.textBackgroundColor)));
                return;
            case 1:
                // The width has a floor of 10: progress 4 gives 10, while progress 25 gives 25.
                if (progress < 10) {
                    progress = 10;
                }
                EditorFragmentB editor2 = this.editor;
                editor2.getClass();
                CollageView2 collageView = editor2.collageView;
                // Both the view's strokeWidth field and its Paint are updated, then invalidate
                // redraws the view with the new width.
                collageView.strokeWidth = progress;
                collageView.strokePaint.setStrokeWidth(progress);
                collageView.invalidate();
                return;
            default:
                // Only the index is stored here; onStopTrackingTouch reads it when the drag ends.
                this.editor.textureIndex = progress;
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                EditorFragmentB editor = this.editor;
                int textureIndex = editor.textureIndex;
                // Index 0 renders CollageApplication3.currentBitmap as it is, without the glide call, and
                // stores 1 as the index.
                if (textureIndex == 0) {
                    editor.textureIndex = 1;
                    editor.collageView.setImages(editor.addShadow(editor.maskByAlpha(new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap))));
                    return;
                }
                // Every non-zero index is applied to currentBitmap, which itself stays unchanged,
                // and the result replaces sharedBitmap; that result goes through maskByAlpha and
                // then addShadow before setImages.
                CollageApplication3.sharedBitmap = com.bumptech.glide.c_2.i(editor, CollageApplication3.currentBitmap, textureIndex);
                editor.collageView.setImages(editor.addShadow(editor.maskByAlpha(new BitmapDrawable(editor.getResources(), CollageApplication3.sharedBitmap))));
                return;
        }
    }
}
