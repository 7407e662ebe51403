/*
 * Switches the CollageEditorActivity's text panel to the font tab: the font button is highlighted,
 * the keyboard hidden, and only fontGrid shown. fontGrid gets a fresh font-list StickerAdapter
 * over editor.fontPaths, with the editor as its callback; each cell draws its name in its own
 * typeface and carries the path as the tag for TagClickListener.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ThirdTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ThirdTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View view) {
        CollageEditorActivity editor = this.editor;
        // All six buttons are set on each click, so the previous tab's highlight is cleared.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity.hideKeyboard(editor, editor.customEdit);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        StickerAdapter adapter = new StickerAdapter(editor, editor.fontPaths, editor);
        editor.getClass();
        editor.fontGrid.setAdapter(adapter);
    }
}
