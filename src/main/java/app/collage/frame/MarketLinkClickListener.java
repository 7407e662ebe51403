package app.collage.frame;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.app.Activity;

public final class MarketLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final String url;

    public MarketLinkClickListener(Activity activity, Dialog dialog, String url) {
        this.activity = activity;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the intent starts, so the dialog closes even when no app can open the
        // link.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.url)));
        } catch (Exception e) {
        }
    }
}
