/*
 * Click listener that highlights the alignment button and moves the editor's text field to the
 * next alignment. The current alignment is kept as an integer mode in the editor's field named
 * scale.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextAlignCycler implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextAlignCycler(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

   
    @Override
    public void onClick(View v) {
        CollageEditorActivity2 editor = this.editor;
        // Only the alignment button gets color_text2; the other five buttons are reset to
        // text_font.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.color.color_text2);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);

        // scale means 1 centre, 2 left, 3 right, and each tap moves 1 to 2 to 3 to 1. For example,
        // starting at 1, three taps give left, right and then centre again, with the icon changing
        // to text_font_3, text_font_4 and then text_font_2. Any other value matches no branch, so
        // only the button backgrounds change.
        int alignmentMode = editor.scale;
        if (alignmentMode == 1) {
            editor.scale = 2;
            editor.customEditText.setGravity(Gravity.LEFT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (alignmentMode == 2) {
            editor.scale = 3;
            editor.customEditText.setGravity(Gravity.RIGHT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (alignmentMode == 3) {
            editor.scale = 1;
            editor.customEditText.setGravity(Gravity.CENTER);
            editor.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
