/*
 * Opens an app's store page from a HomeActivity dialog. The dialog is dismissed first, then a VIEW
 * intent on a market URI built from packageId is started.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.HomeActivity;

public final class MarketLinkListener2 implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final String packageId;

    public MarketLinkListener2(HomeActivity activity, Dialog dialog, String packageId) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog closes even if starting the activity fails.
        this.dialog.dismiss();
        try {
            // If startActivity throws, for example when no app handles market URIs, the exception
            // is dropped and nothing is shown.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageId)));
        } catch (Exception e) {
        }
    }
}
