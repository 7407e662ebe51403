/*
 * Runs applyPathMask for the editor's lastSticker on a worker thread, with main-thread UI work
 * before and after chosen by mode. Mode 1 shows a "Loading..." dialog, any mode other than 0 and 1
 * shows "Loading Picture...", and mode 0 shows none. Afterwards every mode dismisses
 * editor.progressDialog and invalidates collageView, and mode 0 also shows a flip toast. Arguments
 * passed to execute are ignored; the path comes from the constructor.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

@SuppressWarnings("WeakerAccess")
public final class FlipImageTask4 extends AsyncTask<String, String, Bitmap> {

    public final int mode;
    public final CollageEditorActivity editor;
    public final String filePath;

    public FlipImageTask4(CollageEditorActivity editor, String filePath, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.filePath = filePath;
    }

    private void reset() {
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                // Mode 0 creates no dialog, yet onPostExecute still dismisses
                // editor.progressDialog, so one must already exist when this mode runs.
                return;
            case 1:
                CollageEditorActivity editor = this.editor;
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading...");
                editor.progressDialog.setIndeterminate(false);
                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                return;
            default:
                editor = this.editor;
                editor.progressDialog = new ProgressDialog(editor, 2);
                editor.progressDialog.setTitle("Please Wait");
                editor.progressDialog.setMessage("Loading Picture...");
                editor.progressDialog.setIndeterminate(false);
                editor.progressDialog.setCancelable(false);
                editor.progressDialog.show();
                return;
        }
    }

    @Override
    public final Bitmap doInBackground(String... args) {
        switch (mode) {
            case 0:
                CollageEditorActivity editor = this.editor;
                // All three branches make the same call, passing filePath, lastSticker.clipPath
                // and lastSticker, so lastSticker must be non-null. Each returns null, so
                // onPostExecute always receives null and ignores it.
                CollageEditorActivity.applyPathMask(editor,
                        filePath, editor.lastSticker.clipPath,
                        editor.lastSticker);
                return null;
            case 1:
                editor = this.editor;
                CollageEditorActivity.applyPathMask(editor,
                        filePath, editor.lastSticker.clipPath,
                        editor.lastSticker);
                return null;
            default:
                editor = this.editor;
                CollageEditorActivity.applyPathMask(editor,
                        filePath, editor.lastSticker.clipPath,
                        editor.lastSticker);
                return null;
        }
    }

    /**
     * Runs on the main thread after doInBackground, so dismissing the dialog and redrawing
     * collageView are done here.
     */
    public final void onPostExecute(Bitmap bitmap) {
        CollageEditorActivity editor;
        switch (mode) {
            case 0:
                editor = this.editor;
                editor.progressDialog.dismiss();
                Toast.makeText(editor, "Flip Photo Successfully",
                        Toast.LENGTH_SHORT).show();
                editor.collageView.invalidate();
                return;
            case 1:
                editor = this.editor;
                editor.progressDialog.dismiss();
                editor.collageView.invalidate();
                return;
            default:
                CollageEditorActivity editor2 = this.editor;
                editor2.progressDialog.dismiss();
                editor2.collageView.invalidate();
                return;
        }
    }
}
