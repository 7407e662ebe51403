package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

public final class ResetClickListener implements View.OnClickListener {

    public final CollageEditActivity3 host;

    public ResetClickListener(CollageEditActivity3 host) {
        this.host = host;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        // Closes the activity's dialog and resets position to 0; no other state is touched.
        CollageEditActivity3 act = this.host;
        act.dialog.dismiss();
        act.position = 0;
    }

}
