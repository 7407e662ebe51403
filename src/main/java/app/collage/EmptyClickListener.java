/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package app.collage;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
