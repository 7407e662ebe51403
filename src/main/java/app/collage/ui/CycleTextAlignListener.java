package app.collage.ui;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/** Cycles the text gravity: center, left, right. */
public final class CycleTextAlignListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public CycleTextAlignListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.imageButton.setBackgroundResource(R.drawable.text_font);
        editor.keyboardView.setBackgroundResource(R.drawable.text_font);
        editor.fontView.setBackgroundResource(R.drawable.text_font);
        editor.colorView.setBackgroundResource(R.drawable.text_font);
        // textureView is marked active, and its icon below is changed to show the chosen
        // alignment.
        editor.textureView.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // alignmentMode runs 1 to 2 to 3 and back to 1. Any other value changes only the button
        // backgrounds.
        if (editor.alignmentMode == 1) {
            editor.alignmentMode = 2;
            // These are Gravity constants: 3 is LEFT, 5 is RIGHT and 17 is CENTER.
            editor.customEditText.setGravity(3);
            editor.textureView.setImageResource(R.drawable.text_font_3);
        } else if (editor.alignmentMode == 2) {
            editor.alignmentMode = 3;
            editor.customEditText.setGravity(5);
            editor.textureView.setImageResource(R.drawable.text_font_4);
        } else if (editor.alignmentMode == 3) {
            editor.alignmentMode = 1;
            editor.customEditText.setGravity(17);
            editor.textureView.setImageResource(R.drawable.text_font_2);
        }
    }
}
