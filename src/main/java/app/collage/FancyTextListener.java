/*
 * Checks the text typed into the editor's EditText and, when it passes, closes the dialog and
 * starts rendering it as fancy text. The text is stored in the static field d.j. Before RenderTask
 * runs in mode 1, selectedStyle is reset to 0 and a progress dialog that can't be cancelled is
 * shown.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.CollageEditorActivity2;

public final class FancyTextListener implements View.OnClickListener {
    private final CollageEditorActivity2 editor;
    private final EditText input;

    public FancyTextListener(CollageEditorActivity2 collageEditorActivity2, EditText editText) {
        this.editor = collageEditorActivity2;
        this.input = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onClick(View view) {
        com.bumptech.glide.d.j = this.input.getText().toString();
        String str = com.bumptech.glide.d.j;
        int length = str.length();
        CollageEditorActivity2 collageEditorActivity2 = this.editor;
        // Input that is empty or ends in a space only shows a long toast, and the dialog stays
        // open.
        if (length == 0) {
            Toast.makeText(collageEditorActivity2, "Please enter text ", 1).show();
        } else if (str.substring(str.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(collageEditorActivity2, "Last space not allow", 1).show();
        } else {
            collageEditorActivity2.dialog.dismiss();
            collageEditorActivity2.selectedStyle = 0;
            // Cuts d.j just after the last place where its last word's final character appears.
            // For "hi there" the last word is "there", its final 'e' last occurs at index 7, so
            // d.j becomes substring(0, 8), which is "hi there".
            String[] split = com.bumptech.glide.d.j.split(" ");
            String str2 = split[split.length - 1];
            char str3 = str2.charAt(str2.length() - 1);
            String str4 = com.bumptech.glide.d.j;
            com.bumptech.glide.d.j = str4.substring(0, str4.lastIndexOf(str3) + 1);
            // The dialog can't be cancelled, so it stays on screen while the task runs.
            collageEditorActivity2.progressDialog = new ProgressDialog(collageEditorActivity2, 2);
            collageEditorActivity2.progressDialog.setTitle("Please Wait");
            collageEditorActivity2.progressDialog.setMessage("Create fancy text...");
            collageEditorActivity2.progressDialog.setIndeterminate(false);
            collageEditorActivity2.progressDialog.setCancelable(false);
            collageEditorActivity2.progressDialog.show();
            new RenderTask(collageEditorActivity2, 1).execute(new Void[0]);
        }
    }
}
