/*
 * Empty click handler: a click on its view produces no effect.
 */
package app.collage;

import android.view.View;

public final class PlaceholderClickListenerC implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

    }
}
