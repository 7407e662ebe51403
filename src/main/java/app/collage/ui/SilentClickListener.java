/*
 * Click listener whose onClick is empty, so taps on its view do nothing.
 */
package app.collage.ui;

import android.view.View;

public final class SilentClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
