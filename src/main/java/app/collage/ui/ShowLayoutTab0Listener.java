/*
 * One of a set of click listeners on CollageEditorActivity2 that each reset the six tool views'
 * backgrounds to text_font, give one of them color_text2 and show a panel. This one differs from
 * TabSwitchToPageOneListener only in which view is highlighted, which grid is shown and the
 * adapter's last argument.
 */
package app.collage.ui;

import app.collage.StickerAdapter;
import app.collage.ColorPalette;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity2;

/**
 * Shows the colour tab. textureView is marked selected, colorGrid alone is visible, and it gets a
 * mode 0 adapter over ColorPalette.colors.
 */
public final class ShowLayoutTab0Listener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ShowLayoutTab0Listener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    public final void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;

        collageEditorActivity2.fontView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.colorView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textureView.setBackgroundResource(R.color.color_text2);
        collageEditorActivity2.alignmentView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.textDoneView.setBackgroundResource(R.drawable.text_font);
        collageEditorActivity2.keyboardView.setBackgroundResource(R.drawable.text_font);
        // The keyboard is hidden through the activity's static hideKeyboard helper, with
        // customEditText passed in, before the grid is shown.
        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.customEditText);
        collageEditorActivity2.fontGrid.setVisibility(View.GONE);
        collageEditorActivity2.colorGrid.setVisibility(View.VISIBLE);
        collageEditorActivity2.freeColorGrid.setVisibility(View.GONE);
        collageEditorActivity2.textColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click, replacing the one from the previous tap; the
        // editor is passed as both the first and the third argument.
        StickerAdapter stickerAdapter = new StickerAdapter(collageEditorActivity2, ColorPalette.colors, collageEditorActivity2, 0);
        collageEditorActivity2.getClass();
        collageEditorActivity2.colorGrid.setAdapter(stickerAdapter);
    }
}
