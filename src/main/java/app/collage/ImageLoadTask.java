/*
 * Background task that applies a texture mask, using the path given at construction, to the text
 * collage activity's background overlay with the overlay's own clip path. The mode changes only
 * the UI around that work. Modes other than 0 open a fresh non-cancelable saveProgress dialog
 * first. Every mode dismisses saveProgress and redraws collageView when the work ends, and mode 0
 * also shows a short toast about a successful flip.
 */
package app.collage;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class ImageLoadTask extends AsyncTask {
    /**
     * Selects only the dialog and toast behaviour; doInBackground does the same work for every
     * value.
     */
    public final int mode;
    public final TextCollageEditorActivity editor;
    public final String path;

    public ImageLoadTask(TextCollageEditorActivity activity, String path, int mode) {
        super();
        this.mode = mode;
        this.editor = activity;
        this.path = path;
    }

    private final void prepareTask() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] strParams;
        TextCollageEditorActivity activity;
        ImageSticker overlay;
        switch (mode) {
            case 0: {
                strParams = (String[]) params;
                activity = editor;
                overlay = activity.backgroundOverlay;
                // The overlay is read from the activity when the task runs, not when it is built,
                // so a backgroundOverlay replaced in between is the one masked.
                TextCollageEditorActivity.applyTextureMask(activity, path, overlay.clipPath, overlay);
                return null;
            }
            case 1: {
                strParams = (String[]) params;
                activity = editor;
                overlay = activity.backgroundOverlay;
                TextCollageEditorActivity.applyTextureMask(activity, path, overlay.clipPath, overlay);
                return null;
            }
            default: {
                strParams = (String[]) params;
                activity = editor;
                overlay = activity.backgroundOverlay;
                TextCollageEditorActivity.applyTextureMask(activity, path, overlay.clipPath, overlay);
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0: {
                TextCollageEditorActivity activity = this.editor;
                activity.saveProgress.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", 0).show();
                activity.collageView.invalidate();
                return;
            }
            case 1: {
                TextCollageEditorActivity activity = this.editor;
                activity.saveProgress.dismiss();
                activity.collageView.invalidate();
                return;
            }
            default: {
                TextCollageEditorActivity activity = this.editor;
                activity.saveProgress.dismiss();
                activity.collageView.invalidate();
                return;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground. Modes 1 and up store a new dialog in
     * saveProgress so onPostExecute can dismiss it; only the message differs between them.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                return;
            }
            case 1: {
                TextCollageEditorActivity activity = this.editor;
                activity.saveProgress = new ProgressDialog(activity, 2);
                activity.saveProgress.setTitle("Please Wait");
                activity.saveProgress.setMessage("Loading...");
                activity.saveProgress.setIndeterminate(false);
                activity.saveProgress.setCancelable(false);
                activity.saveProgress.show();
                return;
            }
            default: {
                TextCollageEditorActivity activity = this.editor;
                activity.saveProgress = new ProgressDialog(activity, 2);
                activity.saveProgress.setTitle("Please Wait");
                activity.saveProgress.setMessage("Loading Picture...");
                activity.saveProgress.setIndeterminate(false);
                activity.saveProgress.setCancelable(false);
                activity.saveProgress.show();
            }
        }
    }
}
