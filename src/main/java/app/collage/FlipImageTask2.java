/*
 * Runs CollageEditActivity2.applyShapeToItem off the UI thread for the activity's current
 * overlayItem, using the stored path and that item's clipPath, then redraws the collage. The mode
 * given at construction decides the dialogs. Mode 1 shows "Loading...", and any mode other than 0
 * and 1 shows "Loading Picture...". Mode 0 shows none, yet every mode dismisses the activity's
 * progressDialog when done.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

public final class FlipImageTask2 extends AsyncTask<String, Void, Bitmap> {
    /**
     * Only mode 0 also shows a short "Flip Photo Successfully" toast after the work.
     */
    private final int mode;
    private final CollageEditActivity2 activity;
    private final String path;

    public FlipImageTask2(CollageEditActivity2 collageEditActivity2, String str, int i) {
        super();
        this.mode = i;
        this.activity = collageEditActivity2;
        this.path = str;
    }

    @Override // android.os.AsyncTask
    public final Bitmap doInBackground(String... strArr) {
        CollageEditActivity2 collageEditActivity2 = this.activity;
        ImageSticker shape = collageEditActivity2.overlayItem;
        CollageEditActivity2.applyShapeToItem(collageEditActivity2, this.path, shape.clipPath, shape);
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Bitmap bitmap) {
        CollageEditActivity2 collageEditActivity2 = this.activity;
        switch (mode) {
            case 0:
                collageEditActivity2.progressDialog.dismiss();
                Toast.makeText(collageEditActivity2, "Flip Photo Successfully", 0).show();
                collageEditActivity2.collageView.invalidate();
                return;
            default:
                collageEditActivity2.progressDialog.dismiss();
                collageEditActivity2.collageView.invalidate();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (mode) {
            // Mode 0 creates no dialog of its own, so the activity must already hold a
            // progressDialog for onPostExecute to dismiss.
            case 0:
                break;
            case 1: {
                CollageEditActivity2 collageEditActivity2 = this.activity;
                collageEditActivity2.progressDialog = new ProgressDialog(collageEditActivity2, 2);
                collageEditActivity2.progressDialog.setTitle("Please Wait");
                collageEditActivity2.progressDialog.setMessage("Loading...");
                collageEditActivity2.progressDialog.setIndeterminate(false);
                collageEditActivity2.progressDialog.setCancelable(false);
                collageEditActivity2.progressDialog.show();
                break;
            }
            default: {
                CollageEditActivity2 collageEditActivity2 = this.activity;
                collageEditActivity2.progressDialog = new ProgressDialog(collageEditActivity2, 2);
                collageEditActivity2.progressDialog.setTitle("Please Wait");
                collageEditActivity2.progressDialog.setMessage("Loading Picture...");
                collageEditActivity2.progressDialog.setIndeterminate(false);
                collageEditActivity2.progressDialog.setCancelable(false);
                collageEditActivity2.progressDialog.show();
                return;
            }
        }
    }
}
