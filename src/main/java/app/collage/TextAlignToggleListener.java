/*
 * Align tab of TextCollageEditorActivity: marks the align button as active, advances the alignment
 * stored in editor.colorIndex, then gives customEditText the matching gravity and alignButton the
 * matching icon.
 */
package app.collage;

import android.view.Gravity;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class TextAlignToggleListener implements View.OnClickListener {
    public final TextCollageEditorActivity editor;

    public TextAlignToggleListener(TextCollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        TextCollageEditorActivity editor = this.editor;
        // Only the align button gets color_text2; the other tab buttons go back to text_font.
        editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
        editor.fontButton.setBackgroundResource(R.drawable.text_font);
        editor.colorButton.setBackgroundResource(R.drawable.text_font);
        editor.textureButton.setBackgroundResource(R.drawable.text_font);
        editor.alignButton.setBackgroundResource(R.color.color_text2);
        editor.doneButton.setBackgroundResource(R.drawable.text_font);

        // Cycles center -> left -> right -> center; other values are left untouched
        int next;
        // Example: colorIndex 3 becomes 1, so the text is centered and text_font_2 is shown.
        if(editor.colorIndex == 1){
            next = 2;
        }else if(editor.colorIndex == 2){
            next = 3;
        }else if(editor.colorIndex == 3){
            next = 1;
        }else{
            // A value outside 1 to 3 is kept, and no branch below matches it, so gravity and icon
            // stay as they were and only the tab backgrounds change.
            next = editor.colorIndex;
        }
        editor.colorIndex = next;
        // Gravity and icon are both chosen from the updated value, so they match for values 1 to
        // 3.
        if(editor.colorIndex == 1){
            editor.customEditText.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.text_font_2);
        }else if(editor.colorIndex == 2){
            editor.customEditText.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.text_font_3);
        }else if(editor.colorIndex == 3){
            editor.customEditText.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.text_font_4);
        }
    }
}
