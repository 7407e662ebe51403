/*
 * Validates the text typed into CollageEditActivity2's dialog and keeps it in d.j, a static field
 * outside this class. On success it closes the dialog, shows a progress dialog the user cannot
 * cancel, and starts a LetterBitmapTask with 6.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.text.bitmap.LetterBitmapTask;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditActivity2;

public final class TextCreateClickListener implements View.OnClickListener {
   public final CollageEditActivity2 editor;
   public final EditText inputField;

   public TextCreateClickListener(CollageEditActivity2 editor, EditText editText) {
      this.editor = editor;
      this.inputField = editText;
   }

   @SuppressLint("DefaultLocale")
   @Override
   public void onClick(View v) {
      d.j = inputField.getText().toString();
      // Empty input, or input ending in a space, only shows a toast and leaves the dialog open.
      if (d.j.length() == 0) {
         Toast.makeText(editor, "Please enter text ", Toast.LENGTH_LONG).show();
      } else if (d.j.substring(d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
         Toast.makeText(editor, "Last space not allow", Toast.LENGTH_LONG).show();
      } else {
         editor.textInputDialog.dismiss();
         editor.pageIndex = 0;
         // Cut the text right after the last occurrence of the final word's last character
         String[] arr = d.j.split(" ");
         String longest = arr[arr.length - 1];
         // For "ab cb", arr is ["ab", "cb"] and the character is 'b', whose last index is 4, so
         // substring(0, 5) gives "ab cb". Because a trailing space was rejected above, the final
         // word is never empty and charAt cannot fail.
         int lastOccurence = d.j.lastIndexOf(longest.charAt(longest.length() - 1)) + 1;
         d.j = d.j.substring(0, lastOccurence);
         // The progress dialog is kept in editor.savingDialog and left showing, since nothing in
         // this listener dismisses it.
         editor.savingDialog = new ProgressDialog(editor, 2);
         editor.savingDialog.setTitle("Please Wait");
         editor.savingDialog.setMessage("Create fancy text...");
         editor.savingDialog.setIndeterminate(false);
         editor.savingDialog.setCancelable(false);
         editor.savingDialog.show();
         LetterBitmapTask letterBitmapTask = new LetterBitmapTask(editor, 6);
         Void[] voidArr = new Void[0];
         letterBitmapTask.execute(voidArr);
      }
   }
}
