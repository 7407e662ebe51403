package app.collage;

import android.app.ProgressDialog;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

/**
 * Flips the file at filePath into the current item's frame off the main thread; mode only changes
 * the dialog and toast.
 */
public final class FlipPhotoTask3 extends AsyncTask {

    public final int mode;

    public final EditorFragmentB editor;

    public final String filePath;

    public FlipPhotoTask3(EditorFragmentB editor, String filePath, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.filePath = filePath;
    }

    private void prepare() {

    }

    @Override
    public final Object doInBackground(Object[] args) {
        // Every mode does the same work; currentItem and its clipPath are read on the worker
        // thread, not when the task is built.
        switch (mode) {
            case 0:
                EditorFragmentB editor = this.editor;
                ImageItem imageItem = editor.currentItem;
                Path path = imageItem.clipPath;
                EditorFragmentB.flipIntoFrame(editor, filePath, path, imageItem);
                break;
            case 1:
            default:
                EditorFragmentB editorFragment = this.editor;
                ImageItem imageItem1 = editorFragment.currentItem;
                Path path1 = imageItem1.clipPath;
                EditorFragmentB.flipIntoFrame(editorFragment, filePath, path1, imageItem1);
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Mode 0 creates no dialog in onPreExecute, so progressDialog must already be set before
        // such a task runs, or dismiss throws.
        switch (mode) {
            case 0:
                EditorFragmentB editor = this.editor;
                editor.progressDialog.dismiss();
                // Only mode 0 shows the toast; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editor, "Flip Photo Successfully", 0).show();
                // Redraw so the flipped image shows.
                editor.collageView.invalidate();
                break;
            case 1:
            default:
                EditorFragmentB editState = this.editor;
                editState.progressDialog.dismiss();
                editState.collageView.invalidate();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Mode 1 and other modes differ only in the message; both show a dialog that cannot be
        // cancelled until onPostExecute dismisses it.
        switch (mode) {
            case 0:
                break;
            case 1:
                EditorFragmentB editView = this.editor;
                editView.progressDialog = new ProgressDialog(editView, 2);
                editView.progressDialog.setTitle("Please Wait");
                editView.progressDialog.setMessage("Loading...");
                editView.progressDialog.setIndeterminate(false);
                editView.progressDialog.setCancelable(false);
                editView.progressDialog.show();
                break;
            default:
                EditorFragmentB editView3 = this.editor;
                editView3.progressDialog = new ProgressDialog(editView3, 2);
                editView3.progressDialog.setTitle("Please Wait");
                editView3.progressDialog.setMessage("Loading Picture...");
                editView3.progressDialog.setIndeterminate(false);
                editView3.progressDialog.setCancelable(false);
                editView3.progressDialog.show();
                break;
        }
    }
}
