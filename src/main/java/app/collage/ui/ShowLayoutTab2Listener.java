/*
 * Switches CollageEditorActivity2's text tools to the font grid. colorView gets the color_text2
 * highlight while the other five tool views get text_font, the keyboard for customEditText is
 * hidden, fontGrid is the only panel left visible, and fontGrid gets a new adapter over the
 * editor's fonts.
 */
package app.collage.ui;

import app.collage.StickerAdapter;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

public final class ShowLayoutTab2Listener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ShowLayoutTab2Listener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    public final void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;

        collageEditorActivity2.fontView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.colorView.setBackgroundResource(R.color.color_text2);
        collageEditorActivity2.textureView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.alignmentView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textDoneView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.keyboardView.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.customEditText);
        collageEditorActivity2.fontGrid.setVisibility(View.VISIBLE);
        collageEditorActivity2.colorGrid.setVisibility(View.GONE);
        collageEditorActivity2.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity2.textColorLayout.setVisibility(View.GONE);
        // Built anew on each click and given the editor twice, as in the colour tabs, but through
        // the three-argument constructor with no mode value.
        StickerAdapter stickerAdapter = new StickerAdapter(collageEditorActivity2, collageEditorActivity2.fonts, collageEditorActivity2);
        collageEditorActivity2.getClass();
        collageEditorActivity2.fontGrid.setAdapter(stickerAdapter);
    }
}
