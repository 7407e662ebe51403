/*
 * Click handler that toggles the main menu activity's adHelper, whichever view was clicked;
 * nothing else changes.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

public final class ToolClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ToolClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adHelper.toggle();
    }
}
