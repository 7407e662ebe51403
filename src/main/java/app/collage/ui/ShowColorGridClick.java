package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

/**
 * Click adapter that shows the color grid and hides other controls.
 */
public final class ShowColorGridClick implements View.OnClickListener {

    public final CollageEditorActivity4 activity;

    public ShowColorGridClick(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity = activity;
        collageEditorActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        // Only the color button takes the color_text2 highlight. The other five use text_font.
        collageEditorActivity.colorButton.setBackgroundResource(R.color.color_text2);
        collageEditorActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.alignButton.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity.textDoneButton.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity4.hideKeyboard(collageEditorActivity, collageEditorActivity.textEditor);
        // Only the color grid stays visible, and the other three panels are GONE.
        collageEditorActivity.fontGrid.setVisibility(View.GONE);
        collageEditorActivity.colorGrid.setVisibility(View.VISIBLE);
        collageEditorActivity.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity.textColorLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over ColorPalette.colors with mode 0. The texture tab
        // passes 1 for its free grid.
        StickerAdapter adapter = new StickerAdapter(collageEditorActivity, ColorPalette.colors, collageEditorActivity, 0);
        collageEditorActivity.colorGrid.setAdapter(adapter);
    }
}
