package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Click handler that dismisses the edit dialog and resets its style index.
 */
public final class DismissDialogClick implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public DismissDialogClick(CollageEditorActivity2 activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        CollageEditorActivity2 activity = this.activity;
        // Dismisses first, then sets zeroValue back to 0, the same reset TextSubmitClick
        // makes after a successful submit.
        activity.editTextDialog.dismiss();
        activity.zeroValue = 0;
    }
}
