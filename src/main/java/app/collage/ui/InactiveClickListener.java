/*
 * Click listener with an empty onClick; the view it is set on ignores taps.
 */
package app.collage.ui;

import android.view.View;

public final class InactiveClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
