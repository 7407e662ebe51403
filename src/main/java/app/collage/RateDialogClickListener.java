package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageHomeActivity;

public final class RateDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final String packageName;
    public final CollageHomeActivity activity;

    public RateDialogClickListener(CollageHomeActivity activity,
                            Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the dialog closes even when the launch below fails.
        dialog.dismiss();
        // Any exception from startActivity, such as ActivityNotFoundException when no app handles
        // the market scheme, is swallowed, so the click then only closes the dialog.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
            // ignored
        }
    }
}
