/*
 * Steps the textEditor's alignment through a fixed cycle on each click, using the activity's
 * defaultSpacing as the current step. Each click first marks alignButton as the one active button.
 * It then moves 1 to 2 (left), 2 to 3 (right) and 3 back to 1 (center), swapping alignButton's
 * icon to match.
 */
package app.collage.ui;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Click adapter that cycles the text gravity/alignment.
 */
public final class CycleGravityClick implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public CycleGravityClick(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity = activity;
        collageEditorActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        // alignButton alone gets color_text2; the other five buttons get text_font.
        collageEditorActivity.alignButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        // Any value other than 1, 2 or 3 matches no branch, so gravity, icon and defaultSpacing
        // all stay as they are, and repeated clicks never enter the cycle from it.
        int gravityState = collageEditorActivity.defaultSpacing;
        if (gravityState == 1) {
            collageEditorActivity.defaultSpacing = 2;
            collageEditorActivity.textEditor.setGravity(Gravity.LEFT);
            collageEditorActivity.alignButton.setImageResource(R.drawable.text_font_3);
        } else if (gravityState == 2) {
            collageEditorActivity.defaultSpacing = 3;
            collageEditorActivity.textEditor.setGravity(Gravity.RIGHT);
            collageEditorActivity.alignButton.setImageResource(R.drawable.text_font_4);
        } else if (gravityState == 3) {
            collageEditorActivity.defaultSpacing = 1;
            collageEditorActivity.textEditor.setGravity(Gravity.CENTER);
            collageEditorActivity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
