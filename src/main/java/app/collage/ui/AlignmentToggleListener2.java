/*
 * Cycles the text editor's alignment on each tap and marks the alignment button as the active tab.
 * It shares the current step with CollageEditorActivity through sizeIndex, which takes the values
 * 1, 2 or 3.
 */
package app.collage.ui;

import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageEditorActivity;

public final class AlignmentToggleListener2 implements  View.OnClickListener {
   public final CollageEditorActivity editor;

   public AlignmentToggleListener2(CollageEditorActivity editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      // All six toolbar buttons are reset to the plain background, and then the alignment button
      // alone gets color_text2.
      editor.keyboardButton.setBackgroundResource(R.drawable.text_font);
      editor.fontButton.setBackgroundResource(R.drawable.text_font);
      editor.colorButton.setBackgroundResource(R.drawable.text_font);
      editor.textureButton.setBackgroundResource(R.drawable.text_font);
      editor.alignmentButton.setBackgroundResource(R.color.color_text2);
      editor.textDoneButton.setBackgroundResource(R.drawable.text_font);
      // Cycle the text gravity: center -> left -> right -> center
      if (editor.sizeIndex == 1) {
         editor.sizeIndex = 2;
         // 3, 5 and 17 are Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER. Each branch returns so
         // that the next check cannot advance the step again in the same tap. For example, 1
         // becomes 2 and stops there, instead of running on to 3 and back to 1.
         editor.textEditor.setGravity(3);
         editor.alignmentButton.setImageResource(R.drawable.text_font_3);
         return;
      }
      if (editor.sizeIndex == 2) {
         editor.sizeIndex = 3;
         editor.textEditor.setGravity(5);
         editor.alignmentButton.setImageResource(R.drawable.text_font_4);
         return;
      }
      // A sizeIndex outside 1 to 3 matches no branch, so the tap only changes the button
      // backgrounds.
      if (editor.sizeIndex == 3) {
         editor.sizeIndex = 1;
         editor.textEditor.setGravity(17);
         editor.alignmentButton.setImageResource(R.drawable.text_font_2);
      }
   }
}
