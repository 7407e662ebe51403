package textSizeSeekBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.files.CompatUtils;
import app.holder.ScrollerHolder;
import app.request.LoadRequest;
import app.touch.BackgroundWorker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

import tags.ImageTag;

/**
 * Applies the effect of an ImageTag (one of the filters in app.files.CompatUtils) to one source
 * bitmap. The effect screen keeps one for the photo (load, on the caller's thread) and one for the
 * 100x100 thumbnail of its strip (display: queued and worked by an app.touch.BackgroundWorker, the
 * newest request first, results kept in a weak cache).
 */
public class BitmapLoader {
    public final Context context;
    public final Bitmap source;
    public final ScrollerHolder queue = new ScrollerHolder(new Stack<LoadRequest>());
    public final HashMap<ImageTag, WeakReference<Bitmap>> cache = new HashMap<>();
    public BackgroundWorker worker;

    public BitmapLoader(Context context, Bitmap source) {
        this.context = context;
        this.source = source;
    }

    /** The source with the tag's effect, from the cache when it is still there. */
    public Bitmap load(ImageTag tag) {
        WeakReference<Bitmap> ref = cache.get(tag);
        Bitmap bitmap = ref != null ? ref.get() : null;
        if (bitmap == null) {
            bitmap = loadBitmap(tag);
            cache.put(tag, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /** Shows the tag's effect in the view: at once when cached, else when the worker has made it. */
    public void display(ImageTag tag, ImageView view, Bitmap placeholder) {
        view.setTag(tag);
        WeakReference<Bitmap> ref = cache.get(tag);
        if (ref != null && ref.get() != null) {
            view.setImageBitmap(ref.get());
            return;
        }
        view.setImageBitmap(placeholder);
        Stack<LoadRequest> stack = (Stack<LoadRequest>) queue.content;
        synchronized (stack) {
            stack.push(new LoadRequest(tag, view, placeholder));
            stack.notifyAll();
        }
        if (worker == null) {
            worker = new BackgroundWorker(this, 1);
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Applies the tag's filter to the source now, on the calling thread. */
    public Bitmap loadBitmap(ImageTag tag) {
        switch (tag.filter) {
            case 1: return CompatUtils.autoLevels(source, 0.1f);
            case 2: return CompatUtils.adjustBrightness(source, 50);
            case 3: return CompatUtils.adjustGamma(source, 2);
            case 4: return CompatUtils.toGrayscale(source);
            case 5: return CompatUtils.adjustSaturation(source, 2);
            case 6: return CompatUtils.toSepia(source);
            case 7: return CompatUtils.applyGradientMap(source, 0xFF1A0A3C, 0xFFB04A6A, 0xFFFFE0A0);
            case 8: return CompatUtils.adjustContrast(source, 2);
            case 9: return CompatUtils.applyVignette(source, 200);
            case 10: return CompatUtils.applyColorVignette(source, 0x00FFFFFF, 0xFFFFFFFF, 160);
            case 11: return CompatUtils.applyToneCurve(source, 1);
            case 12: return CompatUtils.adjustHueSaturation(source, 40f, 0.1f);
            case 13: return CompatUtils.adjustColorScale(source, 0.2f, 0.05f, -0.15f);
            case 14: return CompatUtils.adjustRgbOffset(source, -15, 5, 35);
            case 15: return CompatUtils.blurWithRenderScript(context, source, 8f);
            default: return source;
        }
    }
}
