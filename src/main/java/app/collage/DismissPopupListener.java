/*
 * Dismisses the stored Dialog whenever the view is clicked; the dialog is fixed when the listener
 * is built.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissPopupListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissPopupListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
