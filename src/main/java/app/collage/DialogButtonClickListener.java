package app.collage;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.preference.ListPreferenceDialogFragment;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.ActPermission;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;

/**
 * Dialog button handler. The mode decides what target must be and what a click does.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogButtonClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // target must be an ActionRunner holding an ActPermission, which is finished along
            // with the activities below it that share its affinity.
            case 0:
            {
                ((ActPermission) ((ActionRunner) target).target).finishAffinity();
            }
            break;

            case 1:
            {
                // Any exception from finishing is ignored.
                try {
                    ((MainMenuActivity) this.target).finishAffinity();
                } catch (Exception e2) {
                }
            }
            break;

            case 2:
            {
                ListPreferenceDialogFragment listPreferenceDialogFragment = (ListPreferenceDialogFragment) this.target;
                // Records the clicked position on the fragment before dismissing.
                listPreferenceDialogFragment.k = which;
                listPreferenceDialogFragment.j = -1;
                dialog.dismiss();
            }
            break;

            default:
            {
                // Any other mode needs a q1.b_2 target and opens a fixed help page.
                zzu.zzp();
                zzt.zzU(((q1.b_2) target).d, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            }
            break;
        }
    }
}
