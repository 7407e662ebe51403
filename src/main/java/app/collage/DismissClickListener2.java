/*
 * Dialog-closing tap handler that writes straight into the owning activity's public fields instead
 * of calling a method on it.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

/**
 * Closes the owner's current dialog and resets position to 0. currentDialog must be non-null.
 */
public final class DismissClickListener2 implements View.OnClickListener
{
    public final TextCollageEditorActivity owner;

    public DismissClickListener2(TextCollageEditorActivity activity) {
        owner = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {

        TextCollageEditorActivity activity = owner;
        // Dismissal comes first, so if it throws, position keeps its old value.
        activity.currentDialog.dismiss();
        activity.position = 0;

    }
}
