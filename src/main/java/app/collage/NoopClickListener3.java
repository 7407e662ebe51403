/*
 * Ignores every click, because onClick has an empty body.
 */
package app.collage;

import android.view.View;

public final class NoopClickListener3 implements View.OnClickListener {
    @Override
    public void onClick(View p1) {
    }

}
