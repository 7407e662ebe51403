package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity4;

/**
 * Closes the dialog and opens the store page for the given package.
 */
public final class MarketLinkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String packageName;
    public final MainMenuActivity4 activity;

    public MarketLinkListener(MainMenuActivity4 activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the launch, so it closes even if no app handles the link.
        this.dialog.dismiss();
        MainMenuActivity4 activity = this.activity;
        try {
            // If no installed app handles the market scheme, the exception is swallowed and
            // nothing opens.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
        }
    }
}
