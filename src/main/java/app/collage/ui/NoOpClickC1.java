package app.collage.ui;

import android.view.View;

/**
 * Click adapter that does nothing with the click.
 *
 */
public final class NoOpClickC1 implements View.OnClickListener {

    public NoOpClickC1() {
    }

    /**
     * The empty body leaves every view and field untouched on click.
     */
    @Override
    public void onClick(View view) {
    }
    
}
