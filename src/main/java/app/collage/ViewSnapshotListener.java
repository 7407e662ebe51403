/*
 * Renders the container view into a new ARGB bitmap, measuring and laying it out first if it has
 * not been measured yet, stores the result in the application's shared fields and installs it in
 * the editor, whose image index and blur seek bar reset to 0 before the dialog closes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

import java.io.File;

/** Renders the container view to a bitmap, stores it and hands it to the editor. */
public final class ViewSnapshotListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;
    public final android.widget.RelativeLayout container;

    public ViewSnapshotListener(CollageTextEditorActivity editor, android.widget.RelativeLayout container) {
        this.editor = editor;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        File cacheDir = CollageTextEditorActivity.cacheDir;
        Bitmap bitmap;
        View target = container;
        // A height of 0 or less means the view was never measured, so it is measured and laid out
        // at the origin before drawing.
        if (target.getMeasuredHeight() <= 0) {
            target.measure(-2, -2);
            // createBitmap throws if the measured width or height is 0.
            bitmap = Bitmap.createBitmap(target.getMeasuredWidth(),
                    target.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            target.layout(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
            target.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Lays the view out again at its current bounds before drawing it into the bitmap.
            target.layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
            target.draw(canvas);
        }
        CollageApplication3.currentBitmap = bitmap;
        if (bitmap != null) {
            CollageApplication3.sharedBitmap = bitmap;
            // The index and blur are reset first, so the new image starts unblurred at position 0.
            editor.imageIndex = 0;
            editor.blurSeekBar.setProgress(0);
            // The bitmap is passed through maskToImage, then addShadow, and the result goes to the
            // collage view.
            editor.collageView.setImages(
                    editor.addShadow(editor.maskToImage(
                            new BitmapDrawable(
                                    editor.getResources(),
                                    CollageApplication3.currentBitmap))));
            editor.dialog.dismiss();
        }
    }
}
