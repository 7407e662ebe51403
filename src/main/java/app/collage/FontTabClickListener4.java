/*
 * Switches the text editor's tool panel to fonts. The font icon gets the color_text2 background,
 * while the keyboard, color, texture, align and done icons get text_font. It then hides the
 * keyboard for textEditor, shows fontGrid, removes the color, free-color and panel views from
 * layout, and gives fontGrid a fresh StickerAdapter over fontPaths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontTabClickListener4
        implements View.OnClickListener {

    public final CollageEditActivity2 editor;

    public FontTabClickListener4(CollageEditActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        editor.fontIcon.setBackgroundResource(R.color.color_text2);
        editor.colorIcon.setBackgroundResource(R.drawable.text_font);
        editor.textureIcon.setBackgroundResource(R.drawable.text_font);
        editor.alignIcon.setBackgroundResource(R.drawable.text_font);
        editor.doneIcon.setBackgroundResource(R.drawable.text_font);

        CollageEditActivity2.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.freeColorGrid.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, so the grid reloads from editor.fontPaths each
        // time; editor is passed as both the first and third argument.
        StickerAdapter adapter = new StickerAdapter(editor,
                editor.fontPaths, editor);
        editor.fontGrid.setAdapter(adapter);
    }
}
