/*
 * Click listener that calls toggle() on the adHelper of the AppInfoActivity it was built with; it
 * keeps no other state.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppInfoActivity;

public final class AdDialogShowClick implements View.OnClickListener {
    public final AppInfoActivity adManager;

    public AdDialogShowClick(AppInfoActivity adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onClick(View v) {
        adManager.adHelper.toggle();
    }

}
