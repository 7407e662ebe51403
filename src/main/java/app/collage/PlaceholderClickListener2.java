/*
 * Click listener with an empty onClick; clicks reach it and change nothing.
 */
package app.collage;

import android.view.View;

public final class PlaceholderClickListener2 implements View.OnClickListener {

    public PlaceholderClickListener2() {
        super();
    }

    @Override
    public void onClick(View view) {
    }
}
