/*
 * Click handler that forwards each click to the activity's adManager.toggle(), ignoring the
 * clicked view.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity4;

public final class EditorRefreshClickListener
        implements View.OnClickListener {

    /**
     * Kept for the listener's lifetime so each click can reach its adManager.
     */
    public final MainMenuActivity4 activity;

    public EditorRefreshClickListener(MainMenuActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.adManager.toggle();
    }
}
