/*
 * Click listener that closes the promo screen: each click calls finish() on the AppPromoActivity
 * it was built with.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppPromoActivity;

public final class CloseClickListener3 implements View.OnClickListener {
    public final AppPromoActivity activity;

    public CloseClickListener3(AppPromoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
