/*
 * Implements View.OnClickListener; the empty onClick makes every click do nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {

    public NoOpClickListener5() {
    }

    @Override
    public void onClick(View view) {
    }
}
