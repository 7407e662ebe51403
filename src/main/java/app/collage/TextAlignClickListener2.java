/*
 * Marks the alignment button as the active text tab and moves the text alignment one step per tap,
 * through a three-state cycle kept in editor.defaultFrame.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextAlignClickListener2 implements View.OnClickListener {
    public final CollageEditActivity3 editor;

    public TextAlignClickListener2(CollageEditActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.fontButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.colorButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.textureButton.setBackgroundResource(
                R.drawable.text_font
        );
        editor.alignmentButton.setBackgroundResource(
                R.color.color_text2
        );
        editor.doneButton.setBackgroundResource(
                R.drawable.text_font
        );
        // defaultFrame holds the state the next tap applies. 1 sets left alignment (Gravity.LEFT =
        // 3) and moves to 2; 2 sets right (Gravity.RIGHT = 5) and moves to 3; 3 centres the text
        // (Gravity.CENTER = 17) and moves back to 1. Any other value leaves the alignment and the
        // icon unchanged and only resets the button backgrounds.
        int alignment = editor.defaultFrame;
        if (alignment == 1) {
            editor.defaultFrame = 2;
            editor.textEditor.setGravity(
                    3
            );
            editor.alignmentButton.setImageResource(
                    R.drawable.text_font_3
            );
        } else if (alignment == 2) {
            editor.defaultFrame = 3;
            editor.textEditor.setGravity(
                    5
            );
            editor.alignmentButton.setImageResource(
                    R.drawable.text_font_4
            );
        } else if (alignment == 3) {
            editor.defaultFrame = 1;
            editor.textEditor.setGravity(
                    17
            );
            editor.alignmentButton.setImageResource(
                    R.drawable.text_font_2
            );
        }
    }
}
