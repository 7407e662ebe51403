/*
 * Click handler that closes the editor's text input dialog and sets pendingCount back to 0, the
 * same reset CreateFancyTextListener does when it accepts text.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

public final class DismissInputDialogListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;
    public DismissInputDialogListener(CollageEditorActivity4 e) {
        this.editor = e;
    }
    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        editor.textInputDialog.dismiss();
        editor.pendingCount = 0;
    }
}
