/*
 * Click listener whose onClick does nothing, leaving taps on its view without effect.
 */
package app.collage.ui;

import android.view.View;

public final class IgnoredClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
