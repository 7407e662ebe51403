/*
 * Runs when the user confirms a delete. It closes the dialog, removes the file at
 * PhotoResultActivity.imagePath when that is a regular file, and then ends the activity.
 */
package app.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;

import java.io.File;

public final class DeleteFileConfirmListener implements View.OnClickListener {

    public final PhotoResultActivity activity;
    public final Dialog dialog;

    public DeleteFileConfirmListener(PhotoResultActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // A missing path or a directory skips the delete, the scan broadcast and the toast, but
        // the activity still finishes.
        if (new File(PhotoResultActivity.imagePath).isFile()) {
            new File(PhotoResultActivity.imagePath).delete();
            // The media scanner broadcast for the same path lets media listings drop the removed
            // file.
            this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(PhotoResultActivity.imagePath))));
            Toast.makeText(this.activity, "Creation deleted.", 0).show();
        }
        this.activity.finish();
    }
}
