/*
 * Runs applyPathMask for the editor's last sticker on a background thread, then redraws the
 * collage on the UI thread. Mode changes only the UI around that work: mode 1 and any other mode
 * open a blocking progress dialog first, and mode 0 adds a success toast afterwards. Every mode
 * dismisses editor.progressDialog when done, so that field is shared with whoever started the
 * task.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

public final class LoadPhotoTask extends AsyncTask {
    /**
     * Chooses the pre- and post-execute behavior; the background work is the same for every value.
     */
    public final int mode;
    public final CollageEditorActivity3 editor;
    /**
     * Path handed to applyPathMask; the arguments passed to execute are ignored.
     */
    public final String path;


    public LoadPhotoTask(CollageEditorActivity3 collageEditorActivity, String str, int mode) {
        this.mode = mode;
        this.editor = collageEditorActivity;
        this.path = str;
    }

    @Override
    public final Object doInBackground(Object[] strArr) {
        switch (mode) {
            case 0:
            {
                // editor.lastSticker is read on the worker thread and must be non-null when the
                // task runs, or reading clipPath throws.
                CollageEditorActivity3 editor = this.editor;
                ImageSticker sticker = editor.lastSticker;
                Path clipPath = sticker.clipPath;
                CollageEditorActivity3.applyPathMask(editor, path, clipPath, sticker);

                return null;
            }

            case 1:
            {
                CollageEditorActivity3 editor = this.editor;
                ImageSticker sticker = editor.lastSticker;
                Path clipPath = sticker.clipPath;
                CollageEditorActivity3.applyPathMask(editor, path, clipPath, sticker);

                return null;
            }

            case 2:
            default:
            {
                CollageEditorActivity3 editor = this.editor;
                ImageSticker sticker = editor.lastSticker;
                Path clipPath = sticker.clipPath;
                CollageEditorActivity3.applyPathMask(editor, path, clipPath, sticker);

                return null;
            }

        }

    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                CollageEditorActivity3 editor = this.editor;
                // Mode 0 creates no dialog in onPreExecute, so it dismisses whatever
                // editor.progressDialog already holds, and that must be non-null.
                editor.progressDialog.dismiss();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editor, "Flip Photo Successfully", 0).show();
                // Redraws the collage so the updated sticker is shown.
                editor.collageView.invalidate();
                return;
            }

            case 1:
            {
                CollageEditorActivity3 editor = this.editor;
                editor.progressDialog.dismiss();
                editor.collageView.invalidate();
            }
            break;

            default:
            {
                CollageEditorActivity3 editor = this.editor;
                editor.progressDialog.dismiss();
                editor.collageView.invalidate();
            }
            break;

        }

    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
            break;

            case 1:
            {
                CollageEditorActivity3 editor = this.editor;

                // The dialog is non-cancelable, so the user cannot back out while the work runs;
                // it is stored on the editor so onPostExecute can dismiss it.
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
            }
            break;

            default:
            {
                CollageEditorActivity3 editor = this.editor;

                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
            }
            break;

        }
    }
}
