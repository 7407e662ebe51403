/*
 * Click handler that only dismisses the dialog passed to its constructor, nothing more.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListenerTwo implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListenerTwo(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
