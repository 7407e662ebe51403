/*
 * Closes the one Dialog given at construction on every click, whichever view was clicked.
 */
package app.collage.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
