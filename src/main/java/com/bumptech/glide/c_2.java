package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.collage.CollageApplication3;
import app.files.CompatUtils;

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

    /** A blurred copy at 40 % of the size (RenderScript, or plain Java where it cannot run). */
    public static Bitmap i(Context context, Bitmap bitmap, int radius) {
        return CompatUtils.blurWithRenderScript(context, bitmap, radius);
    }

    /** A colour channel kept within 0..255. */
    public static int e(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** The bitmap's pixels, row by row. */
    public static int[] f(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** The colour a fraction t (0..1) of the way from one colour to another, channel by channel. */
    public static int g(float t, int from, int to) {
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * t),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    /** value kept within min..max. */
    public static int h(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
