package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppInfoActivity;

public final class OpenMarketListener4 implements View.OnClickListener {
    private final AppInfoActivity activity;
    private final String packageName;
    private final Dialog dialog;

    public OpenMarketListener4(AppInfoActivity appInfoActivity, Dialog dialog, String str) {
        this.activity = appInfoActivity;
        this.dialog = dialog;
        this.packageName = str;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Any exception from startActivity, such as no app being able to open market links, is
        // swallowed; the dialog is already closed either way.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
