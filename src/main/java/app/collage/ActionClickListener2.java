/*
 * Routes a click on any view to the owning MoreAppsActivity by calling toggle on its menuHelper;
 * the clicked view itself is not examined.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MoreAppsActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final MoreAppsActivity owner;

    public ActionClickListener2(MoreAppsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MoreAppsActivity activity = owner;

        activity.menuHelper.toggle();
    }
}
