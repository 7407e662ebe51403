/*
 * Click handler that closes the edit activity's dialog and then sets the activity's inputMode back
 * to 0, in that order, on the same activity instance.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

public final class DismissResetListener implements View.OnClickListener {
    public final CollageEditActivity2 editor;

    public DismissResetListener(CollageEditActivity2 editActivity2) {
        this.editor = editActivity2;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        CollageEditActivity2 editActivity2 = this.editor;
        editActivity2.dialog.dismiss();
        editActivity2.inputMode = 0;
    }
}
