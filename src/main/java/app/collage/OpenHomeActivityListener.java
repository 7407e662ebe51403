/*
 * Leaves the promo screen for MainMenuActivity and finishes the promo activity.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppPromoActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

public final class OpenHomeActivityListener implements View.OnClickListener {
    public final AppPromoActivity activity;

    public OpenHomeActivityListener(AppPromoActivity activityRef) {
        this.activity = activityRef;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        AppPromoActivity instance = activity;
        Intent homeIntent = new Intent(instance.getApplicationContext(), MainMenuActivity.class);
        // setFlags replaces any earlier flags and addFlags then ORs in the second value. As Intent
        // constants, 32768 is FLAG_ACTIVITY_CLEAR_TASK and 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so
        // the main menu starts in a cleared task.
        homeIntent.setFlags(32768);
        homeIntent.addFlags(67108864);
        instance.startActivity(homeIntent);
        instance.finish();
    }
}
