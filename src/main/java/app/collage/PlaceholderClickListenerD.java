/*
 * Handles clicks with an empty body, so tapping the view has no result.
 */
package app.collage;

import android.view.View;

public final class PlaceholderClickListenerD implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
