/*
 * Click listener whose only effect is dismissing the dialog it was built with.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
