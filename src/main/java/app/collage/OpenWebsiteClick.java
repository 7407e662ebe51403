/*
 * On every tap, passes the share activity and a fixed web address to
 * GlobleDataClass.openCustomTab. The address is a constant and is not read from the activity.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;

public final class OpenWebsiteClick implements View.OnClickListener {
  public final SharePhotoActivity mainActivity;

    public OpenWebsiteClick(SharePhotoActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        GlobleDataClass.openCustomTab(mainActivity, "https://play2352.atmequiz.com/start");
    }
}
