/*
 * Click listener with an empty onClick, so taps on its view do nothing.
 */
package app.collage.ui;

import android.view.View;

public final class DisabledClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
