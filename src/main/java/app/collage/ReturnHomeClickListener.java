/*
 * Leaves the promo menu for the main menu when clicked. It starts MainMenuActivity with an
 * explicit Intent and then finishes the promo screen, so going back from the main menu does not
 * return here.
 */
package app.collage;

import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PromoMenuActivity;

public final class ReturnHomeClickListener implements View.OnClickListener {
    public final PromoMenuActivity activity;

    public ReturnHomeClickListener(PromoMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PromoMenuActivity activity = this.activity;
        activity.startActivity(new Intent().setClass(activity, MainMenuActivity.class));
        activity.finish();
    }
}
