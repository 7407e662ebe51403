/*
 * Saves the current collage from MainMenuActivity. It shows a non-cancelable progress dialog,
 * makes saveLayout unclickable, and builds CollageApplication3.savedBitmap with
 * MainMenuActivity.cutOut from exportBitmap() and frameBitmap. It then starts a LetterBitmapTask
 * with the activity and 5.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.collage.CollageApplication3;
import app.text.bitmap.LetterBitmapTask;

import com.bramerel.collage.maker.phototool.MainMenuActivity;

public final class SaveImageClickListener implements View.OnClickListener {
    public final MainMenuActivity host;

    public SaveImageClickListener(MainMenuActivity mainMenuActivity) {
        this.host = mainMenuActivity;
    }

    public final void onClick(View view) {
        MainMenuActivity mainMenuActivity = this.host;

        try {
            mainMenuActivity.progressDialog = new ProgressDialog(mainMenuActivity, 2);
            mainMenuActivity.progressDialog.setTitle("Please Wait");
            mainMenuActivity.progressDialog.setMessage("Create Name Behind Photo...");
            mainMenuActivity.progressDialog.setIndeterminate(false);
            mainMenuActivity.progressDialog.setCancelable(false);
            mainMenuActivity.progressDialog.show();
            // Made unclickable before the work starts; only the error branch below makes it
            // clickable again.
            mainMenuActivity.saveLayout.setClickable(false);
            // cutOut runs on the calling thread before the task is started.
            CollageApplication3.savedBitmap = MainMenuActivity.cutOut(mainMenuActivity, mainMenuActivity.exportBitmap(), mainMenuActivity.frameBitmap);
            new LetterBitmapTask(mainMenuActivity, 5).execute(new Void[0]);
        } catch (Exception | OutOfMemoryError e) {
            mainMenuActivity.progressDialog.dismiss();
            mainMenuActivity.saveLayout.setClickable(true);
            Toast.makeText(mainMenuActivity, "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }

    }
}
