/*
 * On any click, passes the ActPermission activity and a fixed web address to
 * GlobleDataClass.openCustomTab; the clicked view is not used.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.ActPermission;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final ActPermission activity;

    public OpenUrlClickListener(ActPermission activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GlobleDataClass.openCustomTab(activity, "https://play2352.atmegame.com/start");
    }
}
