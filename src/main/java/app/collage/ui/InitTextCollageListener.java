/*
 * Starts a text collage from the fixed text "Text Collage" without asking for input. It dismisses
 * the activity's dialog and then runs the same steps as ConfirmTextInputListener's accepted path:
 * it resets charIndex, looks up the view fields, shows the upper-cased text, and then calls
 * prepareTempFile, decodes the bitmaps and calls setupFrame.
 */
package app.collage.ui;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bramerel.collage.maker.phototool.CollageImageView2;
import com.bramerel.collage.maker.phototool.MainMenuActivity;

public final class InitTextCollageListener implements View.OnClickListener {
    public final MainMenuActivity owner;

    public InitTextCollageListener(MainMenuActivity mainMenuActivity) {
        this.owner = mainMenuActivity;
    }

    @SuppressLint({"DefaultLocale"})
    public final void onClick(View view) {
        MainMenuActivity mainMenuActivity = this.owner;

        mainMenuActivity.dialog.dismiss();
        // Writes the default text to the same static field the typed-text path uses, replacing any
        // earlier value.
        com.bumptech.glide.d.j = "Text Collage";
        mainMenuActivity.charIndex = 0;
        // The views are looked up first because sampleText is used by setText a few lines below.
        mainMenuActivity.saveLayout = (LinearLayout) mainMenuActivity.findViewById(R.id.ll_save);
        mainMenuActivity.changeLayout = (LinearLayout) mainMenuActivity.findViewById(R.id.ll_change);
        mainMenuActivity.imageView = (CollageImageView2) mainMenuActivity.findViewById(R.id.image);
        mainMenuActivity.sampleText = (TextView) mainMenuActivity.findViewById(R.id.samapleText);
        mainMenuActivity.maskLayout = (RelativeLayout) mainMenuActivity.findViewById(R.id.maskLayout);
        mainMenuActivity.sampleText.setText(com.bumptech.glide.d.j.toUpperCase());
        mainMenuActivity.prepareTempFile();
        // Two separate decodes of R.drawable.fullspace, one for each field, both done before
        // setupFrame is called.
        mainMenuActivity.fullspaceBitmap = BitmapFactory.decodeResource(mainMenuActivity.getResources(), R.drawable.fullspace);
        mainMenuActivity.backgroundBitmap = BitmapFactory.decodeResource(mainMenuActivity.getResources(), R.drawable.fullspace);
        mainMenuActivity.setupFrame();

    }
}
