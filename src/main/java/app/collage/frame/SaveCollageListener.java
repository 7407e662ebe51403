/*
 * Click listener that draws the frameSaved layout into a bitmap, shows a non-cancelable progress
 * dialog on the activity, and passes a snapshot to an ImageSaveTask that it starts. Any exception
 * thrown along the way is caught and the click ends silently.
 */
package app.collage.frame;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.belrorix.effects.view.SnapEffectActivity;

import java.io.FileNotFoundException;

public final class SaveCollageListener implements View.OnClickListener {
    public final SnapEffectActivity activity;

    public SaveCollageListener(SnapEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            int index = SnapEffectActivity.INITIAL_INDEX;
            FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.frameSaved);
            // createBitmap throws if the frame has zero width or height, e.g. before layout, and
            // the outer catch then ends the click with nothing shown; ARGB_8888 takes 4 bytes per
            // pixel, so a 1080 by 1080 frame needs 4,665,600 bytes.
            Bitmap bmp = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
            frameLayout.draw(new Canvas(bmp));
            if (bmp != null) {
                try {
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // Kept in the activity's progressDialog field rather than a local; with
                    // setCancelable(false) the back key cannot close it, so it stays until code
                    // calls dismiss.
                    activity.progressDialog = new ProgressDialog(activity, 2);
                    activity.progressDialog.setTitle("Please Wait");
                    activity.progressDialog.setMessage("Saving Photo Collage...");
                    activity.progressDialog.setIndeterminate(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                    FrameLayout frameLayout2 = (FrameLayout) activity.findViewById(R.id.frameSaved);
                    // A second snapshot is drawn after the dialog is shown, and this one is the
                    // bitmap given to the task.
                    Bitmap loadBitmapFromView = Bitmap.createBitmap(frameLayout2.getWidth(), frameLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                    frameLayout2.draw(new Canvas(loadBitmapFromView));
                    ImageSaveTask saveTask = new ImageSaveTask(activity, activity, loadBitmapFromView);
                    Void[] voidArr = new Void[0];
                    // Started with an empty Void array, so the task gets no parameters; the bitmap
                    // reaches it through its constructor.
                    saveTask.execute(voidArr);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e2) {
        }
    }
}
