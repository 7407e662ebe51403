/*
 * Cycles the text editor's alignment on each tap of the alignment button. The activity's
 * sampleSize field holds the state: 1 moves to 2 with left gravity, 2 moves to 3 with right
 * gravity, and 3 goes back to 1, centered. The button icon changes to match each step.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class GravityToggleListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;

    public GravityToggleListener(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The other five toolbar buttons drop to the text_font background, so only the alignment
        // button is highlighted.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.drawable.text_font);
        this.activity.alignmentButton.setBackgroundResource(R.color.color_text2);
        this.activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // A sampleSize other than 1, 2 or 3 matches no branch, so the highlight changes but
        // gravity and icon stay as they were.
        if (this.activity.sampleSize == 1) {
            this.activity.sampleSize = 2;
            // These are the platform Gravity constants: 3 is LEFT, 5 is RIGHT, 17 is CENTER.
            this.activity.textInput.setGravity(3);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_3);
        } else if (this.activity.sampleSize == 2) {
            this.activity.sampleSize = 3;
            this.activity.textInput.setGravity(5);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_4);
        } else if (this.activity.sampleSize == 3) {
            this.activity.sampleSize = 1;
            this.activity.textInput.setGravity(17);
            this.activity.alignmentButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
