/*
 * Click listener that calls toggle on the adHelper of its CollageListActivity each time its view
 * is clicked.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageListActivity;

public final class PanelClickListener implements View.OnClickListener {
    public final CollageListActivity host;

    public PanelClickListener(CollageListActivity panel) {
        this.host = panel;
    }

    @Override
    public void onClick(View view) {
        host.adHelper.toggle();
    }
}
