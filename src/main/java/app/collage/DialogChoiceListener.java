/*
 * Reacts to a dialog button by mode: mode 0 leaves the dialog open, mode 1 cancels it, and any
 * other mode dismisses it.
 */
package app.collage;

import android.content.DialogInterface;

public final class  DialogChoiceListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogChoiceListener(int t) {
        this.mode = t;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
            break;
            case 1:
            {
                // cancel also runs the dialog's cancel listener, which a plain dismiss does not.
                dialog.cancel();
            }
            break;

            default:
            {
                dialog.dismiss();
            }
            break;
        }
    }

}
