/*
 * On every click, calls toggle on the host MainMenuActivity's adHelper; the clicked view is
 * ignored.
 */
package app.collage.ui;

import android.view.View;

import com.bramerel.collage.maker.phototool.MainMenuActivity;

public final class RefreshCollageClickListener implements View.OnClickListener {
    public final MainMenuActivity host;

    public RefreshCollageClickListener(MainMenuActivity mainMenuActivity) {
        this.host = mainMenuActivity;
    }

    public final void onClick(View view) {
        this.host.adHelper.toggle();

    }
}
