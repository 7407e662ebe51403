/*
 * Click handler that captures a layout as a bitmap and installs it as the collage image of
 * EditorFragmentB. The capture becomes both CollageApplication3.currentBitmap and sharedBitmap,
 * with textureIndex and the blur bar set to 0. The image is wrapped by maskByAlpha and then
 * addShadow for setImages, and finally the fragment's editDialog is dismissed.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

import java.io.File;

public final class SnapshotApplyListenerB implements View.OnClickListener {
    public final EditorFragmentB editor;
    public final RelativeLayout snapshotView;

    public SnapshotApplyListenerB(EditorFragmentB editor, RelativeLayout snapshotView) {
        this.editor = editor;
        this.snapshotView = snapshotView;
    }
    @Override
    public void onClick(View view) {
        File tempDirectory = EditorFragmentB.tempDir;
        RelativeLayout snapshotView = this.snapshotView;
        Bitmap createBitmap;
        // Height 0 means the layout has not been measured yet. It is measured here, then laid out
        // at the origin with that measured size, so the bitmap and the drawing agree.
        if (snapshotView.getMeasuredHeight() <= 0) {
            snapshotView.measure(-2, -2);
            // At 4 bytes a pixel, a 720 by 720 capture uses about 2 MB. A measured side of 0 makes
            // createBitmap throw IllegalArgumentException before anything is stored.
            createBitmap = Bitmap.createBitmap(snapshotView.getMeasuredWidth(), snapshotView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            int measuredWidth = snapshotView.getMeasuredWidth();
            int measuredHeight = snapshotView.getMeasuredHeight();
            snapshotView.layout(0, 0, measuredWidth, measuredHeight);
            snapshotView.draw(canvas);
        } else {
            // A measured layout keeps its current size and is laid out again at its own left, top,
            // right and bottom, so it stays where it is.
            int width = snapshotView.getWidth();
            int height = snapshotView.getHeight();
            createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap);
            int left = snapshotView.getLeft();
            int top = snapshotView.getTop();
            int right = snapshotView.getRight();
            int bottom = snapshotView.getBottom();
            snapshotView.layout(left, top, right, bottom);
            snapshotView.draw(canvas2);
        }
        CollageApplication3.currentBitmap = createBitmap;
        if (createBitmap != null) {
            // Both statics now hold the capture, so any later step that reads currentBitmap works
            // from this image.
            CollageApplication3.sharedBitmap = createBitmap;
            EditorFragmentB editorFragmentB = this.editor;
            // textureIndex and the blur bar return to 0, so earlier effects are not carried over
            // onto the new capture.
            editorFragmentB.textureIndex = 0;
            editorFragmentB.blurSeekBar.setProgress(0);
            editorFragmentB.collageView.setImages(
                    editorFragmentB.addShadow(
                            editorFragmentB.maskByAlpha(
                                    new BitmapDrawable(editorFragmentB.getResources(), CollageApplication3.currentBitmap)))
            );
            // editDialog is dismissed only after the new image has been set.
            editorFragmentB.editDialog.dismiss();
        }
    }
}
