/*
 * Ignores every click; onClick has an empty body.
 */
package app.collage;

import android.view.View;

public final class IdleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
