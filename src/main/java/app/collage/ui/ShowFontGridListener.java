/*
 * Click handler for a PhotoCollageEditorActivity that switches the text tools to the color grid.
 * It marks the color button active and hides the keyboard. It shows only colorGrid among the four
 * panels and fills it with a new adapter over ColorPalette.colors.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;

public final class ShowFontGridListener implements View.OnClickListener {
    public final PhotoCollageEditorActivity editor;
    public ShowFontGridListener(PhotoCollageEditorActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        // Only the color button gets color_text2; the keyboard, font, texture, align and done
        // buttons are reset to text_font.
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
        PhotoCollageEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on each click with last argument 0, while
        // ShowAlignmentOptionsListener passes 1 for freeColorGrid.
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.colorGrid.setAdapter(adapter);
    }
}
