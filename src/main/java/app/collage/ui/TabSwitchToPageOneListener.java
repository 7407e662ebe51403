/*
 * Switches CollageEditorActivity2's text tools to the free colour panel. alignmentView gets the
 * color_text2 highlight while the other five tool views get text_font, the keyboard for
 * customEditText is hidden, fontGrid and colorGrid are hidden, and freeColorGrid and
 * textColorLayout are shown. A new adapter over ColorPalette.colors is installed on freeColorGrid
 * on every click.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

public final class TabSwitchToPageOneListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TabSwitchToPageOneListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    public final void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;

        collageEditorActivity2.fontView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.colorView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textureView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.alignmentView.setBackgroundResource(R.color.color_text2);
        collageEditorActivity2.textDoneView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.keyboardView.setBackgroundResource(R.drawable.text_font);
        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.customEditText);
        collageEditorActivity2.fontGrid.setVisibility(View.GONE);
        collageEditorActivity2.colorGrid.setVisibility(View.GONE);
        // ShowLayoutTab0Listener and ShowLayoutTab2Listener each leave one panel visible, but this
        // one shows freeColorGrid and textColorLayout together.
        collageEditorActivity2.freeColorGrid.setVisibility(View.VISIBLE);
        collageEditorActivity2.textColorLayout.setVisibility(View.VISIBLE);
        // This uses the same ColorPalette.colors list as ShowLayoutTab0Listener, but with mode 1
        // instead of 0.
        StickerAdapter stickerAdapter = new StickerAdapter(collageEditorActivity2, ColorPalette.colors, collageEditorActivity2, 1);
        collageEditorActivity2.getClass();
        collageEditorActivity2.freeColorGrid.setAdapter(stickerAdapter);
    }
}
