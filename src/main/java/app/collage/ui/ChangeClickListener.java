package app.collage.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.bramerel.collage.maker.phototool.MainMenuActivity;

/**
 * "Change": opens the gallery again (request 300) for another photo behind the current letter.
 */
public final class ChangeClickListener implements View.OnClickListener {
    public final MainMenuActivity host;

    public ChangeClickListener(MainMenuActivity mainMenuActivity) {
        this.host = mainMenuActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        host.startActivityForResult(intent, 300);
    }
}
