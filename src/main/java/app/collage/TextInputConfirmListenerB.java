package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoCollageTextActivity;

/**
 * Click handler for the fancy text dialog of the photo text editor. It validates the typed text,
 * stores it in the static field d.j, and trims it. It then resets pendingMode, shows
 * saveProgressDialog, and starts FancyTextRenderTask in mode 1.
 */
public final class TextInputConfirmListenerB implements View.OnClickListener {
    public final PhotoCollageTextActivity editor;
    public final EditText inputText;

    public TextInputConfirmListenerB(PhotoCollageTextActivity editor, EditText inputText) {
        this.editor = editor;
        this.inputText = inputText;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        com.bumptech.glide.d.j = this.inputText.getText().toString();
        PhotoCollageTextActivity photoCollageTextActivity = this.editor;
        // Blank input, or input whose last character is a space, only shows a long toast (duration
        // 1) and keeps the dialog open.
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(photoCollageTextActivity, "Please enter text ", 1).show();
        } else if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(photoCollageTextActivity, "Last space not allow", 1).show();
        } else {
            photoCollageTextActivity.dialog.dismiss();
            // pendingMode returns to 0 here, the same reset that the reset dialog listener
            // performs.
            photoCollageTextActivity.pendingMode = 0;
            // The text is cut after the last occurrence of its last word's final character. For
            // "hi yo", the last word "yo" ends in 'o' at index 4, so all five characters stay. The
            // trailing space check above guarantees that last word has at least one character.
            String[] split = com.bumptech.glide.d.j.split(" ");
            String str = split[split.length - 1];
            String str2 = com.bumptech.glide.d.j;
            com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0, str2.lastIndexOf(str.charAt(str.length() - 1)) + 1);
            // A new dialog replaces the editor's saveProgressDialog field. It uses theme 2, and
            // with setCancelable(false) the back key cannot close it.
            photoCollageTextActivity.saveProgressDialog = new ProgressDialog(photoCollageTextActivity, 2);
            photoCollageTextActivity.saveProgressDialog.setTitle("Please Wait");
            photoCollageTextActivity.saveProgressDialog.setMessage("Create fancy text...");
            photoCollageTextActivity.saveProgressDialog.setIndeterminate(false);
            photoCollageTextActivity.saveProgressDialog.setCancelable(false);
            photoCollageTextActivity.saveProgressDialog.show();
            // The render task starts after the dialog is visible and receives no parameters.
            new FancyTextRenderTask(photoCollageTextActivity, 1).execute(new Void[0]);
        }
    }
}
