/*
 * Cancels text entry in CollageEditActivity2. It closes textInputDialog and resets pageIndex to 0,
 * the same reset TextCreateClickListener makes on success.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity2;

public final class CancelTextDialogListener implements View.OnClickListener {
   public final CollageEditActivity2 editor;

   public CancelTextDialogListener(CollageEditActivity2 editor) {
      this.editor = editor;
   }

   @SuppressLint("DefaultLocale")
   @Override
   public void onClick(View v) {
      editor.textInputDialog.dismiss();
      editor.pageIndex = 0;
   }
}
