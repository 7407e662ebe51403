/*
 * Click listener that dismisses the Dialog passed to its constructor whenever the view is clicked.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
