/*
 * Places the image at path into the editor's current sticker frame on a background thread. The
 * mode chosen at construction controls only the progress and result UI. Mode 0 shows no dialog
 * before the work and shows a success toast afterward. Modes 1 and 2 create a non-cancelable
 * progress dialog first. Every mode dismisses editor.progressDialog and redraws the collage when
 * the work ends.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

public final class FlipImageTask extends AsyncTask {

    /**
     * Only 0 and 1 have their own branches; any other value follows the default branch.
     */
    public final int mode;
    public final CollageEditActivity3 editor;
    public final String path;

    public FlipImageTask(CollageEditActivity3 activity, String str, int i) {
        this.mode = i;
        this.editor = activity;
        this.path = str;
    }

    private void resetState() {
    }

    @Override
    public final Object doInBackground(Object[] p) {
        String[] paths;
        switch (this.mode) {
            case 0: {
                paths = (String[]) p;
                CollageEditActivity3 activity = this.editor;
                String imagePath = this.path;
                ImageSticker item = this.editor.currentSticker;
                Path clipPath = item.clipPath;
                // The result of placeBitmapInFrame is not returned; each branch returns null, so
                // onPostExecute always receives null.
                CollageEditActivity3.placeBitmapInFrame(activity, imagePath, clipPath, item);
                return null;
            }
            case 1: {
                paths = (String[]) p;
                CollageEditActivity3 activity = this.editor;
                String imagePath = this.path;
                ImageSticker item = this.editor.currentSticker;
                Path clipPath = item.clipPath;
                CollageEditActivity3.placeBitmapInFrame(activity, imagePath, clipPath, item);
                return null;
            }
            default: {
                paths = (String[]) p;
                CollageEditActivity3 activity = this.editor;
                String imagePath = this.path;
                ImageSticker item = this.editor.currentSticker;
                Path clipPath = item.clipPath;
                CollageEditActivity3.placeBitmapInFrame(activity, imagePath, clipPath, item);
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object p) {
        // p is the null returned by doInBackground, so bitmap is always null here.
        Bitmap bitmap = (Bitmap) p;
        switch (this.mode) {
            case 0:
                // In mode 0, onPreExecute creates no dialog, so editor.progressDialog must already
                // hold one or this dismiss throws.
                this.editor.progressDialog.dismiss();
                Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                this.editor.collageView.invalidate();
                return;
            case 1:
                this.editor.progressDialog.dismiss();
                this.editor.collageView.invalidate();
                return;
            default:
                this.editor.progressDialog.dismiss();
                this.editor.collageView.invalidate();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // The mode chosen here must match onPostExecute, which dismisses editor.progressDialog for
        // every mode.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses
                // it. Mode 1 shows "Loading..." and the default mode shows "Loading Picture...".
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading...");
                this.editor.progressDialog.setIndeterminate(false);
                this.editor.progressDialog.setCancelable(false);
                this.editor.progressDialog.show();
                return;
            default:
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading Picture...");
                this.editor.progressDialog.setIndeterminate(false);
                this.editor.progressDialog.setCancelable(false);
                this.editor.progressDialog.show();
                return;
        }
    }
}
