/*
 * Switches the text panel of a CollageEditorActivity4 to the font tab. fontButton is marked as the
 * one active button and the keyboard is hidden. fontGrid is shown while colorGrid, freeColorGrid
 * and textColorLayout are hidden, and fontGrid gets a new StickerAdapter built from the activity's
 * fontPaths.
 */
package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Click adapter that shows the font grid and hides other controls.
 */
public final class ShowFontGridClick implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public ShowFontGridClick(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity = activity;
        collageEditorActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        // fontButton alone gets color_text2, the same highlight the other tab handlers give their
        // own button.
        collageEditorActivity.fontButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity4.hideKeyboard(collageEditorActivity, collageEditorActivity.textEditor);
        collageEditorActivity.fontGrid.setVisibility(View.VISIBLE);
        collageEditorActivity.colorGrid.setVisibility(View.GONE);
        collageEditorActivity.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, with the activity passed as both the first and
        // third argument, so the grid lists whatever fontPaths holds at click time.
        StickerAdapter adapter = new StickerAdapter(collageEditorActivity, collageEditorActivity.fontPaths, collageEditorActivity);
        collageEditorActivity.fontGrid.setAdapter(adapter);
    }
}
