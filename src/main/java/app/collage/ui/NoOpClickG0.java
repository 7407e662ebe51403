package app.collage.ui;

import android.view.View;

/**
 * Click adapter that does nothing with the click.
 *
 */
public final class NoOpClickG0 implements View.OnClickListener {

    public NoOpClickG0() {
    }

    /**
     * The empty body leaves every view and field untouched on click.
     */
    @Override
    public void onClick(View view) {
    }
    
}
