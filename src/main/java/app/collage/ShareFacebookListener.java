/*
 * Click handler that asks the share activity to send the image through shareImageToApp, naming the
 * package com.facebook.katana and the label "Facebook".
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class ShareFacebookListener implements View.OnClickListener {
    private final SharePhotoActivity host;

    public ShareFacebookListener(SharePhotoActivity sharePhotoActivity) {
        this.host = sharePhotoActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.shareImageToApp("com.facebook.katana", "Facebook");
    }
}
