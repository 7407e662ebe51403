/*
 * Checks text entered in a dialog and starts building the text collage. The entry is copied to the
 * static field d.j before any check. Empty input or input ending in a space is rejected with a
 * toast; valid input closes the dialog, resets the editor's position to 0, shows a progress dialog
 * and runs a CollageTask.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TextCollageEditorActivity;

public final class CreateTextClickListener2 implements View.OnClickListener {
    /**
     * Editor whose dialog, position and progress dialog this listener updates.
     */
    public final TextCollageEditorActivity activity;
    public final EditText inputField;

    public CreateTextClickListener2(TextCollageEditorActivity editor, EditText input){
        activity = editor;
        inputField = input;
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onClick(View view) {
        String inputText = inputField.getText().toString();
        // The assignment comes before validation, so d.j holds the raw entry even when a toast
        // then rejects it.
        com.bumptech.glide.d.j = inputText;
        if (inputText.length() == 0)
            Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        else if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" "))
            Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        else {
            TextCollageEditorActivity editor = activity;
            editor.currentDialog.dismiss();
            editor.position = 0;
            // Example: for "ab cd" the split gives "ab" and "cd", the last token's final character
            // is 'd', lastIndexOf('d') is 4, and the substring keeps characters 0 to 4.
            String[] textures = com.bumptech.glide.d.j.split(" ");
            String lastTexture = textures[(textures.length - 1)];
            com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0, 1 + com.bumptech.glide.d.j.lastIndexOf(lastTexture.charAt(lastTexture.length() - 1)));
            editor.saveProgress = new ProgressDialog(editor,2);
            editor.saveProgress.setTitle("Please Wait");
            editor.saveProgress.setMessage("Create fancy text...");
            editor.saveProgress.setIndeterminate(false);
            // Not cancelable, so the user cannot close the progress dialog by cancelling it.
            editor.saveProgress.setCancelable(false);
            editor.saveProgress.show();
            // The task starts only after position has been reset and the progress dialog is on
            // screen.
            new CollageTask(editor,1).execute(new Void[0]);
        }
    }
}
