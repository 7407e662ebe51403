/*
 * Places the image at the given path into the clip path of the editor's pending sticker on a
 * worker thread, then dismisses the editor's progress dialog and redraws its collage view on the
 * UI thread. The mode changes only the UI around that work. Mode 1 and the default build and show
 * a non-cancelable dialog before starting and differ only in its message. Mode 0 shows no dialog,
 * but still dismisses one afterwards and adds a success toast. All modes share the editor's
 * progressDialog field, so the dialog shown in onPreExecute is the one closed in onPostExecute.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

/**
 * Background task that places an image into the clip path of the editor's
 * pending item, showing a progress dialog depending on the mode.
 */
public final class FlipPhotoTask2 extends AsyncTask {
    /**
     * Image path used for the placement; the execute arguments are not used for this.
     */
    public final String path;
    public final CollageEditorActivity2 editor;
    /**
     * 0 means no dialog of its own and a success toast, 1 means a "Loading..." dialog, and any
     * other value means a "Loading Picture..." dialog.
     */
    public final int mode;

    public FlipPhotoTask2(CollageEditorActivity2 editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    private void resetState() {
    }

    /**
     * Every branch does the same work and always returns null, so onPostExecute always receives
     * null.
     */
    @Override
    public final Object doInBackground(Object[] varArgs) {
        switch (mode) {
            case 0: {
                // The parameters array must actually be a String[], or this cast throws even
                // though the array is never read.
                String[] paths = (String[]) varArgs;
                CollageEditorActivity2 host = editor;
                // The pending sticker is read off the UI thread; it must be set before execute, or
                // reading its clipPath throws a NullPointerException.
                ImageSticker item = host.pendingSticker;
                Path clip = item.clipPath;
                // Does the placement through the editor's static helper, passing the sticker
                // together with its own clip path.
                CollageEditorActivity2.placeImageInPath(editor, path, clip, item);
                return null;
            }

            case 1: {
                String[] paths = (String[]) varArgs;
                CollageEditorActivity2 host = editor;
                ImageSticker item = host.pendingSticker;
                Path clip = item.clipPath;
                CollageEditorActivity2.placeImageInPath(editor, path, clip, item);
                return null;
            }

            default: {
                String[] paths = (String[]) varArgs;
                CollageEditorActivity2 host = editor;
                ImageSticker item = host.pendingSticker;
                Path clip = item.clipPath;
                CollageEditorActivity2.placeImageInPath(editor, path, clip, item);
                return null;
            }
        }
    }

    /**
     * Runs on the UI thread after the placement; the result is always null, so the Bitmap cast
     * never fails.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                CollageEditorActivity2 host = editor;
                // In mode 0 nothing here created this dialog, so the editor must already hold one,
                // or this throws.
                host.progressDialog.dismiss();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editor, "Flip Photo Successfully", 0).show();
                // Redraws the collage so the newly placed image becomes visible.
                host.collageView.invalidate();
                break;
            }

            case 1: {
                Bitmap bitmap = (Bitmap) result;
                CollageEditorActivity2 host = editor;
                host.progressDialog.dismiss();
                host.collageView.invalidate();
                break;
            }

            default: {
                Bitmap bitmap = (Bitmap) result;
                CollageEditorActivity2 host = editor;
                host.progressDialog.dismiss();
                host.collageView.invalidate();
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is showing while the placement
     * works.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            // Mode 0 leaves the editor's existing progressDialog in place.
            case 0:
                break;

            case 1: {
                CollageEditorActivity2 host = editor;
                // Replaces whatever dialog the editor held, so the later dismiss closes this new
                // one.
                host.progressDialog = new ProgressDialog(editor, 2);
                host.progressDialog.setTitle("Please Wait");
                host.progressDialog.setMessage("Loading...");
                host.progressDialog.setIndeterminate(false);
                // A non-cancelable dialog stays up until onPostExecute dismisses it.
                host.progressDialog.setCancelable(false);
                host.progressDialog.show();
                break;
            }

            default: {
                CollageEditorActivity2 host = editor;
                host.progressDialog = new ProgressDialog(editor, 2);
                host.progressDialog.setTitle("Please Wait");
                host.progressDialog.setMessage("Loading Picture...");
                host.progressDialog.setIndeterminate(false);
                host.progressDialog.setCancelable(false);
                host.progressDialog.show();
            }
        }
    }

}
