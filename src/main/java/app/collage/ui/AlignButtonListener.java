package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

/**
 * Fancy-text screen's alignment tab: the text cycles centre, left, right, as AlignCycleListener
 * does on the text-collage screen; the screen keeps no mode of its own, so the text's gravity is it.
 */
public final class AlignButtonListener implements View.OnClickListener {

    public final PhotoCollageEditorActivity editor;

    public AlignButtonListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        int gravity = editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (gravity == Gravity.LEFT) {
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        } else {
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
