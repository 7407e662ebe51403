/*
 * Checks the text entered in the edit field and starts building the text image. The text is stored
 * in the static d.j. Empty text, or text ending in a space, only shows a long toast. Otherwise the
 * edit dialog closes, zeroValue is reset to 0, a non-cancellable progress dialog is shown, and a
 * TextBitmapTask is executed for the editor.
 */
package app.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.EditorFragmentB;

import com.bumptech.glide.d;

public final class TextSubmitClickListener implements View.OnClickListener {
    public final EditText editText;
    public final EditorFragmentB editor;

    public TextSubmitClickListener(EditorFragmentB editor, EditText editText) {
        this.editor = editor;
        this.editText = editText;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        d.j = this.editText.getText().toString();
        int length = d.j.length();
        EditorFragmentB editor = this.editor;
        if (length == 0) {
            Toast.makeText(editor, "Please enter text ", 1).show();
        } else if (d.j.substring(d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(editor, "Last space not allow", 1).show();
        } else {
            editor.editDialog.dismiss();
            editor.zeroValue = 0;
            // Cut the text right after the last occurrence of the final word's last character
            String[] split = d.j.split(" ");
            String str = split[split.length - 1];
            // For "hello world" the last word is "world", its last character 'd' is last found at
            // index 10, and the substring from 0 to 11 is the whole text.
            d.j = d.j.substring(0, d.j.lastIndexOf(str.charAt(str.length() - 1)) + 1);
            editor.saveProgressDialog = new ProgressDialog(editor, 2);
            editor.saveProgressDialog.setTitle("Please Wait");
            editor.saveProgressDialog.setMessage("Create fancy text...");
            editor.saveProgressDialog.setIndeterminate(false);
            editor.saveProgressDialog.setCancelable(false);
            editor.saveProgressDialog.show();
            new TextBitmapTask(editor, 1).execute(new Void[0]);
        }
    }
}
