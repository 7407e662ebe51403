/*
 * Checks the text typed into an EditText on MainMenuActivity and, if it is accepted, starts a text
 * collage from it. The text is written to the static field com.bumptech.glide.d.j, and the rest of
 * the click reads it back from there. If the text is rejected a toast is shown and the dialog
 * stays open. If it is accepted the dialog is dismissed, charIndex is reset, the view fields are
 * looked up, the upper-cased text is shown, and then prepareTempFile, the two bitmap decodes and
 * setupFrame run in that order.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageImageView2;
import com.bramerel.collage.maker.phototool.MainMenuActivity;

public final class ConfirmTextInputListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public final EditText inputField;

    public ConfirmTextInputListener(MainMenuActivity mainMenuActivity, EditText editText) {
        this.activity = mainMenuActivity;
        this.inputField = editText;
    }

    @SuppressLint({"DefaultLocale"})
    public final void onClick(View view) {
        final MainMenuActivity mainMenuActivity = this.activity;
        final EditText editText = this.inputField;

        // The field is overwritten even when the input is then rejected.
        com.bumptech.glide.d.j = editText.getText().toString();
        if (com.bumptech.glide.d.j.length() == 0) {
            Toast.makeText(mainMenuActivity, "Please enter text ", Toast.LENGTH_LONG).show();
        } else if (com.bumptech.glide.d.j.substring(com.bumptech.glide.d.j.length() - 1).toString().equalsIgnoreCase(" ")) {
            Toast.makeText(mainMenuActivity, "Last space not allow", Toast.LENGTH_LONG).show();
        } else {
            mainMenuActivity.dialog.dismiss();
            mainMenuActivity.charIndex = 0;
            mainMenuActivity.saveLayout = (LinearLayout) mainMenuActivity.findViewById(R.id.ll_save);
            mainMenuActivity.changeLayout = (LinearLayout) mainMenuActivity.findViewById(R.id.ll_change);
            // sampleText must be assigned here before setText uses it below.
            mainMenuActivity.imageView = (CollageImageView2) mainMenuActivity.findViewById(R.id.image);
            mainMenuActivity.sampleText = (TextView) mainMenuActivity.findViewById(R.id.samapleText);
            mainMenuActivity.maskLayout = (RelativeLayout) mainMenuActivity.findViewById(R.id.maskLayout);
            String[] words = com.bumptech.glide.d.j.split(" ");
            String lastWord = words[words.length - 1];

            // Cuts the text just after the last occurrence of the last word's final character. The
            // text can't end in a space at this point, so that character is the text's last; e.g.
            // "Hi there" has last word "there", its 'e' is last at index 7, and substring(0, 8)
            // keeps all of it.
            com.bumptech.glide.d.j = com.bumptech.glide.d.j.substring(0, com.bumptech.glide.d.j.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);

            // toUpperCase() uses the device's default locale, which is what the DefaultLocale lint
            // suppression above covers.
            mainMenuActivity.sampleText.setText(com.bumptech.glide.d.j.toUpperCase());
            mainMenuActivity.prepareTempFile();
            mainMenuActivity.fullspaceBitmap = BitmapFactory.decodeResource(mainMenuActivity.getResources(), R.drawable.fullspace);
            mainMenuActivity.backgroundBitmap = BitmapFactory.decodeResource(mainMenuActivity.getResources(), R.drawable.fullspace);
            mainMenuActivity.setupFrame();
        }
    }
}
