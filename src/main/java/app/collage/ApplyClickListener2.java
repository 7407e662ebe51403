/*
 * Click handler that toggles the menu helper of the MoreAppsActivity2 it was built with, whichever
 * view was clicked.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MoreAppsActivity2;

public final class ApplyClickListener2 implements View.OnClickListener {
    public final MoreAppsActivity2 holder;

    public ApplyClickListener2(MoreAppsActivity2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.menuHelper.toggle();
    }
}
