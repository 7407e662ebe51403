/*
 * Cycles the text alignment in CollageEditorActivity3 on each tap. The alignment button gets the
 * color_text2 highlight and the other five buttons get text_font. Then defaultFrame advances one
 * step, and the edit text's gravity and the button's icon follow it.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextAlignClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public TextAlignClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 editor = this.editor;
        
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        
        int frame = editor.defaultFrame;
        // The cycle is 1 to 2 to 3 to 1, setting Gravity.LEFT (3), Gravity.RIGHT (5) and
        // Gravity.CENTER (17) in turn; for example, from 3 the next tap centers the text. Any
        // other defaultFrame value leaves the alignment and the icon unchanged, and only the
        // backgrounds are reset.
        if (frame == 1) {
            editor.defaultFrame = 2;
            editor.customEditText.setGravity(3);
            editor.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (frame == 2) {
            editor.defaultFrame = 3;
            editor.customEditText.setGravity(5);
            editor.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (frame == 3) {
            editor.defaultFrame = 1;
            editor.customEditText.setGravity(17);
            editor.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
