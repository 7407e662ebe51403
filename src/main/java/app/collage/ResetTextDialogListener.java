/*
 * Click handler that closes the text editor's dialog and sets pendingMode back to 0. These are the
 * same two steps the text confirm listener takes before building fancy text.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

public final class ResetTextDialogListener implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;

    public ResetTextDialogListener(PhotoCollageTextActivity editor) {
        this.editor = editor;
    }
    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        this.editor.dialog.dismiss();
        this.editor.pendingMode = 0;
    }
}
