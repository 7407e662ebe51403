/*
 * Click handler whose onClick ignores the click and changes nothing.
 */
package app.collage;

import android.view.View;

public final class PlaceholderClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
