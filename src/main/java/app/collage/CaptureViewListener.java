/*
 * Draws a RelativeLayout into an ARGB_8888 bitmap on click and shows that bitmap as the collage
 * image in the editor activity. The bitmap is stored in the static fields currentBitmap and
 * sharedBitmap of CollageApplication3. SizeSeekBarListener later reads currentBitmap again when it
 * applies a texture.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

import java.io.File;

public final class CaptureViewListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final RelativeLayout view;

    public CaptureViewListener(CollageEditorActivity3 collageEditor2, RelativeLayout view) {
        this.editor = collageEditor2;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap;
        File tempDir = CollageEditorActivity3.tempDir;
        View captureView = this.view;
        // A view with no measured height has no size to draw at yet, so it is measured and then
        // laid out at the origin before drawing.
        if (captureView.getMeasuredHeight() <= 0) {
            captureView.measure(-2, -2);
            bitmap = Bitmap.createBitmap(captureView.getMeasuredWidth(), captureView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            captureView.layout(0, 0, captureView.getMeasuredWidth(), captureView.getMeasuredHeight());
            captureView.draw(canvas);
        } else {
            // An already measured view keeps its current size and position, and the bitmap matches
            // its width and height.
            bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            captureView.layout(captureView.getLeft(), captureView.getTop(), captureView.getRight(), captureView.getBottom());
            captureView.draw(canvas);
        }
        // The capture becomes both the source image and the currently shown image.
        CollageApplication3.currentBitmap = bitmap;
        if (CollageApplication3.currentBitmap != null) {
            CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
            CollageEditorActivity3 editActivity3 = this.editor;
            // Texture index 0 is the untextured state that SizeSeekBarListener checks for, so the
            // new image starts plain with the blur bar at zero.
            editActivity3.textureIndex = 0;
            editActivity3.blurSeekBar.setProgress(0);
            // The bitmap is masked, then given a shadow, before the collage view shows it; the
            // edit dialog closes only after that.
            editActivity3.collageView.setImages(editActivity3.addShadow(editActivity3.maskDrawable(new BitmapDrawable(editActivity3.getResources(), CollageApplication3.currentBitmap))));
            editActivity3.editDialog.dismiss();
        }
    }
}
