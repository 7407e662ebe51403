package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity3;

public final class OpenStoreListener implements View.OnClickListener {
    private final Dialog dialog;
    private final String packageName;
    private final MainMenuActivity3 host;

    public OpenStoreListener(MainMenuActivity3 mainMenuActivity3, Dialog dialog, String str) {
        this.host = mainMenuActivity3;
        this.dialog = dialog;
        this.packageName = str;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // A failure to start the activity, for example when nothing handles market links, is
        // caught and ignored, and the dialog stays dismissed.
        try {
            this.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
