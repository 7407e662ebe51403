/*
 * Checks the text from an input field and stores it in d.j. If the text passes, it closes the
 * input dialog and starts a LetterBitmapTask while a non-cancelable progress dialog is shown.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.text.bitmap.LetterBitmapTask;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditorActivity4;

public final class CreateFancyTextListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;
    public final EditText inputField;
    public CreateFancyTextListener(CollageEditorActivity4 e, EditText inputField) {
        this.editor = e;
        this.inputField = inputField;
    }
    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        d.j = inputField.getText().toString();
        // Empty text and text ending in a space each show a long toast (duration 1 is LENGTH_LONG)
        // and leave the input dialog open.
        if (d.j.length() == 0) {
            Toast.makeText(editor, "Please enter text ", 1).show();
        } else if (d.j.substring(d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(editor, "Last space not allow", 1).show();
        } else {
            editor.textInputDialog.dismiss();
            // pendingCount is reset to 0 before the task starts, as DismissInputDialogListener
            // also does on dismissal.
            editor.pendingCount = 0;
            String[] words = d.j.split(" ");
            String lastWord = words[words.length - 1];
            // Cuts d.j just after the last occurrence of the last word's final character. For
            // example, "hi there" splits to the last word "there", whose 'e' is last found at
            // index 7, so d.j stays "hi there".
            d.j = d.j.substring(0, d.j.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
            editor.savingDialog = new ProgressDialog(editor, 2);
            editor.savingDialog.setTitle("Please Wait");
            editor.savingDialog.setMessage("Create fancy text...");
            editor.savingDialog.setIndeterminate(false);
            editor.savingDialog.setCancelable(false);
            editor.savingDialog.show();
            new LetterBitmapTask(editor, 7).execute(new Void[0]);
        }
    }
}
