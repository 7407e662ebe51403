/*
 * Each click dismisses the editor's editTextDialog and then sets its currentMode to 0, the same
 * two steps FancyTextApplyListener takes after it accepts text.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Dismisses the edit text dialog and resets the editor's mode.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final CollageEditActivity editor;

    public DismissDialogListener(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {
        editor.editTextDialog.dismiss();
        editor.currentMode = 0;
    }
}
