package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class RateAppClick implements View.OnClickListener {

  public final SharePhotoActivity mainActivity;
   public final Dialog dialog;
     public final String packageName;

    public RateAppClick(SharePhotoActivity mainActivity, Dialog dialog, String packageName) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes first, so it is gone even if nothing can open the store link.
        dialog.dismiss();
        // With no handler for the market scheme, startActivity throws. The exception is swallowed
        // and nothing else happens.
        try {
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
        }
    }
}
