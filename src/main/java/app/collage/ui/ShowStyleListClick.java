/*
 * Switches the text panel of a CollageEditorActivity4 to the free-color tab. textureButton is
 * marked as the one active button and the keyboard is hidden. fontGrid and colorGrid are hidden
 * while freeColorGrid and textColorLayout are shown, and freeColorGrid gets a new StickerAdapter
 * over ColorPalette.colors.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Click adapter that shows the free color grid with the text color layout and hides other controls.
 */
public final class ShowStyleListClick implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public ShowStyleListClick(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity = activity;
        collageEditorActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        // textureButton, not colorButton, is the one given color_text2 here; the remaining five
        // buttons get text_font.
        collageEditorActivity.textureButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity4.hideKeyboard(collageEditorActivity, collageEditorActivity.textEditor);
        collageEditorActivity.fontGrid.setVisibility(View.GONE);
        collageEditorActivity.colorGrid.setVisibility(View.GONE);
        collageEditorActivity.freeColorGrid.setVisibility(View.VISIBLE);
        collageEditorActivity.textColorLayout.setVisibility(View.VISIBLE);
        // Unlike the font tabs, this uses the four-argument StickerAdapter constructor with a
        // trailing 1, and the adapter is rebuilt on each click.
        StickerAdapter adapter = new StickerAdapter(collageEditorActivity, ColorPalette.colors, collageEditorActivity, 1);
        collageEditorActivity.freeColorGrid.setAdapter(adapter);
    }
}
