/*
 * Closes the dialog it was built with when the attached view is clicked, without touching any
 * other state.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

/** Dismiss-dialog button listener. */
public final class DismissDialogButtonListener implements View.OnClickListener {
    /**
     * Held from construction; each click dismisses this same dialog.
     */
    public final Dialog dialog;

    public DismissDialogButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
