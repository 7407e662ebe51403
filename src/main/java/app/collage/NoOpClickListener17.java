/*
 * Click listener whose onClick does nothing when the view is tapped.
 */
package app.collage;

import android.view.View;

/** Simple no-op OnClickListener. */
public final class NoOpClickListener17 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
