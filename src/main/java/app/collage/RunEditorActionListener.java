/*
 * Forwards each click to the owning AppRateActivity by calling toggle() on its adHelper. The
 * listener keeps no state of its own.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppRateActivity;

public final class RunEditorActionListener implements View.OnClickListener {

    public final AppRateActivity owner;

    public RunEditorActionListener(AppRateActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.adHelper.toggle();
    }
}
