/*
 * Click listener that ignores the clicked view and changes nothing.
 */
package app.collage.ui;

import android.view.View;

public final class BlankClickListener implements View.OnClickListener {
    public final void onClick(View view) {}
}
