/*
 * Each click moves CollageEditActivity2's text editor on by one alignment step, with the
 * activity's zoomLevel field as the step counter, and swaps the align icon image to match. It also
 * highlights alignIcon and resets the other toolbar icons.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class TextAlignCycleListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public TextAlignCycleListener(CollageEditActivity2 e) {
        editor = e;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity2 e_ = editor;
        e_.keyboardIcon.setBackgroundResource(R.drawable.text_font);
        e_.fontIcon.setBackgroundResource(R.drawable.text_font);
        e_.colorIcon.setBackgroundResource(R.drawable.text_font);
        e_.textureIcon.setBackgroundResource(R.drawable.text_font);
        e_.alignIcon.setBackgroundResource(R.color.color_text2);
        e_.doneIcon.setBackgroundResource(R.drawable.text_font);

        // cycles center -> left -> right -> center
        int zM = e_.zoomLevel;
        // Values 1, 2 and 3 lead to gravity LEFT, RIGHT and CENTER; for example, zoomLevel 2
        // becomes 3 with RIGHT. A value outside 1 to 3 matches no branch, so the click only
        // changes icon backgrounds.
        if (zM == 1) {
            e_.zoomLevel = 2;
            e_.textEditor.setGravity(Gravity.LEFT);
            e_.alignIcon.setImageResource(R.drawable.text_font_3);
        } else if (zM == 2) {
            e_.zoomLevel = 3;
            e_.textEditor.setGravity(Gravity.RIGHT);
            e_.alignIcon.setImageResource(R.drawable.text_font_4);
        } else if (zM == 3) {
            e_.zoomLevel = 1;
            e_.textEditor.setGravity(Gravity.CENTER);
            e_.alignIcon.setImageResource(R.drawable.text_font_2);
        }
    }
}
