/*
 * Implements onClick with an empty body; the clicked view is never read.
 */
package app.collage.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final void onClick(View view) {
    }
}
