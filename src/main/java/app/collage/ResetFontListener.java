/*
 * Click handler for the text editor fragment: closes editDialog and sets zeroValue back to 0,
 * leaving the typed text and every other field of the fragment untouched.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

public final class ResetFontListener implements View.OnClickListener {
    private final EditorFragmentB editor;

    public ResetFontListener(EditorFragmentB editorFragmentB) {
        this.editor = editorFragmentB;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onClick(View view) {
        EditorFragmentB editorFragmentB = this.editor;
        editorFragmentB.editDialog.dismiss();
        editorFragmentB.zeroValue = 0;
    }
}
