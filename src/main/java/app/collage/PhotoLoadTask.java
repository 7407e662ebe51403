/*
 * Background task that places the image at path into the editor's selected collage item,
 * surrounded by a progress dialog. onPreExecute creates and shows editor.saveProgressDialog for
 * every mode except 0. doInBackground calls placeBitmapInPath with the selected item and its clip
 * path. onPostExecute dismisses the dialog and redraws the collage view, and mode 0 also shows a
 * flip message.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

public final class PhotoLoadTask extends AsyncTask {
    /**
     * Chooses the variant for all three callbacks: 0, 1, or any other value. It is fixed for the
     * life of the task.
     */
    public final int mode;
    public final CollageEditActivity editor;
    public final String path;

    public PhotoLoadTask(CollageEditActivity editor, String path, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    private final void reset() {

    }

    @Override
    public final Object doInBackground(Object[] args) {
        // All three branches do the same background work; the mode only changes the dialog
        // handling before and after.
        switch (mode) {
            case 0:
                String[] tempPathTs = (String[]) args;
                CollageEditActivity collageEditActivity = editor;
                // This runs off the main thread and reads editor.selectedItem when it starts, so
                // the item selected at that moment receives the image. Every branch returns null.
                CollageEditActivity.placeBitmapInPath(collageEditActivity, this.path, collageEditActivity.selectedItem.clipPath, collageEditActivity.selectedItem);
                return null;
            case 1:
                tempPathTs = (String[]) args;
                collageEditActivity = editor;
                CollageEditActivity.placeBitmapInPath(collageEditActivity, this.path, collageEditActivity.selectedItem.clipPath, collageEditActivity.selectedItem);
                return null;
            default:
                tempPathTs = (String[]) args;
                collageEditActivity = editor;
                CollageEditActivity.placeBitmapInPath(collageEditActivity, this.path, collageEditActivity.selectedItem.clipPath, collageEditActivity.selectedItem);
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                // doInBackground always returns null, so this cast cannot fail and bitmap is
                // always null.
                Bitmap bitmap = (Bitmap) obj;
                CollageEditActivity collageEditActivity = editor;
                // Mode 0 creates no dialog in onPreExecute, so saveProgressDialog must already be
                // set on the editor before a mode 0 task finishes, or this call throws.
                collageEditActivity.saveProgressDialog.dismiss();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(collageEditActivity, "Flip Photo Successfully", 0).show();
                // invalidate schedules a redraw, so the view shows the item as placeBitmapInPath
                // left it.
                collageEditActivity.collageView.invalidate();
                return;
            case 1:
                bitmap = (Bitmap) obj;
                collageEditActivity = editor;
                collageEditActivity.saveProgressDialog.dismiss();
                collageEditActivity.collageView.invalidate();
                return;
            default:
                bitmap = (Bitmap) obj;
                collageEditActivity = editor;
                collageEditActivity.saveProgressDialog.dismiss();
                collageEditActivity.collageView.invalidate();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Mode 0 shows nothing here. Mode 1 and all other values build the same dialog and differ
        // only in its message.
        switch (mode) {
            case 0:
                break;
            case 1:
                CollageEditActivity collageEditActivity = editor;
                // Theme value 2 is AlertDialog.THEME_HOLO_DARK. Each run replaces the editor's
                // dialog field with a new dialog, and setCancelable(false) stops the back key from
                // closing it before onPostExecute dismisses it.
                collageEditActivity.saveProgressDialog = new ProgressDialog(collageEditActivity, 2);
                collageEditActivity.saveProgressDialog.setTitle("Please Wait");
                collageEditActivity.saveProgressDialog.setMessage("Loading...");
                collageEditActivity.saveProgressDialog.setIndeterminate(false);
                collageEditActivity.saveProgressDialog.setCancelable(false);
                collageEditActivity.saveProgressDialog.show();
                return;
            default:
                collageEditActivity = editor;
                // This is the same set-up as mode 1, with a longer loading message.
                collageEditActivity.saveProgressDialog = new ProgressDialog(collageEditActivity, 2);
                collageEditActivity.saveProgressDialog.setTitle("Please Wait");
                collageEditActivity.saveProgressDialog.setMessage("Loading Picture...");
                collageEditActivity.saveProgressDialog.setIndeterminate(false);
                collageEditActivity.saveProgressDialog.setCancelable(false);
                collageEditActivity.saveProgressDialog.show();
                return;
        }
    }
}
