/*
 * Closes the dialog it was built with when the attached view is clicked, without touching any
 * other state.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

/** Dismisses a dialog on click. */
public final class DismissDialogClickListener2 implements View.OnClickListener {
    /**
     * Held from construction; each click dismisses this same dialog.
     */
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
