/*
 * Click handler that asks the share activity to send the image through shareImageToApp, naming the
 * package com.whatsapp and the label "Whatsapp".
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class ShareWhatsappListener implements View.OnClickListener {
    private final SharePhotoActivity host;

    public ShareWhatsappListener(SharePhotoActivity sharePhotoActivity) {
        this.host = sharePhotoActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.shareImageToApp("com.whatsapp", "Whatsapp");
    }
}
