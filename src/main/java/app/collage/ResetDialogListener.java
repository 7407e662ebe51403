/*
 * Click handler that dismisses the editor's dialog and then resets editor.pendingIndex to 0.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

public final class ResetDialogListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ResetDialogListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        CollageEditorActivity editor = this.editor;
        // editor.dialog must be non-null here, or dismiss throws before the index reset runs.
        editor.dialog.dismiss();
        editor.pendingIndex = 0;
    }
}
