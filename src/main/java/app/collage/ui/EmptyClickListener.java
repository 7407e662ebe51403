/*
 * Click listener whose onClick is empty; attaching it makes taps have no effect.
 */
package app.collage.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
