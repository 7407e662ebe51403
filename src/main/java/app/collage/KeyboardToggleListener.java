/*
 * Click handler for the keyboard tab of the text edit activity. It collapses the font, color,
 * free-color and color panels and marks the keyboard icon as selected. Then it toggles the soft
 * keyboard through InputMethodManager, asking for a forced show and an implicit-only hide.
 */
package app.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class KeyboardToggleListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public KeyboardToggleListener(CollageEditActivity2 editActivity2) {
        this.editor = editActivity2;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity2 editActivity2 = this.editor;
        // Hide every option panel and mark only the keyboard tab as selected
        editActivity2.fontGrid.setVisibility(8);
        editActivity2.colorGrid.setVisibility(8);
        editActivity2.freeColorGrid.setVisibility(8);
        editActivity2.colorPanel.setVisibility(8);
        // The keyboard icon gets a solid color, and the other five icons share the text_font
        // drawable as their unselected look.
        editActivity2.keyboardIcon.setBackgroundResource(R.color.color_text2);
        editActivity2.fontIcon.setBackgroundResource(R.drawable.text_font);
        editActivity2.colorIcon.setBackgroundResource(R.drawable.text_font);
        editActivity2.textureIcon.setBackgroundResource(R.drawable.text_font);
        editActivity2.alignIcon.setBackgroundResource(R.drawable.text_font);
        editActivity2.doneIcon.setBackgroundResource(R.drawable.text_font);
        ((InputMethodManager) editActivity2.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
