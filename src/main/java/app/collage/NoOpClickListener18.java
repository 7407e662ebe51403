/*
 * Accepts every click and ignores it, changing no state at all.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener18 implements View.OnClickListener {

    public NoOpClickListener18() {
    }

    @Override
    public void onClick(View v) {
        // nothing
    }
}
