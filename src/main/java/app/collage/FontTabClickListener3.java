/*
 * Switches CollageTextEditorActivity's text tools to the color tab. colorButton alone keeps the
 * highlight, the keyboard is hidden for textInput, and only colorGrid stays visible, filled with a
 * new mode 0 adapter over ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontTabClickListener3 implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public FontTabClickListener3(CollageTextEditorActivity editorRef) {
        editor = editorRef;
    }

    @Override
    public void onClick(View v) {
        CollageTextEditorActivity e_ = editor;
        e_.keyboardButton.setBackgroundResource(R.drawable.text_font);
        e_.fontButton.setBackgroundResource(R.drawable.text_font);
        e_.colorButton.setBackgroundResource(R.color.color_text2);
        e_.textureButton.setBackgroundResource(R.drawable.text_font);
        e_.alignmentButton.setBackgroundResource(R.drawable.text_font);
        e_.doneButton.setBackgroundResource(R.drawable.text_font);

        CollageTextEditorActivity.hideKeyboard(e_, e_.textInput);

        // All four panels get a visibility, so whichever panel another tab opened is hidden,
        // including textColorLayout.
        e_.fontGrid.setVisibility(View.GONE);
        e_.colorGrid.setVisibility(View.VISIBLE);
        e_.freeColorGrid.setVisibility(View.GONE);
        e_.textColorLayout.setVisibility(View.GONE);

        // A new adapter replaces any earlier one on each click; mode 0 matches the color tab of
        // CollageEditActivity2.
        StickerAdapter adapter = new StickerAdapter(e_, ColorPalette.colors, e_, 0);
        e_.colorGrid.setAdapter(adapter);
    }
}
