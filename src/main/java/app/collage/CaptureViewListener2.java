/*
 * Turns a RelativeLayout into a new ARGB_8888 bitmap when clicked, and uses that snapshot as the
 * collage editor's background. The bitmap is stored in both CollageApplication3.currentBitmap and
 * sharedBitmap. The blur level is set back to 0, collageView gets the masked and blurred image,
 * and the editor's dialog is closed.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

import java.io.File;

public final class CaptureViewListener2 implements View.OnClickListener {
    private final CollageEditorActivity editor;
    private final RelativeLayout view;

    public CaptureViewListener2(CollageEditorActivity collageEditorActivity, RelativeLayout relativeLayout) {
        this.editor = collageEditorActivity;
        this.view = relativeLayout;
    }

    @Override
    public void onClick(View view2) {
        Bitmap bitmap;
        File file = CollageEditorActivity.outputDir;
        RelativeLayout view3 = this.view;
        // A layout that has not been measured yet reports height 0, so it is measured and laid out
        // at its measured size first; Bitmap.createBitmap rejects a zero width or height.
        if (view3.getMeasuredHeight() <= 0) {
            view3.measure(-2, -2);
            bitmap = Bitmap.createBitmap(view3.getMeasuredWidth(), view3.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view3.layout(0, 0, view3.getMeasuredWidth(), view3.getMeasuredHeight());
            view3.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view3.getWidth(), view3.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            view3.layout(view3.getLeft(), view3.getTop(), view3.getRight(), view3.getBottom());
            view3.draw(canvas2);
        }
        CollageApplication3.currentBitmap = bitmap;
        if (bitmap != null) {
            CollageApplication3.sharedBitmap = bitmap;
            CollageEditorActivity collageEditorActivity = this.editor;
            // blurProgress and the seek bar are both reset so the slider matches the unblurred
            // snapshot.
            collageEditorActivity.blurProgress = 0;
            collageEditorActivity.blurSeekBar.setProgress(0);
            collageEditorActivity.collageView.setImages(collageEditorActivity.blurBitmap(collageEditorActivity.maskBitmap(new BitmapDrawable(collageEditorActivity.getResources(), CollageApplication3.currentBitmap))));
            collageEditorActivity.dialog.dismiss();
        }
    }
}
