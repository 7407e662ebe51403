/*
 * Closes the editor's dialog and resets selectedStyle to 0. These are the same first two steps
 * FancyTextListener takes on valid input, but this handler never reads the text or starts a
 * render.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

public final class ResetTextListener implements View.OnClickListener {
    private final CollageEditorActivity2 editor;

    public ResetTextListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;
        collageEditorActivity2.dialog.dismiss();
        collageEditorActivity2.selectedStyle = 0;
    }
}
