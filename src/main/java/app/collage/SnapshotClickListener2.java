/*
 * Captures how a RelativeLayout currently looks as an ARGB_8888 bitmap and feeds it back into the
 * collage editor as its new image. The bitmap goes into two static CollageApplication3 fields. The
 * editor's density and blur seek bar are then reset to zero. The image passes through maskTexture
 * and then blurShadow before collageView.setImages, and the editor's dialog is dismissed last.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

import java.io.File;

public final class SnapshotClickListener2 implements View.OnClickListener {
    public final CollageEditActivity3 editor;
    public final RelativeLayout layout;

    public SnapshotClickListener2(CollageEditActivity3 editor, RelativeLayout relativeLayout) {
        this.editor = editor;
        this.layout = relativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        File outputDir = CollageEditActivity3.outputDir;
        View target = this.layout;
        Bitmap bitmap;
        // Draw the layout into a bitmap, measuring and laying it out first if it has no size yet
        if (target.getMeasuredHeight() <= 0) {
            // A layout that has not been measured yet reports zero height, so it is measured and
            // laid out from the origin at its measured size before it is drawn.
            target.measure(-2, -2);
            bitmap = Bitmap.createBitmap(target.getMeasuredWidth(), target.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            target.layout(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
            target.draw(canvas);
        } else {
            // An already measured layout is captured at its current width and height, and its
            // existing bounds are reapplied unchanged.
            bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            target.layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
            target.draw(canvas);
        }
        CollageApplication3.currentBitmap = bitmap;
        if (bitmap == null) {
            return;
        }
        CollageApplication3.sharedBitmap = bitmap;
        CollageEditActivity3 editor = this.editor;
        // Density and blur progress are reset before the new image is set, so both controls start
        // from zero for the fresh snapshot.
        editor.density = 0;
        editor.blurSeekBar.setProgress(0);
        editor.collageView.setImages(editor.blurShadow(editor.maskTexture(new BitmapDrawable(editor.getResources(), CollageApplication3.currentBitmap))));
        editor.dialog.dismiss();
    }
}
