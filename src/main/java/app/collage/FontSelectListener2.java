/*
 * Acts as the texture tab of the text editor's toolbar. Like the other tab listeners, it resets
 * the six toolbar buttons to the text_font background, marks only its own button with color_text2,
 * and then swaps which option panel is visible.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Highlights textureButton, hides the font and color grids, and fills freeColorGrid with a
 * StickerAdapter over ColorPalette.colors in mode 1.
 */
public final class FontSelectListener2 implements View.OnClickListener {
    public final CollageTextEditorActivity activity;

    public FontSelectListener2(CollageTextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        this.activity.fontButton.setBackgroundResource(R.drawable.text_font);
        this.activity.colorButton.setBackgroundResource(R.drawable.text_font);
        this.activity.textureButton.setBackgroundResource(R.color.color_text2);
        this.activity.alignmentButton.setBackgroundResource(R.drawable.text_font);
        this.activity.doneButton.setBackgroundResource(R.drawable.text_font);
        // The soft keyboard is closed before the palette panels are made visible.
        CollageTextEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.freeColorGrid.setVisibility(View.VISIBLE);
        this.activity.textColorLayout.setVisibility(View.VISIBLE);
        // A fresh StickerAdapter is set on every click. The activity is passed both as context and
        // as the selection callback, with mode argument 1 and ColorPalette.colors as the items.
        this.activity.freeColorGrid.setAdapter(new StickerAdapter(this.activity, ColorPalette.colors, this.activity, 1));
    }
}
