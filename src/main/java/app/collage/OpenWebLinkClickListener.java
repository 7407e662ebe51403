/*
 * Click listener that opens a fixed web address in a custom tab through
 * GlobleDataClass.openCustomTab, using the stored main menu activity as its context.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

public final class OpenWebLinkClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public OpenWebLinkClickListener(MainMenuActivity mainMenuActivity){
        activity = mainMenuActivity;
    }

    @Override
    public void onClick(View v) {
        GlobleDataClass.openCustomTab(activity, "https://play.quiz.example/start");
    }
}
