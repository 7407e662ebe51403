/*
 * Click handler that closes its dialog, opens the system app details screen for this app's
 * package, then posts a UiTask to the UI thread.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.ActPermission;

import tasks.UiTask;

public final class OpenAppSettingsListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActPermission activity;

    public OpenAppSettingsListener(ActPermission activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent settingsIntent = new Intent();
        settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a package: URI from this app's package name, which the settings action needs to
        // pick the app.
        settingsIntent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(settingsIntent);
        try {
            // Only the posting is guarded; a failure in startActivity above propagates out of
            // onClick.
            this.activity.runOnUiThread(new UiTask(this, 3));
        } catch (Exception e) {
        }
    }
}
