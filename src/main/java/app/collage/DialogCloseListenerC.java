/*
 * Click handler holding one dialog, which it dismisses whenever any view it is attached to is
 * clicked.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListenerC implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListenerC(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
