/*
 * Click listener whose onClick has an empty body, so a click on its view triggers no action.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener16 implements View.OnClickListener {
    public NoOpClickListener16() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
