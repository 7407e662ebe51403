package app.collage;

import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0123450;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.K0123453;

public final class ReturnHomeClickListener implements View.OnClickListener {
    public final K0123453 activity;

    public ReturnHomeClickListener(K0123453 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        K0123453 activity = this.activity;
        // Opens K0123450 and finishes this screen, so Back from there does not come here.
        activity.startActivity(new Intent().setClass(activity, K0123450.class));
        activity.finish();
    }
}
