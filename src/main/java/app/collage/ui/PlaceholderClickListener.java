/*
 * Setting it on a view makes the view clickable, while its clicks change no state.
 */
package app.collage.ui;

import android.view.View;

// Does nothing
public final class PlaceholderClickListener implements View.OnClickListener {
    public final void onClick(View view) {}
}
