/*
 * Click listener that calls the share activity's shareImageToApp with the Instagram package name
 * and the label "Instagram".
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class ShareInstagramClick implements View.OnClickListener {
    public final SharePhotoActivity mainActivity;

    public ShareInstagramClick(SharePhotoActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.shareImageToApp("com.instagram.android", "Instagram");
    }
}
