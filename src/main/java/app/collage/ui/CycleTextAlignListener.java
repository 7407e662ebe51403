/*
 * Click handler that moves the editor's alignment state one step, sets the matching gravity on
 * textEditor and swaps the alignment button's icon, while marking that button as the active one.
 */
package app.collage.ui;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/** Cycles the text gravity: center, left, right. */
public final class CycleTextAlignListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public CycleTextAlignListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        // Only the alignment button gets color_text2; the keyboard, font, color, texture and done
        // buttons are reset to text_font.
        editor.alignmentButton.setBackgroundResource(R.color.color_text2);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // State 1 goes to 2 with Gravity.LEFT (3), 2 goes to 3 with Gravity.RIGHT (5), and 3 goes
        // back to 1 with Gravity.CENTER (17). Any other value changes only the button backgrounds.
        if (editor.currentTextTemplate == 1) {
            editor.currentTextTemplate = 2;
            editor.textEditor.setGravity(3);
            editor.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (editor.currentTextTemplate == 2) {
            editor.currentTextTemplate = 3;
            editor.textEditor.setGravity(5);
            editor.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (editor.currentTextTemplate == 3) {
            editor.currentTextTemplate = 1;
            editor.textEditor.setGravity(17);
            editor.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
