/*
 * Click listener whose onClick ignores the clicked view and does nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener21
        implements View.OnClickListener {
    public NoOpClickListener21() {
    }

    @Override
    public void onClick(View view) {
    }
}
