/*
 * Each click calls toggle on the home activity's adHelper; what changes depends on that helper.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.HomeActivity;

public final class ToolClickListener2 implements View.OnClickListener {

    public final HomeActivity activity;

    public ToolClickListener2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adHelper.toggle();
    }

}
