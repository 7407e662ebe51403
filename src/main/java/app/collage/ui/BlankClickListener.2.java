package app.collage.ui;

import android.view.View;

/**
 * Empty click handler; a tap has no effect on state.
 */
public final class BlankClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
