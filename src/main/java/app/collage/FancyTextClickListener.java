/*
 * Checks text typed into a dialog and starts fancy-text rendering for the collage editor. A click
 * copies the input into the static field d.j and rejects empty text, or text ending in a space,
 * with a long toast. Valid text dismisses the activity's dialog, resets pendingIndex and trims the
 * text. It then shows a progress dialog stored on the activity and runs a TextRenderTask in mode
 * 1.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity;

public final class FancyTextClickListener implements View.OnClickListener {
    public final CollageEditorActivity activity;
    public final EditText input;

    public FancyTextClickListener(CollageEditorActivity collageEditorActivity, EditText editText) {
        this.activity = collageEditorActivity;
        this.input = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        com.bumptech.glide.d.j = this.input.getText().toString();
        CollageEditorActivity collageEditorActivity = this.activity;
        // Returning on empty input means the later substring and charAt calls always have at least
        // one character to work on.
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast makeText = Toast.makeText(collageEditorActivity, "Please enter text ", Toast.LENGTH_LONG);

            makeText.show();
            return;
        }
        CollageEditorActivity collageEditorActivity2 = this.activity;
        // The last character is compared as a one-character string: "hello " is rejected, while
        // "hello" passes on.
        if (com.bumptech.glide.d.j.substring(-1 + com.bumptech.glide.d.j.length()).toString().equalsIgnoreCase(" ")) {
            Toast makeText2 = Toast.makeText(this.activity, "Last space not allow", Toast.LENGTH_LONG);

            makeText2.show();
            return;
        }

        // The dialog is closed only after both checks pass, so rejected input leaves it open for
        // correcting.
        collageEditorActivity2.dialog.dismiss();
        // Worked trim for "hi there": the final word is "there", its last char 'e' is last found
        // at index 7, and substring(0, 8) keeps "hi there".
        this.activity.pendingIndex = 0;
        // Cut the text right after the last occurrence of the final word's last character
        com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0,
                1 + com.bumptech.glide.d.j.lastIndexOf(com.bumptech.glide.d.j.split(" ")[(-1 + com.bumptech.glide.d.j.split(" ").length)].charAt(-1 + com.bumptech.glide.d.j.split(" ")[(-1 + com.bumptech.glide.d.j.split(" ").length)].length())));
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Create fancy text...");
        this.activity.progressDialog.setIndeterminate(false);
        // With cancelable off, the back key cannot close the progress dialog, so it stays up until
        // some code dismisses it.
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        new TextRenderTask(this.activity, 1).execute(new Void[0]);
    }
}
