package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Opens the font list in stickerGrid from keyboardView, closing the keyboard and the other panels.
 */
public final class ShowShadowPanelListener implements View.OnClickListener {
    public final CollageEditActivity editor;
    public ShowShadowPanelListener(CollageEditActivity editor) {
        this.editor = editor;
    }
    @Override public void onClick(View v) {
        editor.textureView.setBackgroundResource(R.drawable.text_font);
        editor.imageButton.setBackgroundResource(R.drawable.text_font);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);
        // Only keyboardView gets color_text2, marking it as the active tool.
        editor.keyboardView.setBackgroundResource(R.color.color_text2);
        editor.fontView.setBackgroundResource(R.drawable.text_font);
        editor.colorView.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity.hideKeyboard(editor, editor.customEditText);
        editor.stickerGrid.setVisibility(View.VISIBLE);
        editor.gridView.setVisibility(View.GONE);
        editor.gridners.setVisibility(View.GONE);
        editor.optionsPanel.setVisibility(View.GONE);
        // Uses the three-argument constructor with fontList, and a new adapter is built on each
        // tap.
        StickerAdapter adapter = new StickerAdapter(editor, editor.fontList, editor);
        editor.stickerGrid.setAdapter(adapter);
    }
}
