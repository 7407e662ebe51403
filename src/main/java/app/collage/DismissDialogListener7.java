/*
 * Dismisses the Dialog given at construction on any click; the clicked view itself is ignored.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener7 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
