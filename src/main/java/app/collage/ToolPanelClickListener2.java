/*
 * Click listener that calls toggle on the adManager of its CollageHomeActivity each time its view
 * is clicked.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageHomeActivity;

public final class ToolPanelClickListener2 implements View.OnClickListener {
    public final CollageHomeActivity panel;

    public ToolPanelClickListener2(CollageHomeActivity panelRef) {
        this.panel = panelRef;
    }

    @Override
    public void onClick(View view) {
        panel.adManager.toggle();
    }
}
