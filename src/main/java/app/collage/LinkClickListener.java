/*
 * Each click opens a fixed web address in a custom tab through GlobleDataClass.openCustomTab, with
 * the home activity as the context.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.HomeActivity;

public final class LinkClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public LinkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity activity = this.activity;
        GlobleDataClass.openCustomTab(activity, "https://play2352.atmegame.com/start");
    }

}
