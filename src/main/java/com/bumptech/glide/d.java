package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** The app's shared text and bitmap hand-over, and its sampled photo decoder. */
public final class d {

    /** The text being turned into letter art; until one is typed, the letter maker's own default. */
    public static String j = "Text Collage";

    /** The letter maker's finished bitmap, read by the editors on request 500. */
    public static Bitmap i;

    private d() {
    }

    /** Universal Image Loader's task executor: pool size, thread priority, processing order 1 FIFO / 2 LIFO. */
    public static java.util.concurrent.Executor n(int threadPoolSize, int threadPriority, int processingOrder) {
        return com.nostra13.universalimageloader.core.DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority,
                processingOrder == 2 ? com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO
                        : com.nostra13.universalimageloader.core.assist.QueueProcessingType.FIFO);
    }

    /** Decodes the file at {@code path}, sampled down by powers of two until it fits maxWidth x maxHeight; null when it cannot be read. */
    public static Bitmap c(Context context, int maxWidth, int maxHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) > maxWidth || options.outHeight / (sample * 2) > maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The drawable to tint (the platform tints drawables itself, so it is the drawable). */
    public static android.graphics.drawable.Drawable Z(android.graphics.drawable.Drawable drawable) {
        return drawable;
    }

    /** An element added to an empty context is that element; combining two is not supported here. */
    public static contexts.ContextBase M(contexts.ContextElement element, contexts.ContextBase context) {
        if (context == contexts.EmptyContext.INSTANCE) {
            return element;
        }
        throw new UnsupportedOperationException("combined contexts");
    }
}
