/*
 * Each click calls toggle() on the adHelper of the owning PromoGridActivity. The listener changes
 * nothing else.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PromoGridActivity;

public final class ShowEditorStepListener implements View.OnClickListener {

    public final PromoGridActivity owner;

    public ShowEditorStepListener(PromoGridActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View view) {
        this.owner.adHelper.toggle();
    }
}
