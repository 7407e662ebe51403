/*
 * Click handler tied to one CollageEditorActivity3. A click touches only that editor's editDialog
 * and position fields, in that order.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

/**
 * Closes the edit dialog and sets the editor's position back to 0.
 */
public final class ConfirmResetListener implements View.OnClickListener {

    public final CollageEditorActivity3 editor;

    public ConfirmResetListener(CollageEditorActivity3 activity) {
        this.editor = activity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        this.editor.editDialog.dismiss();
        this.editor.position = 0;
    }
}
