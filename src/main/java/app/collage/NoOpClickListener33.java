/*
 * Accepts clicks and does nothing with them; its body is empty.
 */
package app.collage;

import android.view.View;

public final class NoOpClickListener33 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
