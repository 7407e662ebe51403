package util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Window;

import java.util.List;

/** Small static helpers shared by the screens: screen size, window and dialog set-up, bitmap canvas, undo lists. */
public final class BitmapCanvas {

    private BitmapCanvas() {
    }

    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Sets the dialog's layout and shows it. */
    public static void showDialog(Dialog dialog, int layoutId, boolean cancelable) {
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** A canvas on {@code target} with {@code source} already drawn at (x, y); the caller draws the rest. */
    public static Canvas canvasWithBitmap(Bitmap target, Bitmap source, float x, float y, Paint paint) {
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(source, x, y, paint);
        return canvas;
    }

    public static float scaleRatio(int extent, float extentFactor, int size, float sizeFactor) {
        return extent * extentFactor / (size * sizeFactor);
    }

    /** Removes and returns the n-th item from the end of the list. */
    public static Object removeFromEnd(List list, int n) {
        return list.remove(list.size() - n);
    }

    /** Called before each snap layout swap; nothing to prepare (the selected* values are set just before and stay). */
    public static void prepareCanvas() {
    }
}
