/*
 * Click handler whose onClick returns at once without touching any state.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener15 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
