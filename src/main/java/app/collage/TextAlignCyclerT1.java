/*
 * Click listener that highlights the alignment button of EditorFragmentB and moves its text field
 * to the next alignment. The current alignment is kept as an integer mode in the editor field
 * named defaultFrame.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextAlignCyclerT1 implements View.OnClickListener {
   public final EditorFragmentB editor;

    public TextAlignCyclerT1(EditorFragmentB editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorFragmentB editor = this.editor;
        // Five buttons are reset to text_font, and the alignment button alone gets the color_text2
        // background.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // defaultFrame means 1 centre, 2 left, 3 right, and each tap advances 1 to 2 to 3 to 1.
        // For example, from 2 a tap sets right alignment, mode 3 and icon text_font_4; the next
        // tap sets centre, mode 1 and icon text_font_2. Values outside 1 to 3 match no branch and
        // leave the gravity unchanged.
        int alignmentMode = editor.defaultFrame;
        if (alignmentMode == 1) {
            editor.defaultFrame = 2;
            editor.customEditText.setGravity(Gravity.LEFT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (alignmentMode == 2) {
            editor.defaultFrame = 3;
            editor.customEditText.setGravity(Gravity.RIGHT);
            editor.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (alignmentMode == 3) {
            editor.defaultFrame = 1;
            editor.customEditText.setGravity(Gravity.CENTER);
            editor.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
