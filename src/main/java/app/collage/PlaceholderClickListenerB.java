/*
 * Accepts any click and performs no action in response.
 */
package app.collage;

import android.view.View;

public final class PlaceholderClickListenerB implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
