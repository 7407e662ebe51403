/*
 * Checks the text typed into the activity's dialog, keeps it in the shared static
 * com.bumptech.glide.d.j and starts a render of it. Empty text or text ending in a space only
 * shows a toast. Valid text closes the dialog, sets the activity's inputMode to 0, shows a
 * progress dialog that cannot be cancelled and starts TextPathBitmapTask with mode 1.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditActivity2;

public final class AddTextClickListener implements View.OnClickListener {
    public final CollageEditActivity2 activity;

    public final EditText textInput;

    public AddTextClickListener(CollageEditActivity2 activity, EditText textInput) {
        this.activity = activity;
        this.textInput = textInput;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onClick(View view) {
        // The shared field is written before any check, so rejected input still replaces its
        // previous value.
        com.bumptech.glide.d.j = this.textInput.getText().toString();
        CollageEditActivity2 activity = this.activity;
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(activity, "Please enter text ", 1).show();
        } else if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(activity, "Last space not allow", 1).show();
        } else {
            activity.dialog.dismiss();
            activity.inputMode = 0;
            String[] words = com.bumptech.glide.d.j.split(" ");
            String last = words[words.length - 1];
            // Example: for "ab cd" the last word is "cd", lastIndexOf('d') is 4 and the substring
            // keeps indexes 0 to 4.
            int idx = com.bumptech.glide.d.j.lastIndexOf(last.charAt(last.length() - 1));
            com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0, idx + 1);
            // The progress dialog is stored on the activity instead of in this listener, so other
            // code holding the activity can reach it.
            this.activity.progressDialog = new ProgressDialog(activity, 2);
            this.activity.progressDialog.setTitle("Please Wait");
            this.activity.progressDialog.setMessage("Create fancy text...");
            this.activity.progressDialog.setIndeterminate(false);
            this.activity.progressDialog.setCancelable(false);
            this.activity.progressDialog.show();
            new TextPathBitmapTask(activity, 1).execute(new Void[0]);
        }
    }
}
