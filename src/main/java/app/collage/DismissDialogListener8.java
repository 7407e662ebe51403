/*
 * Click handler that holds one Dialog and dismisses it on each click, with no other side effect.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener8 implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogListener8(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
