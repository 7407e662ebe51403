/*
 * Switches CollageTextEditorActivity to its font tab. fontButton gets the highlight and the
 * keyboard is hidden for textInput. fontGrid becomes the only visible panel and gets a new
 * StickerAdapter over the activity's fontPaths.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class ThirdFontTabClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity editor;

    public ThirdFontTabClickListener(CollageTextEditorActivity e) {
        editor = e;
    }

    @Override
    public void onClick(View v) {
        CollageTextEditorActivity e_ = editor;
        e_.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // Only fontButton gets color_text2; the other five buttons go back to text_font.
        e_.fontButton.setBackgroundResource(R.color.color_text2);
        e_.colorButton.setBackgroundResource(R.drawable.text_font);
        e_.textureButton.setBackgroundResource(R.drawable.text_font);
        e_.alignmentButton.setBackgroundResource(R.drawable.text_font);
        e_.doneButton.setBackgroundResource(R.drawable.text_font);

        CollageTextEditorActivity.hideKeyboard(e_, e_.textInput);

        // All four panels get a visibility, so whichever tab was open before is hidden.
        e_.fontGrid.setVisibility(View.VISIBLE);
        e_.colorGrid.setVisibility(View.GONE);
        e_.freeColorGrid.setVisibility(View.GONE);
        e_.textColorLayout.setVisibility(View.GONE);

        // Built from fontPaths with no mode argument, unlike the color grids. A new adapter
        // replaces the old one on every click.
        StickerAdapter adapter = new StickerAdapter(e_, e_.fontPaths, e_);
        e_.fontGrid.setAdapter(adapter);
    }
}
