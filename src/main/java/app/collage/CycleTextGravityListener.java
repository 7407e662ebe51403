/*
 * Steps the editor's text box through three alignments on each click. It highlights the alignment
 * icon, resets the other icons, and uses sampleSize as the record of the current step.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class CycleTextGravityListener implements View.OnClickListener {

    public final PhotoCollageTextActivity editor;

    public CycleTextGravityListener(PhotoCollageTextActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.alignmentIcon.setBackgroundResource(R.color.color_text2);
        this.editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        // The cycle runs 1→2 (left, Gravity 3), 2→3 (right, Gravity 5) and 3→1 (centre, Gravity
        // 17). For example, from 1 three clicks give left, right, then centre. Any other value
        // only changes the icon backgrounds.
        if (this.editor.sampleSize == 1) {
            this.editor.sampleSize = 2;
            this.editor.customEditText.setGravity(3);
            this.editor.alignmentIcon.setImageResource(R.drawable.text_font_3);
        } else if (this.editor.sampleSize == 2) {
            this.editor.sampleSize = 3;
            this.editor.customEditText.setGravity(5);
            this.editor.alignmentIcon.setImageResource(R.drawable.text_font_4);
        } else if (this.editor.sampleSize == 3) {
            this.editor.sampleSize = 1;
            this.editor.customEditText.setGravity(17);
            this.editor.alignmentIcon.setImageResource(R.drawable.text_font_2);
        }
    }
}
