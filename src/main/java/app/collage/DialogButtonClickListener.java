/*
 * Closes the whole task stack from a dialog button, with mode choosing how target is reached: mode
 * 0 expects an ActionRunner wrapping an ActPermission, mode 1 a MainMenuActivity itself.
 */
package app.collage;

import android.content.DialogInterface;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.ActPermission;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogButtonClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other mode does nothing, and the pressed button index is never read.
        switch (mode) {
            case 0:
            {
                ((ActPermission) ((ActionRunner) target).target).finishAffinity();
            }
            break;

            case 1:
            {
                // Both the cast and finishAffinity sit inside the try, so in this mode a wrong
                // target type or a failure is silently ignored.
                try {
                    ((MainMenuActivity) this.target).finishAffinity();
                } catch (Exception e2) {
                }
            }
            break;
        }
    }
}
