/*
 * Runs in the usual AsyncTask order: onPreExecute shows a progress dialog on the UI thread,
 * doInBackground writes the bitmap off that thread and returns the file's path or null, and
 * onPostExecute closes the dialog and passes on only a non-null path. The static host is shared by
 * every task, and bitmap and activity are read unchecked, so all three need setting before
 * execute.
 */
package saving;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import app.collage.CollageApplication3;

import callback.ResultListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Done on the effect screen: writes the photo with its effect as a PNG into PHOTO_FOLDER/temp/
 * (the editors delete that folder when they close) and hands the path to host.returnSavePath.
 */
public final class EffectSaveTask extends AsyncTask<Void, Void, String> {
    public static ResultListener host;
    public Bitmap bitmap;
    public Activity activity;
    public ProgressDialog progressDialog;

    @Override
    public final void onPreExecute() {
        progressDialog = new ProgressDialog(activity, 2);
        progressDialog.setMessage("Saving Photo Effect...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final String doInBackground(Void... params) {
        File dir = new File(CollageApplication3.PHOTO_FOLDER + "/temp");
        dir.mkdirs();
        // The millisecond timestamp gives each save its own name, so earlier effects in temp are
        // not overwritten.
        File file = new File(dir, "effect_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            // When compress reports failure the partly written file is removed, and null tells
            // onPostExecute to skip the host.
            if (!written) {
                file.delete();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is handled the same way as a failed compress: the file goes and null
            // is returned.
            file.delete();
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public final void onPostExecute(String path) {
        progressDialog.dismiss();
        // On null the dialog still closes, but the host hears nothing.
        if (path != null) {
            host.returnSavePath(path);
        }
    }
}
