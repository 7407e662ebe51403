/*
 * Forwards every click on its view to the main menu activity by calling toggle on that activity's
 * adManager, and does nothing further itself.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity3;

public final class ActionTriggerListener implements View.OnClickListener {
    private final MainMenuActivity3 host;

    public ActionTriggerListener(MainMenuActivity3 mainMenuActivity3) {
        this.host = mainMenuActivity3;
    }

    @Override
    public void onClick(View view) {
        this.host.adManager.toggle();
    }
}
