package app.collage.ui;

import android.view.View;

/**
 * Click handler with an empty body; tapping its view has no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) { }
}
