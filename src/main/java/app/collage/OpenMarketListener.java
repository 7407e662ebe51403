/*
 * Opens the store page for a given package from a promo dialog. It closes the dialog, then fires a
 * VIEW intent for the market URI built from packageName.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PromoMenuActivity;

public final class OpenMarketListener implements View.OnClickListener {

    public final PromoMenuActivity activity;
    public final Dialog dialog;
    /**
     * Appended unchanged as the id value of the market URI; nothing checks for null or blank
     * values.
     */
    public final String packageName;

    public OpenMarketListener(PromoMenuActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the launch, so it stays closed even if the launch fails.
        this.dialog.dismiss();
        try {
            // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
            // which is caught and dropped.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception ex) {
        }
    }
}
