/*
 * Switches CollageEditActivity2 to its free-color tab. textureIcon takes the highlight and the
 * keyboard is hidden. freeColorGrid and colorPanel show while the other grids hide, and
 * freeColorGrid gets a new adapter over ColorPalette.colors in mode 1.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class SecondFontTabClickListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public SecondFontTabClickListener(CollageEditActivity2 e) {
        editor = e;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity2 e_ = editor;
        e_.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        e_.fontIcon.setBackgroundResource(R.drawable.text_font);
        e_.colorIcon.setBackgroundResource(R.drawable.text_font);
        e_.textureIcon.setBackgroundResource(R.color.color_text2);
        e_.alignIcon.setBackgroundResource(R.drawable.text_font);
        e_.doneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity2.hideKeyboard(e_, e_.textEditor);

        e_.fontGrid.setVisibility(View.GONE);
        e_.colorGrid.setVisibility(View.GONE);
        e_.freeColorGrid.setVisibility(View.VISIBLE);
        e_.colorPanel.setVisibility(View.VISIBLE);

        // The palette is the same as the color tab's, but with mode 1 on a different grid; the
        // adapter is rebuilt on every click.
        StickerAdapter adapter = new StickerAdapter(e_, ColorPalette.colors, e_, 1);
        e_.freeColorGrid.setAdapter(adapter);
    }
}
