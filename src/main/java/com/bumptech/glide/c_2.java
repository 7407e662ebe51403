package com.bumptech.glide;

import android.graphics.Bitmap;

import app.collage.CollageApplication3;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's bitmap file helpers. */
public final class c_2 {

    private c_2() {
    }

    /** Writes the bitmap as PHOTO_FOLDER/name.PNG; false when it cannot be written. */
    public static boolean a0(String name, Bitmap bitmap) {
        File folder = CollageApplication3.PHOTO_FOLDER;
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".PNG"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
