package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0123453;

public final class CloseClickListener implements View.OnClickListener {
    public final K0123453 activity;

    public CloseClickListener(K0123453 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        // Only closes the activity's helper. The activity itself stays open.
        this.activity.helper.close();
    }

}
