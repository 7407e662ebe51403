package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppRateActivity;

public final class AppRateClickListener implements View.OnClickListener {
    public final AppRateActivity activity;
    public final Dialog dialog;
    public final String packageName;

    public AppRateClickListener(AppRateActivity activity, Dialog dialog, String str) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = str;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even when no app can open the link.
        this.dialog.dismiss();
        try {
            // Any launch failure, such as no activity handling the market scheme, is caught and
            // ignored, leaving the user on the current screen.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
