/*
 * Click listener that dismisses the dialog passed to its constructor each time the view it is
 * attached to is clicked.
 */
package app.collage;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      this.dialog.dismiss();
   }
}
