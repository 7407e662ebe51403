package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The tests' gallery, photo files and finger strokes. */
public final class TestPhotos {
    private TestPhotos() {
    }

    /**
     * The gallery (register it with Robolectric.setupContentProvider under any authority): a uri
     * resolves to the file named by its "path" query parameter, or without one to {@link #path}.
     */
    public static class Gallery extends ContentProvider {
        public static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            String file = u.getQueryParameter("path");
            c.addRow(new Object[]{file != null ? file : path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Registers the gallery under authority, every uri without a path resolving to photo; returns photo. */
    public static File gallery(String authority, File photo) {
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, authority);
        return photo;
    }

    /** The gallery's answer to a pick of file: content://authority/images?path=file. */
    public static Intent picked(String authority, File file) {
        Uri uri = Uri.parse("content://" + authority + "/images").buildUpon().appendQueryParameter("path", file.getPath()).build();
        return new Intent().setData(uri);
    }

    /** Writes bitmap to file as a PNG and returns the file. */
    public static File save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * One finger on view: down at the first (x, y), moving through the others, up at the last; then
     * the main looper runs. A single point is a tap.
     */
    public static void stroke(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * xy.length, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A width x height PNG of one colour, written to file. */
    public static File png(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap, file);
    }
}
