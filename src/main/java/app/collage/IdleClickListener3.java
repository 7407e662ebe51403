/*
 * Click handler whose onClick ignores the tapped view and does nothing.
 */
package app.collage;

import android.view.View;

public final class IdleClickListener3 implements View.OnClickListener
{
    public IdleClickListener3() {
    }

    @Override
    public void onClick(View view)
    {
    }
}
