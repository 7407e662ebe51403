/*
 * Closes the activity's inputTextDialog and sets counter back to 0 when clicked.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * Click handler that dismisses the text input dialog and resets its counter.
 */
public final class DismissTextDialogClick implements View.OnClickListener {

    public final CollageEditorActivity activity;

    public DismissTextDialogClick(CollageEditorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        CollageEditorActivity activity = this.activity;
        activity.inputTextDialog.dismiss();
        // ValidateTextClick makes the same reset after an accepted submit, so counter is 0
        // whichever way the dialog is left.
        activity.counter = 0;
    }
}
