/*
 * Click listener with an empty handler; attaching it makes clicks do nothing.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener10 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
