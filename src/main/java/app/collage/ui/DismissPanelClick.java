/*
 * Closes the activity's editDialog and sets defaultIndex back to 0 when clicked.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Click handler that dismisses the text input dialog and resets its index.
 */
public final class DismissPanelClick implements View.OnClickListener {

    public final PhotoCollageEditorActivity activity;

    public DismissPanelClick(PhotoCollageEditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        PhotoCollageEditorActivity activity = this.activity;
        activity.editDialog.dismiss();
        // The reset comes after the dismiss, as on SubmitTextWithDialogClick's accepted path, so
        // both ways of leaving the dialog leave defaultIndex at 0.
        activity.defaultIndex = 0;
    }
}
