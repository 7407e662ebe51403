/*
 * Confirms the fancy-text dialog in CollageEditActivity3. The typed text goes into the shared
 * static d.j and is rejected when empty or ending in a space. Otherwise the dialog closes,
 * position resets to 0, and a non-cancelable progress dialog stays up while TextImageTask runs in
 * mode 1.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity3;

public final class FancyTextApplyAltListener implements View.OnClickListener {
    public final CollageEditActivity3 activity;
    public final EditText textInput;


    public FancyTextApplyAltListener(CollageEditActivity3 activity, EditText textInput) {
        this.activity = activity;
        this.textInput = textInput;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View v) {
        com.bumptech.glide.d.j = this.textInput.getText().toString();
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(this.activity, "Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the one final character is tested, and passing this check ensures the last token
        // from split below is non-empty.
        if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.dialog.dismiss();
        this.activity.position = 0;
        // The cut that follows leaves the text whole once it passes the trailing-space check. For
        // "hi there" the last word ends in 'e', lastIndexOf finds it at index 7, and substring(0,
        // 8) is the full string.
        String text = com.bumptech.glide.d.j;
        // cut the text right after the last character of its last word
        com.bumptech.glide.d.j = text.substring(0, text.lastIndexOf(text.split(" ")[text.split(" ").length - 1].charAt(text.split(" ")[text.split(" ").length - 1].length() - 1)) + 1);
        // Theme 2 is passed to the ProgressDialog, and setCancelable(false) keeps the user from
        // backing out while the task runs.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Create fancy text...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        new TextImageTask(this.activity, 1).execute();
    }
}
