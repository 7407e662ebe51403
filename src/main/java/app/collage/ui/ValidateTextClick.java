/*
 * Checks the text typed into the given EditText and starts rendering it. The text is stored in d.j
 * and rejected with a toast when empty or ending in a space. Otherwise inputTextDialog closes,
 * counter resets to 0, a non-cancelable saveProgressDialog is shown and a LetterBitmapTask is
 * started for the activity.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.text.bitmap.LetterBitmapTask;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;

/**
 * Click handler for submitting text via an Edit Text field.
 * Validates the entered text, trims it after the last word, and starts a LetterBitmapTask.
 */
public final class ValidateTextClick implements View.OnClickListener {

    public final EditText editText;
    public final CollageEditorActivity activity;

    public ValidateTextClick(CollageEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        d.j = this.editText.getText().toString();
        if (d.j.length() == 0) {
            Toast.makeText(this.activity, "Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a trailing plain space is refused; text ending in another whitespace character,
        // such as a tab or newline, passes.
        if (d.j.substring(d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        
        CollageEditorActivity collageEditorActivity = this.activity;
        collageEditorActivity.inputTextDialog.dismiss();
        collageEditorActivity.counter = 0;
        String[] segments = d.j.split(" ");
        String lastWord = segments[segments.length - 1];
        // Since the text cannot end in a space, the last word's final character is also the text's
        // final character, so the cut keeps everything. For example, "hi there" gives lastWord
        // "there", lastIndexOf('e') is 7, and substring(0, 8) is "hi there".
        d.j = d.j.substring(0, d.j.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
        collageEditorActivity.saveProgressDialog = new ProgressDialog(this.activity, 2);
        collageEditorActivity.saveProgressDialog.setTitle("Please Wait");
        collageEditorActivity.saveProgressDialog.setMessage("Create fancy text...");
        collageEditorActivity.saveProgressDialog.setIndeterminate(false);
        // With setCancelable(false) the back key cannot close this dialog, so it stays up until
        // code dismisses it.
        collageEditorActivity.saveProgressDialog.setCancelable(false);
        collageEditorActivity.saveProgressDialog.show();
        new LetterBitmapTask(collageEditorActivity, 1).execute(new Void[0]);
    }
}
