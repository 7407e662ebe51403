/*
 * Click handler for the text editor's alignment button. It first restyles the toolbar: the align
 * button gets the highlight colour and the five other buttons go back to the plain text_font
 * background. It then advances the alignment step stored in the editor's initialScale field and
 * applies that step's gravity and icon. Because the step lives on the editor, every instance built
 * for the same editor shares one cycle.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Text-alignment toggle listener.
 * Each click cycles the editor's alignment state (1 -> 2 -> 3 -> 1) and
 * applies the matching gravity (left / right / center).
 */
public final class AlignmentToggleListener implements View.OnClickListener {

    public final CollageEditorActivity editor;

    public AlignmentToggleListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity editor = this.editor;
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);

        // initialScale holds the alignment step here, not a scale. A value outside 1 to 3 matches
        // no branch, so the toolbar is restyled but the gravity, icon and step stay as they were.
        int alignState = editor.initialScale;
        if (alignState == 1) {
            editor.initialScale = 2;
            // The gravity applied belongs to the step being left. From step 1 the text goes left,
            // and the next click, starting from step 2, sets it right.
            editor.customEdit.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (alignState == 2) {
            editor.initialScale = 3;
            editor.customEdit.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (alignState == 3) {
            editor.initialScale = 1;
            editor.customEdit.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
