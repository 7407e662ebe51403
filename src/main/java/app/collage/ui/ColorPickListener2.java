/*
 * Receives colors from the color picker and applies them to CollageEditActivity2's text field,
 * with the target chosen by the mode fixed at construction.
 */
package app.collage.ui;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

import colorpicker.ColorChangeCallback;

public final class ColorPickListener2 implements ColorChangeCallback {
   public final int mode;
   public final CollageEditActivity2 editor;

   public ColorPickListener2(CollageEditActivity2 editActivity, int mode) {
      this.mode = mode;
      this.editor = editActivity;
   }

   @Override
   public final void onColorChanged(int colorCode) {
      // Mode 0 sets the text color; any other mode sets the field's background and also stores
      // that color in backgroundColor.
      switch (mode) {
         case 0: {
            editor.textEditText.setTextColor(colorCode);
            break;
         }
         default: {
            editor.backgroundColor = colorCode;
            editor.textEditText.setBackgroundColor(colorCode);
            break;
         }
      }
   }
}
