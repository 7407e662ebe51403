/*
 * Click handler that brings the text editor back to typing. It hides the font, colour, free colour
 * and text colour panels and restores the icon backgrounds. It then calls toggleSoftInput with
 * flags 2 (SHOW_FORCED) and 1 (HIDE_IMPLICIT_ONLY), so the keyboard opens if it is closed.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontResetClickListener implements View.OnClickListener {
    public final PhotoCollageTextActivity activity;

    public FontResetClickListener(PhotoCollageTextActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        PhotoCollageTextActivity photoCollageTextActivity = this.activity;
        // 8 is View.GONE, so the hidden panels also give up their layout space, not just their
        // pixels.
        photoCollageTextActivity.fontGrid.setVisibility(8);
        photoCollageTextActivity.colorGrid.setVisibility(8);
        photoCollageTextActivity.freeColorGrid.setVisibility(8);
        photoCollageTextActivity.textColorLayout.setVisibility(8);
        // The keyboard icon alone gets a colour resource, while the other five icons all get the
        // same text_font drawable.
        photoCollageTextActivity.keyboardIcon.setBackgroundResource(R.color.color_text2);
        photoCollageTextActivity.fontIcon.setBackgroundResource(R.drawable.text_font);
        photoCollageTextActivity.colorIcon.setBackgroundResource(R.drawable.text_font);
        photoCollageTextActivity.textureIcon.setBackgroundResource(R.drawable.text_font);
        photoCollageTextActivity.alignmentIcon.setBackgroundResource(R.drawable.text_font);
        photoCollageTextActivity.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) photoCollageTextActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
