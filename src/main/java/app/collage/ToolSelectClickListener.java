package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

/**
 * Click handler that sets the editor's tool selector back to ToolIds.DEFAULT_TOOL, whichever view
 * was clicked.
 */
public final class ToolSelectClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 collageEditorActivity3;

    public ToolSelectClickListener(CollageEditorActivity3 collageEditorActivity3) {
        this.collageEditorActivity3 = collageEditorActivity3;
    }

    @Override
    public void onClick(View view) {
        this.collageEditorActivity3.toolSelector.select(ToolIds.DEFAULT_TOOL);
    }
}
