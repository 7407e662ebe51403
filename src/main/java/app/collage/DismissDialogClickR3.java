/*
 * Click listener that dismisses the dialog passed to its constructor and does nothing else when
 * tapped.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickR3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickR3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
