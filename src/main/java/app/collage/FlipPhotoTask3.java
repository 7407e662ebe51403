/*
 * Runs in the background to replace the editor's current sticker photo with the file at filePath,
 * clipped by the sticker's clipPath. The progress dialog is shared on the editor's
 * saveProgressDialog field. onPreExecute creates and shows it for every mode except 0, and
 * onPostExecute dismisses it in every mode. A mode-0 run therefore needs a dialog already set on
 * the editor.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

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
        // Both branches do the same work: replacePhoto reads the sticker and its clip path from
        // the editor at the time the task runs.
        switch (mode) {
            case 0:
                EditorFragmentB editor = this.editor;
                ImageSticker imageItem = editor.currentSticker;
                Path path = imageItem.clipPath;
                EditorFragmentB.replacePhoto(editor, filePath, path, imageItem);
                break;
            case 1:
            default:
                EditorFragmentB editorFragment = this.editor;
                ImageSticker imageItem1 = editorFragment.currentSticker;
                Path path1 = imageItem1.clipPath;
                EditorFragmentB.replacePhoto(editorFragment, filePath, path1, imageItem1);
                break;
        }
        // No result is produced; onPostExecute ignores its argument.
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                EditorFragmentB editor = this.editor;
                // This dismisses the saveProgressDialog the editor already holds, because mode 0
                // creates none.
                editor.saveProgressDialog.dismiss();
                Toast.makeText(editor, "Flip Photo Successfully", 0).show();
                // The collage view is redrawn so the replaced photo appears.
                editor.collageView.invalidate();
                break;
            case 1:
            default:
                EditorFragmentB editState = this.editor;
                editState.saveProgressDialog.dismiss();
                editState.collageView.invalidate();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                break;
            case 1:
                EditorFragmentB editView = this.editor;
                // The dialog is not cancelable, so it stays up until onPostExecute dismisses it.
                editView.saveProgressDialog = new ProgressDialog(editView, 2);
                editView.saveProgressDialog.setTitle("Please Wait");
                editView.saveProgressDialog.setMessage("Loading...");
                editView.saveProgressDialog.setIndeterminate(false);
                editView.saveProgressDialog.setCancelable(false);
                editView.saveProgressDialog.show();
                break;
            default:
                // Same as mode 1 except for the message text.
                EditorFragmentB editView3 = this.editor;
                editView3.saveProgressDialog = new ProgressDialog(editView3, 2);
                editView3.saveProgressDialog.setTitle("Please Wait");
                editView3.saveProgressDialog.setMessage("Loading Picture...");
                editView3.saveProgressDialog.setIndeterminate(false);
                editView3.saveProgressDialog.setCancelable(false);
                editView3.saveProgressDialog.show();
                break;
        }
    }
}
