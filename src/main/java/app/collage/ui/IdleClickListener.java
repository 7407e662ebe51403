/*
 * Click listener with an empty onClick, so taps on its view have no effect.
 */
package app.collage.ui;

import android.view.View;

public final class IdleClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
