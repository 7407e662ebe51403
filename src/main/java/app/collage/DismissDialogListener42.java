/*
 * Click listener that closes the dialog given to its constructor; the clicked view itself is never
 * read.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener42 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener42(Dialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
