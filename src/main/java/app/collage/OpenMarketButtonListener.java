/*
 * On click, closes the dialog and asks the system to open the store page built from the app id,
 * quietly ignoring any failure.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

/** Dismisses the dialog and opens the store page of the given app. */
public final class OpenMarketButtonListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public final Dialog dialog;

    public final String appId;


    public OpenMarketButtonListener(MainMenuActivity activity, Dialog dialog, String appId) {
        this.activity = activity;
        this.dialog = dialog;
        this.appId = appId;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the launch, so the dialog closes even if no activity can handle the
        // link.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.appId)));
        } catch (Exception ignored) {
        }
    }
}
