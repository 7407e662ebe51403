/*
 * Handles a click by calling toggle on the owning MainMenuActivity2's adsManager, whichever view
 * was clicked.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity2;

public final class CloseClickListener2 implements View.OnClickListener {

    public final MainMenuActivity2 owner;

    public CloseClickListener2(MainMenuActivity2 ctx) {
        owner = ctx;
    }

    @Override
    public final void onClick(View view) {
        MainMenuActivity2 owner = this.owner;

        owner.adsManager.toggle();
    }
}
