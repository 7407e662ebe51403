/*
 * Dismisses the dialog given at construction whenever the view it is attached to is clicked.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
