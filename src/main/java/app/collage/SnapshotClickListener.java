/*
 * Captures the given layout as a bitmap and makes it the editor's new collage image. The bitmap
 * goes into two static fields of CollageApplication3. The editor's texture index and blur bar are
 * then reset to 0, and the bitmap is wrapped as a drawable and passed through maskToImage and then
 * addDropShadow before collageView.setImages. Finally the editor's current dialog is dismissed.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

import java.io.File;

public final class SnapshotClickListener implements View.OnClickListener {
    public final RelativeLayout snapshotView;
    public final TextCollageEditorActivity editor;

    public SnapshotClickListener(TextCollageEditorActivity editor, RelativeLayout snapshotView) {
        this.editor = editor;
        this.snapshotView = snapshotView;
    }

    @Override
    public void onClick(View view) {
        File tempDir = TextCollageEditorActivity.tempDir;
        View frameFive = this.snapshotView;
        Bitmap bitmap;
        // Draw the view into an offscreen bitmap, measuring it first if it was never laid out
        if (frameFive.getMeasuredHeight() <= 0) {
            // With no earlier layout, the view is measured, a bitmap of the measured size is
            // created, and the view is laid out at the origin so that drawing fills the bitmap. A
            // measured width or height of zero makes createBitmap throw.
            frameFive.measure(-2, -2);
            bitmap = Bitmap.createBitmap(frameFive.getMeasuredWidth(), frameFive.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            frameFive.layout(0, 0, frameFive.getMeasuredWidth(), frameFive.getMeasuredHeight());
            frameFive.draw(canvas);
        } else {
            // A view that has already been laid out is captured at its current size and kept at
            // its current position.
            bitmap = Bitmap.createBitmap(frameFive.getWidth(), frameFive.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            frameFive.layout(frameFive.getLeft(), frameFive.getTop(), frameFive.getRight(), frameFive.getBottom());
            frameFive.draw(canvas);
        }
        // The snapshot is stored in CollageApplication3.currentBitmap first and then copied into
        // CollageApplication3.sharedBitmap.
        CollageApplication3.currentBitmap = bitmap;
        if (bitmap != null) {
            TextCollageEditorActivity editor = this.editor;
            Bitmap bitmap2 = CollageApplication3.currentBitmap;
            CollageApplication3.sharedBitmap = bitmap2;
            editor.textureIndex = 0;
            editor.blurSeekBar.setProgress(0);
            editor.collageView.setImages(editor.addDropShadow(editor.maskToImage(new BitmapDrawable(editor.getResources(), bitmap2))));
            editor.currentDialog.dismiss();
        }
    }
}
