/*
 * Checks the text typed in the fancy-text dialog. When the text is accepted, it closes the dialog,
 * shows a progress dialog that cannot be cancelled and starts a LetterBitmapTask. The raw input is
 * written to the static field com.bumptech.glide.d.j before any check runs, and a recomputed copy
 * is written back after the checks pass.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.text.bitmap.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Checks the entered text and, if valid, starts building the fancy text in the background.
 */
public final class FancyTextApplyListener implements View.OnClickListener {

    public final CollageEditActivity editor;
    public final EditText inputText;

    public FancyTextApplyListener(CollageEditActivity editor, EditText inputText) {
        this.editor = editor;
        this.inputText = inputText;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View v) {

        String fancyText = com.bumptech.glide.d.j = inputText.getText().toString();
        if (fancyText.length() == 0) {
            Toast.makeText(editor, "Please enter text ", Toast.LENGTH_LONG).show();
        } else {
            // Text whose final character is a space is refused; other trailing whitespace, such as
            // a tab, is not checked here.
            if (fancyText.substring(fancyText.length() - 1).toString().equalsIgnoreCase(" ")) {
                Toast.makeText(editor, "Last space not allow", Toast.LENGTH_LONG).show();
            } else {
                editor.editTextDialog.dismiss();
                editor.currentMode = 0;
                fancyText = com.bumptech.glide.d.j;
                String[] tmp = fancyText.split(" ");
                String tmpStr = tmp[tmp.length - 1];
                // Cuts the stored text at the last occurrence of its final word's last character.
                // For "hi there" the last word is "there", 'e' last occurs at index 7, and the
                // result is "hi there".
                com.bumptech.glide.d.j = fancyText.substring(0, fancyText.lastIndexOf(tmpStr.charAt(tmpStr.length() - 1)) + 1);
                editor.savingDialog = new ProgressDialog(editor, 2);
                editor.savingDialog.setTitle("Please Wait");
                editor.savingDialog.setMessage("Create fancy text...");
                editor.savingDialog.setIndeterminate(false);
                editor.savingDialog.setCancelable(false);
                editor.savingDialog.show();
                new LetterBitmapTask(editor, 2).execute(new Void[0]);
            }
        }

    }
}
