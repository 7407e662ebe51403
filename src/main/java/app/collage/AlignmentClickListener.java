/*
 * Handles taps on an alignment button. It marks that button as the selected tool among the
 * editor's six buttons. It then steps the activity's alignFlags through a three-state cycle and
 * applies the matching gravity and icon to the text field. All state lives in the activity.
 */
package app.collage;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class AlignmentClickListener implements View.OnClickListener
{
    public final CollageEditActivity editor;

    public AlignmentClickListener(CollageEditActivity editActivity)
    {
        editor = editActivity;
    }

    @Override
    public void onClick(View view)
    {

        CollageEditActivity editActivity = editor;

        // Restyling runs before the cycle check, so it happens even when alignFlags holds a value
        // other than 1, 2 or 3 and alignment stays unchanged.
        editActivity.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editActivity.fontButton.setBackgroundResource(R.drawable.text_font);
        editActivity.colorButton.setBackgroundResource(R.drawable.text_font);
        editActivity.textureButton.setBackgroundResource(R.drawable.text_font);
        editActivity.alignButton.setBackgroundResource(R.color.color_text2);
        editActivity.doneButton.setBackgroundResource(R.drawable.text_font);

        // cycles left -> right -> center
        if (editActivity.alignFlags == 1)
        {
            editActivity.alignFlags = 2;
            // Gravity values 3, 5 and 17 are Android's LEFT, RIGHT and CENTER constants.
            editActivity.textEditor.setGravity(3);
            editActivity.alignButton.setImageResource(R.drawable.text_font_3);
        }
        else if (editActivity.alignFlags == 2)
        {
            editActivity.alignFlags = 3;
            editActivity.textEditor.setGravity(5);
            editActivity.alignButton.setImageResource(R.drawable.text_font_4);
        }
        else if (editActivity.alignFlags == 3)
        {
            editActivity.alignFlags = 1;
            editActivity.textEditor.setGravity(17);
            editActivity.alignButton.setImageResource(R.drawable.text_font_2);
        }
    }
}
