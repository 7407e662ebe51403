/*
 * Switches the PhotoCollageTextActivity text tools to the free color panel. The texture icon gets
 * the color_text2 highlight, the other five icons get text_font and the keyboard is hidden. A new
 * StickerAdapter over ColorPalette.colors in mode 1 then fills freeColorGrid.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowSecondListListener implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;

    public ShowSecondListListener(PhotoCollageTextActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageTextActivity editor = this.editor;
        
        editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        editor.fontIcon.setBackgroundResource(R.drawable.text_font);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.color.color_text2);
        editor.alignmentIcon.setBackgroundResource(R.drawable.text_font);
        editor.textDoneIcon.setBackgroundResource(R.drawable.text_font);
        
        PhotoCollageTextActivity.hideKeyboard(editor, editor.customEditText);
        // Unlike the preset list, two panels stay visible here, freeColorGrid and textColorLayout,
        // while fontGrid and colorGrid are set to GONE.
        editor.fontGrid.setVisibility(8);
        editor.colorGrid.setVisibility(8);
        editor.freeColorGrid.setVisibility(0);
        editor.textColorLayout.setVisibility(0);
        
        // A fresh adapter is built on every click and replaces whatever adapter the grid had
        // before.
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 1);
        editor.freeColorGrid.setAdapter(adapter);
    }
}
