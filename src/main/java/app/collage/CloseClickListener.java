package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PromoMenuActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final PromoMenuActivity activity;

    public CloseClickListener(PromoMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        // Opens or closes the side menu. The activity itself stays open.
        this.activity.adHelper.toggle();
    }

}
