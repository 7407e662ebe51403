/*
 * Click listener with an empty onClick, so assigned taps have no effect.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener13 implements View.OnClickListener
{
    @Override
    public void onClick(View view) {

    }
}
