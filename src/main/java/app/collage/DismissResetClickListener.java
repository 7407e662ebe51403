/*
 * Closes the host activity's text input dialog and sets its textMode back to 0. No other state of
 * the activity is changed.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

public final class DismissResetClickListener implements View.OnClickListener {

    public final CollageEditActivity host;

    public DismissResetClickListener(CollageEditActivity host) {
        this.host = host;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        CollageEditActivity activity = this.host;
        activity.textInputDialog.dismiss();
        activity.textMode = 0;
    }

}
