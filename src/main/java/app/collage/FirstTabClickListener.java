/*
 * Switches the CollageEditorActivity's text panel to its color tab: the color button is
 * highlighted, the keyboard hidden, and only the color grid shown, filled with a fresh mode-0
 * palette adapter. Taps in that grid reach the editor's onTextColorSelected through
 * StickerClickListener, since the editor is passed as the adapter's callback.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FirstTabClickListener implements View.OnClickListener {

    public final CollageEditorActivity editor;

    public FirstTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        CollageEditorActivity editor = this.editor;
        // Every tab button is reset to text_font here, so only the color button keeps the
        // color_text2 highlight.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.color.color_text2);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.customEdit);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        StickerAdapter adapter = new StickerAdapter(editor, ColorPalette.colors, editor, 0);
        editor.getClass();
        editor.colorGrid.setAdapter(adapter);
    }
}
