/*
 * Click listener with an empty onClick, so clicks on its view do nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener14 implements
        View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
