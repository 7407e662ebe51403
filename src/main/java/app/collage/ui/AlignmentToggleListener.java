/*
 * Cycles the text alignment of CollageEditorActivity2's customEditText on each click, through
 * centre, left and right, stores the step in alignmentState and swaps textDoneView's icon to
 * match. Before that it gives textDoneView the color_text2 background and every other tool view
 * the text_font one.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

public final class AlignmentToggleListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public AlignmentToggleListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    public final void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;

        collageEditorActivity2.fontView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.colorView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textureView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.alignmentView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textDoneView.setBackgroundResource(R.color.color_text2);
        collageEditorActivity2.keyboardView.setBackgroundResource(R.drawable.text_font);
        // After a click, alignmentState 1 means centred, 2 left and 3 right; e.g. state 3 becomes
        // 1 with CENTER and icon text_font_2. Any other value leaves state, gravity and icon
        // unchanged, so the field must start at 1, 2 or 3 for clicks to cycle.
        int i = collageEditorActivity2.alignmentState;
        if (i == 1) {
            collageEditorActivity2.alignmentState = 2;
            collageEditorActivity2.customEditText.setGravity(Gravity.LEFT);
            collageEditorActivity2.textDoneView.setImageResource(R.drawable.text_font_3);
        } else if (i == 2) {
            collageEditorActivity2.alignmentState = 3;
            collageEditorActivity2.customEditText.setGravity(Gravity.RIGHT);
            collageEditorActivity2.textDoneView.setImageResource(R.drawable.text_font_4);
        } else if (i == 3) {
            collageEditorActivity2.alignmentState = 1;
            collageEditorActivity2.customEditText.setGravity(Gravity.CENTER);
            collageEditorActivity2.textDoneView.setImageResource(R.drawable.text_font_2);
        }
    }
}
