/*
 * Empty click handler: a view using it accepts taps that do nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListenerA implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
