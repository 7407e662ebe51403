/*
 * Click handler that closes its dialog and opens the store page for the package name it was built
 * with, launched from MainMenuActivity2.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity2;

public final class OpenMarketListenerB implements View.OnClickListener {
    public final Dialog dialog;
    public final MainMenuActivity2 activity;
    public final String packageName;

    public OpenMarketListenerB(MainMenuActivity2 activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        try {
            // If no installed app handles market: links, the thrown ActivityNotFoundException is
            // swallowed and nothing opens after the dialog closes.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception e) {
        }
    }
}
