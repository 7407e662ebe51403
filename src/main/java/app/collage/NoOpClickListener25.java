/*
 * Accepts every click and ignores it, changing no state at all.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener25 implements View.OnClickListener {

    public NoOpClickListener25() {
    }

    @Override
    public void onClick(View v) {
        // nothing
    }
}
