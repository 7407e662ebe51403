/*
 * Leaves the result screen for SharePhotoActivity. Both paths start that activity and finish the
 * current one. When the network check passes, it also opens a custom tab after finishing.
 */
package app.collage;

import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class OpenHomeListener implements View.OnClickListener {

    public final PhotoResultActivity activity;

    public OpenHomeListener(PhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The network check decides only whether the custom tab opens; the move to
            // SharePhotoActivity happens either way.
            if (CollageApplication3.isNetworkAvailable(this.activity.getApplicationContext())) {
                this.activity.startActivity(new Intent(this.activity, SharePhotoActivity.class));
                this.activity.finish();
                // This runs after finish(), so the tab is opened over the new screen.
                GlobleDataClass.openCustomTab(this.activity, "https://games.example/start");
                return;
            }
            // Any exception thrown in this block is caught and ignored, so a failed launch leaves
            // the user on the current screen.
            this.activity.startActivity(new Intent(this.activity, SharePhotoActivity.class));
            this.activity.finish();
        } catch (Exception e) {
        }
    }
}
