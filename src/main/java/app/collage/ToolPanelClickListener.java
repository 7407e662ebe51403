package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AppMenuActivity;

/** Click listener that asks the activity's helper to set up its views. */
public final class ToolPanelClickListener implements View.OnClickListener {
    public final AppMenuActivity editor;

    public ToolPanelClickListener(AppMenuActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Every click calls initViews again on the activity's adHelper; nothing else happens here.
        editor.adHelper.toggle();
    }
}
