/*
 * On click, calls dismiss on the Dialog given at construction and does nothing else at all.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissPromptListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissPromptListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
