package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;

public final class OpenMarketListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final PhotoResultActivity context;
    public final String packageName;

    public OpenMarketListener3(PhotoResultActivity context, Dialog dialog, String packageName) {
        this.context = context;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // Dismissed outside the try, so the dialog closes even when no app can handle the URI.
        this.dialog.dismiss();
        try {
            PhotoResultActivity photoResultActivity = this.context;
            StringBuilder stringBuilder = new StringBuilder("market://details?id=");
            stringBuilder.append(this.packageName);
            photoResultActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString())));
        } catch (Exception ignored) {
        }
    }
}
