/*
 * Switches the CollageEditorActivity3 text tools to the preset color list. The color button gets
 * the color_text2 highlight while the other five buttons get text_font. The keyboard is hidden,
 * and a new StickerAdapter over ColorPalette.colors in mode 0 fills colorGrid.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ShowListClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public ShowListClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 editor = this.editor;
        
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        
        CollageEditorActivity3.hideKeyboard(editor, editor.customEditText);
        // 8 is View.GONE and 0 is View.VISIBLE, so colorGrid is the only one of these four panels
        // left shown; fontGrid, freeColorGrid and textColorLayout drop out of the layout.
        editor.fontGrid.setVisibility(8);
        editor.colorGrid.setVisibility(0);
        editor.freeColorGrid.setVisibility(8);
        editor.textColorLayout.setVisibility(8);
        
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.colorGrid.setAdapter(adapter);
    }
}
