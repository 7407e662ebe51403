/*
 * Closes the dialog, then opens the app store's details page for packageName with an ACTION_VIEW
 * intent on a market URI.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppMenuActivity;

public final class OpenMarketClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final String packageName;

    public final AppMenuActivity activity;

    public OpenMarketClickListener(AppMenuActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the launch, so it closes even if the launch fails.
        dialog.dismiss();
        AppMenuActivity appView = activity;
        // Any failure is swallowed, for example when no installed app handles market URIs. The
        // click then only closes the dialog.
        try {
            appView.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
        }
    }
}
