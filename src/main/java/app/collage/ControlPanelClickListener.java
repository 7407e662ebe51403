/*
 * Click handler that passes each click, from whichever view, to the result screen's adHelper by
 * calling toggle, and keeps no state of its own.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;

public final class ControlPanelClickListener implements View.OnClickListener {
    public final PhotoResultActivity activity;

    public ControlPanelClickListener(PhotoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.adHelper.toggle();
    }
}
