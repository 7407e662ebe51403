/*
 * Empty click handler: clicks on a view that uses it have no effect.
 */
package app.collage.ui;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    public final void onClick(View view) {}
}
