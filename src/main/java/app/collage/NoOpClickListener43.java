/*
 * Accepts every click and ignores it, changing no state at all.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener43 implements View.OnClickListener {

    public NoOpClickListener43() {
    }

    @Override
    public void onClick(View v) {
        // nothing
    }
}
