/*
 * Turns a RelativeLayout into the collage background in CollageEditActivity2. The container is
 * drawn into a new ARGB_8888 bitmap, which becomes both CollageApplication3.currentBitmap and
 * sharedBitmap. Texture mode and blur go back to 0, the bitmap passes through maskToImage and
 * makeShadow into the collage view, and the dialog closes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

import java.io.File;

public final class SnapshotClickListener3 implements View.OnClickListener {
    public final CollageEditActivity2 activity;
    public final RelativeLayout container;


    public SnapshotClickListener3(CollageEditActivity2 activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        File saveDir = CollageEditActivity2.tempDir;
        Bitmap bitmap;
        // A container never laid out reports height 0, so it is measured and laid out at its own
        // size at the origin before drawing; Bitmap.createBitmap throws on a zero width or height.
        if (this.container.getMeasuredHeight() <= 0) {
            this.container.measure(-2, -2);
            bitmap = Bitmap.createBitmap(this.container.getMeasuredWidth(), this.container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            this.container.layout(0, 0, this.container.getMeasuredWidth(), this.container.getMeasuredHeight());
            this.container.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(this.container.getWidth(), this.container.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            RelativeLayout relativeLayout = this.container;
            // Re-applies the container's current bounds before drawing, so its position stays the
            // same.
            relativeLayout.layout(relativeLayout.getLeft(), this.container.getTop(), this.container.getRight(), this.container.getBottom());
            this.container.draw(canvas);
        }
        CollageApplication3.currentBitmap = bitmap;
        if (CollageApplication3.currentBitmap != null) {
            CollageApplication3.sharedBitmap = bitmap;
            this.activity.textureMode = 0;
            this.activity.blurSeekBar.setProgress(0);
            this.activity.collageView.setImages(this.activity.makeShadow(this.activity.maskToImage(new BitmapDrawable(this.activity.getResources(), CollageApplication3.currentBitmap))));
            this.activity.dialog.dismiss();
        }
    }
}
