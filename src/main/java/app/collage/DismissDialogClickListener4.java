/*
 * Click handler that dismisses the host activity's dialog and then sets its activeMode to 0.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

public final class DismissDialogClickListener4 implements View.OnClickListener {

    public final CollageTextEditorActivity host;

    public DismissDialogClickListener4(CollageTextEditorActivity host) {
        this.host = host;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        // host.dialog must be set before a click, or dismiss throws NullPointerException.
        host.dialog.dismiss();
        host.activeMode = 0;
    }
}
