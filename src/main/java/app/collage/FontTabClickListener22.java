/*
 * Switches CollageEditActivity2's text tools to the color tab. It highlights only the color icon,
 * hides the keyboard and shows colorGrid alone, then fills that grid with a new mode 0 adapter
 * over ColorPalette.colors.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FontTabClickListener22 implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public FontTabClickListener22(CollageEditActivity2 e) {
        editor = e;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity2 e_ = editor;
        // Every toolbar icon is reset to text_font, and only colorIcon gets the color_text2
        // background, which marks it as the active tab.
        e_.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        e_.fontIcon.setBackgroundResource(R.drawable.text_font);
        e_.colorIcon.setBackgroundResource(R.color.color_text2);
        e_.textureIcon.setBackgroundResource(R.drawable.text_font);
        e_.alignIcon.setBackgroundResource(R.drawable.text_font);
        e_.doneIcon.setBackgroundResource(R.drawable.text_font);
        CollageEditActivity2.hideKeyboard(e_, e_.textEditor);

        e_.fontGrid.setVisibility(View.GONE);
        e_.colorGrid.setVisibility(View.VISIBLE);
        e_.freeColorGrid.setVisibility(View.GONE);
        e_.colorPanel.setVisibility(View.GONE);

        // The free-color tab builds the same adapter over the same palette with mode 1 on
        // freeColorGrid; here mode 0 goes to colorGrid.
        StickerAdapter adapter = new StickerAdapter(e_, ColorPalette.colors, e_, 0);
        e_.colorGrid.setAdapter(adapter);
    }
}
