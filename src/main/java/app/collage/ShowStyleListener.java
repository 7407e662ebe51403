/*
 * Click handler that calls toggle on the share activity's adHelper for every click and does
 * nothing else itself.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class ShowStyleListener implements View.OnClickListener {
    private final SharePhotoActivity host;

    public ShowStyleListener(SharePhotoActivity sharePhotoActivity) {
        this.host = sharePhotoActivity;
    }

    @Override
    public void onClick(View view) {
        this.host.adHelper.toggle();
    }
}
