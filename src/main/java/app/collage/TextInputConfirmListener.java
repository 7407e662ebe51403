/*
 * Click handler for the fancy text dialog of the third collage editor. It checks the entered text
 * and trims it, then shows a progress dialog and starts FancyTextCreateTask in mode 1. The checked
 * text is left in the static field d.j.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity3;

public final class TextInputConfirmListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final EditText inputText;

    public TextInputConfirmListener(CollageEditorActivity3 editor, EditText editText) {
        this.editor = editor;
        this.inputText = editText;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onClick(View view) {
        com.bumptech.glide.d.j = this.inputText.getText().toString();
        CollageEditorActivity3 editor = this.editor;
        // Empty input and input ending in a space are rejected with a toast of duration 1
        // (LENGTH_LONG), and the dialog stays open for correction.
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(editor, "Please enter text ", 1).show();
        } else if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(editor, "Last space not allow", 1).show();
        } else {
            editor.editDialog.dismiss();
            // position is reset to 0 before the new text is built.
            editor.position = 0;
            // The cut keeps everything up to the last occurrence of the last word's final
            // character. For example, "ab cb" gives last word "cb", final character 'b' at index
            // 4, so substring(0, 5) keeps "ab cb". Since a trailing space was rejected above, the
            // last word is never empty here.
            String[] split = com.bumptech.glide.d.j.split(" ");
            String str = split[split.length - 1];
            String str2 = com.bumptech.glide.d.j;
            com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0, str2.lastIndexOf(str.charAt(str.length() - 1)) + 1);
            CollageEditorActivity3 collageEditorActivity34 = this.editor;

            // Theme 2 and setCancelable(false) keep this dialog on screen until something
            // dismisses it. The task starts right after, so it runs while the dialog shows.
            collageEditorActivity34.progressDialog = new ProgressDialog(collageEditorActivity34, 2);
            collageEditorActivity34.progressDialog.setTitle("Please Wait");
            collageEditorActivity34.progressDialog.setMessage("Create fancy text...");
            collageEditorActivity34.progressDialog.setIndeterminate(false);
            collageEditorActivity34.progressDialog.setCancelable(false);
            collageEditorActivity34.progressDialog.show();

            // execute is given an empty Void array, so the task receives no parameters.
            new FancyTextCreateTask(this.editor, 1).execute(new Void[0]);
        }
    }
}
