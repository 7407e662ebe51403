/*
 * Switches the text editor to its font panel. It highlights the font icon, resets the other icons,
 * hides the keyboard, shows only fontGrid and fills it from fontPaths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowFirstTabListener implements View.OnClickListener {

    public final PhotoCollageTextActivity editor;

    public ShowFirstTabListener(PhotoCollageTextActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        // Only the font icon gets the highlight colour; the other five go back to the plain
        // background.
        this.editor.fontIcon.setBackgroundResource(R.color.color_text2);
        this.editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.alignmentIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        PhotoCollageTextActivity.hideKeyboard(this.editor, this.editor.customEditText);
        // fontGrid becomes visible and the other three panels are set to GONE, so only one panel
        // takes up space.
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter over fontPaths is built on every click, with the editor passed as both the
        // first and the third argument.
        StickerAdapter adapter = new StickerAdapter(this.editor, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(adapter);
    }
}
