/*
 * AsyncTask that runs CollageTextEditorActivity.applyTextureToRegion off the main thread for the
 * activity's pendingItem, using that item's clipPath and the path given to the constructor. The
 * mode fixed at construction decides what surrounds this work. Mode 0 shows nothing first and a
 * success toast afterwards. Mode 1 shows a "Loading..." dialog, and any other mode shows a
 * "Loading Picture..." dialog. Every mode ends by dismissing the activity's progressDialog and
 * invalidating its collage view.
 */
package app.collage;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

public final class FlipPhotoTask extends AsyncTask {
    public final int mode;
    public final CollageTextEditorActivity editor;
    /**
     * Passed to applyTextureToRegion. The strings given to execute are not used for this.
     */
    public final String path;

    public FlipPhotoTask(CollageTextEditorActivity editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    private final void unusedHook() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // All three cases do the same work and return null. So onPostExecute always receives null,
        // and neither handler reads its Bitmap argument.
        switch (mode) {
            case 0:
                applyPendingTexture((String[]) params);
                return null;
            case 1:
                applyPendingTexture((String[]) params);
                return null;
            default:
                applyPendingTexture((String[]) params);
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object params) {
        switch (mode) {
            case 0:
                finishFlip((Bitmap) params);
                return;
            case 1:
                dismissAndRefresh((Bitmap) params);
                return;
            default:
                dismissAndRefresh((Bitmap) params);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // In mode 0 no dialog is created here. The activity's progressDialog must therefore
        // already hold one, or the dismiss in finishFlip throws a NullPointerException.
        switch (mode) {
            case 0:
                return;
            case 1:
                showLoadingDialog();
                return;
            default:
                showLoadingPictureDialog();
        }
    }

    private final void showLoadingDialog() {
        CollageTextEditorActivity editor = this.editor;
        // The dialog is stored on the activity rather than on the task, and onPostExecute
        // dismisses it through that same field. The second constructor argument is the dialog
        // theme.
        editor.progressDialog = new ProgressDialog(editor, 2);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    private final void applyPendingTexture(String[] params) {
        CollageTextEditorActivity editor = this.editor;
        // pendingItem must be set before execute, since it is read here on the background thread.
        ImageSticker imageItem = editor.pendingItem;
        Path clipPath = imageItem.clipPath;
        CollageTextEditorActivity.applyTextureToRegion(editor, path, clipPath, imageItem);
    }

    private final void dismissAndRefresh(Bitmap result) {
        CollageTextEditorActivity editor = this.editor;
        ProgressDialog dialog = editor.progressDialog;
        dialog.dismiss();
        editor.collageView.invalidate();
    }

    private final void showLoadingPictureDialog() {
        CollageTextEditorActivity editor = this.editor;
        editor.progressDialog = new ProgressDialog(editor, 2);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading Picture...");
        editor.progressDialog.setIndeterminate(false);
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    private final void finishFlip(Bitmap result) {
        CollageTextEditorActivity editor = this.editor;
        ProgressDialog dialog = editor.progressDialog;
        dialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        editor.collageView.invalidate();
    }
}
