/*
 * Click listener that dismisses the Dialog it was given; a click does nothing else.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener5(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
