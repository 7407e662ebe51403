/*
 * Follows the same checks and text cut as the CollageEditActivity3 confirm flow. Here, though, the
 * activity's textInputDialog is closed, textMode is reset to 0, and saveProgressDialog is the
 * dialog shown. The empty Void array only fills execute's varargs.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity;

/**
 * Validates the text typed in the fancy-text dialog, stores it in d.j and starts TextRenderTask2 in
 * mode 1 behind a blocking progress dialog.
 */
public final class FancyTextApplyListener implements View.OnClickListener {
    public final CollageEditActivity activity;
    public final EditText textInput;


    public FancyTextApplyListener(CollageEditActivity activity, EditText textInput) {
        this.activity = activity;
        this.textInput = textInput;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        com.bumptech.glide.d.j = this.textInput.getText().toString();
        // An empty entry shows a long toast and leaves the dialog open for another try.
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(this.activity, "Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        // A text whose last character is a space is refused the same way; characters before it are
        // not checked.
        if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.textInputDialog.dismiss();
        this.activity.textMode = 0;
        // The cut below returns the text unchanged once the checks above pass. For "ab cd" the
        // last word ends in 'd', found at index 4, so substring(0, 5) is "ab cd".
        String text = com.bumptech.glide.d.j;
        // cut the text right after the last character of its last word
        com.bumptech.glide.d.j = text.substring(0, text.lastIndexOf(text.split(" ")[text.split(" ").length - 1].charAt(text.split(" ")[text.split(" ").length - 1].length() - 1)) + 1);
        // Stored in saveProgressDialog, replacing any earlier dialog there; the user cannot cancel
        // it.
        this.activity.saveProgressDialog = new ProgressDialog(this.activity, 2);
        this.activity.saveProgressDialog.setTitle("Please Wait");
        this.activity.saveProgressDialog.setMessage("Create fancy text...");
        this.activity.saveProgressDialog.setIndeterminate(false);
        this.activity.saveProgressDialog.setCancelable(false);
        this.activity.saveProgressDialog.show();
        new TextRenderTask2(this.activity, 1).execute(new Void[0]);
    }
}
