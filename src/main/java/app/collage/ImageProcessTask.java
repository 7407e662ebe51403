/*
 * Background task that applies the editor's pendingSticker mask, using the path given at
 * construction, while a progress dialog is shown. onPreExecute runs on the UI thread and, for
 * every mode except 0, creates and shows editor.saveProgressDialog. doInBackground calls
 * applyStickerMask off the UI thread. onPostExecute dismisses that dialog and redraws collageView.
 * Mode 0 creates no dialog, so editor.saveProgressDialog must already hold one when a mode 0 task
 * finishes. The arguments passed to execute are cast but never read.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageView2;

public final class ImageProcessTask extends AsyncTask {
    public final String path;
    public final PhotoCollageTextActivity editor;
    public final int mode;

    public ImageProcessTask(PhotoCollageTextActivity editor, String path, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    private void prepare() {
    }


    @Override
    public final void onPostExecute(Object obj) {
        // doInBackground always returns null, so bitmap is null here and goes unused.
        Bitmap bitmap = (Bitmap) obj;
        switch (mode) {
            case 0:
                PhotoCollageTextActivity photoCollageTextActivity = this.editor;
                photoCollageTextActivity.saveProgressDialog.dismiss();
                // Only mode 0 shows a toast; 0 is the short duration.
                Toast.makeText(photoCollageTextActivity, "Flip Photo Successfully", 0).show();

                CollageView2 borderView = photoCollageTextActivity.collageView;
                borderView.invalidate();
                break;
            case 1:
                PhotoCollageTextActivity photoCollageTextActivity1 = this.editor;
                photoCollageTextActivity1.saveProgressDialog.dismiss();
                photoCollageTextActivity1.collageView.invalidate();
                break;
            default:
                PhotoCollageTextActivity photoCollageTextActivity2 = this.editor;
                photoCollageTextActivity2.saveProgressDialog.dismiss();
                photoCollageTextActivity2.collageView.invalidate();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Modes 0 and 1 and the default branch all make the same call.
        switch (mode) {
            case 0:
            case 1:
                String[] strArr = (String[]) objArr;
                PhotoCollageTextActivity photoCollageTextActivity = this.editor;

                // pendingSticker is read when the task runs, so it must be set on the editor
                // before execute and must not be null; its clipPath is the mask outline.
                ImageSticker imageItem = photoCollageTextActivity.pendingSticker;
                Path path = imageItem.clipPath;
                PhotoCollageTextActivity.applyStickerMask(photoCollageTextActivity, this.path, path, imageItem);

                break;
            default:
                String[] strArr2 = (String[]) objArr;
                PhotoCollageTextActivity photoCollageTextActivity3 = this.editor;

                ImageSticker imageItem2 = photoCollageTextActivity3.pendingSticker;
                Path path2 = imageItem2.clipPath;
                PhotoCollageTextActivity.applyStickerMask(photoCollageTextActivity3, this.path, path2, imageItem2);
                break;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                break;
            case 1:
                PhotoCollageTextActivity photoCollageTextActivity = this.editor;
                // Replacing saveProgressDialog drops any earlier dialog reference held there; this
                // dialog stays up until onPostExecute dismisses it.
                photoCollageTextActivity.saveProgressDialog = new ProgressDialog(photoCollageTextActivity, 2);
                photoCollageTextActivity.saveProgressDialog.setTitle("Please Wait");
                photoCollageTextActivity.saveProgressDialog.setMessage("Loading...");
                photoCollageTextActivity.saveProgressDialog.setIndeterminate(false);
                // Being non-cancelable, the dialog cannot be closed with Back while the mask is
                // applied.
                photoCollageTextActivity.saveProgressDialog.setCancelable(false);
                photoCollageTextActivity.saveProgressDialog.show();

                break;
            default:
                PhotoCollageTextActivity photoCollageTextActivity2 = this.editor;
                photoCollageTextActivity2.saveProgressDialog = new ProgressDialog(photoCollageTextActivity2, 2);
                photoCollageTextActivity2.saveProgressDialog.setTitle("Please Wait");

                // Modes other than 0 and 1 differ from mode 1 only in this message.
                photoCollageTextActivity2.saveProgressDialog.setMessage("Loading Picture...");
                photoCollageTextActivity2.saveProgressDialog.setIndeterminate(false);
                photoCollageTextActivity2.saveProgressDialog.setCancelable(false);
                photoCollageTextActivity2.saveProgressDialog.show();

                break;
        }
    }
}
