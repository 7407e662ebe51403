/*
 * Click listener that dismisses the Dialog given at construction, whatever view was tapped; the
 * dialog must be non-null.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListenerA implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListenerA(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
