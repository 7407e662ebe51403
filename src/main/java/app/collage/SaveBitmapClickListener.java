/*
 * Draws the given layout into a bitmap and uses it as the editor's new background. The bitmap is
 * stored in CollageApplication3.currentBitmap and sharedBitmap, and the editor's textureIndex and
 * blur bar are reset to 0. The collage view then gets the image after drawableToMaskedBitmap and
 * blurBitmap, and the editor's dialog closes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

import java.io.File;

public final class SaveBitmapClickListener implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;

    public final RelativeLayout view;

    public SaveBitmapClickListener(PhotoCollageTextActivity editor, RelativeLayout view) {
        this.editor = editor;
        this.view = view;
    }

    @Override
    public void onClick(View p1) {
        File outputDir = PhotoCollageTextActivity.outputDir;
        Bitmap bitmap;
        // A layout that was never measured has height 0, so it is measured and laid out at the
        // origin first; createBitmap throws if either size is still 0.
        if (this.view.getMeasuredHeight() <= 0) {
            this.view.measure(-2, -2);
            bitmap = Bitmap.createBitmap(this.view.getMeasuredWidth(), this.view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            this.view.layout(0, 0, this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
            this.view.draw(c);
        } else {
            // A measured layout keeps its size, and layout is given its own bounds so it does not
            // move on screen.
            bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            this.view.layout(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
            this.view.draw(c);
        }
        CollageApplication3.currentBitmap = bitmap;
        if (CollageApplication3.currentBitmap != null) {
            CollageApplication3.sharedBitmap = CollageApplication3.currentBitmap;
            // The texture index and blur are reset before the new image is processed, so it starts
            // unblurred.
            this.editor.textureIndex = 0;
            this.editor.blurSeekBar.setProgress(0);
            // The image is masked first and blurred second. The BitmapDrawable uses the editor's
            // resources so density matches the screen.
            this.editor.collageView.setImages(this.editor.blurBitmap(this.editor.drawableToMaskedBitmap(new BitmapDrawable(this.editor.getResources(), CollageApplication3.currentBitmap))));
            this.editor.dialog.dismiss();
        }
    }
}
