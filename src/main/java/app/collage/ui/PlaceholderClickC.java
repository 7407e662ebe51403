/*
 * Click listener whose onClick body is empty, so clicks do nothing.
 */
package app.collage.ui;

import android.view.View;

public final class PlaceholderClickC implements View.OnClickListener {

    @Override
    public void onClick(View v) {

    }
}
