/*
 * Click listener that dismisses the Dialog passed to its constructor each time a view it is
 * attached to is clicked.
 */
package app.collage.frame;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
