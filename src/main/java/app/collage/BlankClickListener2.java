/*
 * Handles a click by doing nothing, whatever view was clicked.
 */
package app.collage;

import android.view.View;

public final class BlankClickListener2 implements View.OnClickListener {
    @Override
public void onClick(View v) {}
}
