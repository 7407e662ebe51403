/*
 * When the font tab is tapped, highlights that tab and resets the others, hides the soft keyboard,
 * shows only the font grid and fills it with a fresh adapter over the editor's font paths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/** Font tab selected -> hide the keyboard and show the font grid. */
public final class FontTabClickListener2 implements View.OnClickListener {
    public final CollageEditActivity3 editor;

    public FontTabClickListener2(CollageEditActivity3 editor) {
        this.editor = editor;
    }


    @Override
    public void onClick(View v) {
        // Only the font button gets the highlight colour; the other five tabs go back to the
        // shared background.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.color.color_text2);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignmentButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden first so it does not cover the grid that is shown next.
        CollageEditActivity3.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap, so the grid reflects the current fontPaths list
        // each time.
        StickerAdapter adapter = new StickerAdapter(
                editor,
                editor.fontPaths,
                editor);
        editor.fontGrid.setAdapter(adapter);
    }
}
