/*
 * Advances the editor's alignment state by one step per click and applies it to the text field's
 * gravity and to the align button's icon. The editor's currentMode value holds that state: 1 is
 * center, 2 is left and 3 is right. Clicks starting from 1 therefore give left, then right, then
 * center again.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity3;

/**
 * Cycles the text alignment center, left, right and back to center.
 */
public final class AlignCycleListener implements View.OnClickListener {

    public final CollageEditorActivity3 editor;

    public AlignCycleListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The align button gets the color_text2 background and the other five buttons get
        // text_font, the same highlight pattern the other tab listeners here use.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // A value outside 1 to 3 matches no branch, so only the button backgrounds change and the
        // gravity and icon stay as they were.
        if (editor.currentMode == 1) {
            editor.currentMode = 2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (editor.currentMode == 2) {
            editor.currentMode = 3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (editor.currentMode == 3) {
            editor.currentMode = 1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
