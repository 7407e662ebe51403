/*
 * Shows the colour panel in PhotoCollageTextActivity. It highlights the colour icon, resets the
 * other icons, hides the keyboard, makes colorGrid the only visible panel and binds it to an
 * adapter over ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowSecondFontListener implements View.OnClickListener {

    public final PhotoCollageTextActivity editor;

    public ShowSecondFontListener(PhotoCollageTextActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        // Only the colour icon gets the highlight colour; the other five icons go back to the
        // plain background.
        this.editor.colorIcon.setBackgroundResource(R.color.color_text2);
        this.editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.alignmentIcon.setBackgroundResource(R.drawable.text_font);
        this.editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        PhotoCollageTextActivity.hideKeyboard(this.editor, this.editor.customEditText);
        this.editor.fontGrid.setVisibility(View.GONE);
        // colorGrid alone becomes visible; fontGrid, freeColorGrid and textColorLayout are set to
        // GONE, so they take no space.
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.freeColorGrid.setVisibility(View.GONE);
        this.editor.textColorLayout.setVisibility(View.GONE);
        // ColorPalette.colors is shown through a new adapter on every click.
        StickerAdapter adapter = new StickerAdapter(this.editor, ColorPalette.colors, this.editor, 0);
        // Setting the adapter replaces whatever the grid showed before, including the font list if
        // that panel was opened first.
        this.editor.colorGrid.setAdapter(adapter);
    }
}
