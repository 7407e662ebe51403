/*
 * Checks the text typed into a dialog and then starts fancy-text rendering on the text editor
 * activity. The text travels through the static field d.j, which is validated and trimmed here. A
 * non-cancelable progress dialog is shown before a GlyphRenderTask in mode 1 is started.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageTextEditorActivity;

import com.bumptech.glide.d;

public final class CreateTextClickListener implements View.OnClickListener {
    public final CollageTextEditorActivity activity;
    public final EditText inputField;

    public CreateTextClickListener(CollageTextEditorActivity activity, EditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        d.j = inputField.getText().toString();
        if (d.j.length() == 0) {
            Toast.makeText(activity, "Please enter text ", 1).show();
        } else if (d.j.substring(d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", 1).show();
        } else {
            activity.dialog.dismiss();
            CollageTextEditorActivity activityVar = activity;
            activityVar.activeMode = 0;
            String textInput = d.j;
            String[] words = textInput.split(" ");
            // Keeps d.j up to the last occurrence of the final word's last character. Example: for
            // "ab cd" the final word is "cd", its last character 'd' is last found at index 4, so
            // d.j stays "ab cd".
            d.j = textInput.substring(0, textInput.lastIndexOf(words[words.length - 1].charAt(words[words.length - 1].length() - 1)) + 1);
            activity.progressDialog = new ProgressDialog(activity, 2);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            new GlyphRenderTask(activity, 1).execute(new Void[0]);
        }
    }
}
