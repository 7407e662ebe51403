package l2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.media.TypedHelper;

/**
 * Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder fields (obfuscated l2.e_2),
 * which GlobleDataClass fills in itself: a context, b/c task executors (d/e: custom), f thread
 * priority, g deny multiple sizes in memory, h disk cache bytes, i memory cache, j disk cache,
 * k file-name generator, l downloader, m decoder, n display options, o debug logs, p processing
 * order (1 FIFO, 2 LIFO).
 */
public final class e_2 {
    public Context a;
    public Executor b;
    public Executor c;
    public boolean d;
    public boolean e;
    public int f;
    public boolean g;
    public long h;
    public Object i;
    public f2.a_2 j;
    public TypedHelper k;
    public Object l;
    public o2.b_2 m;
    public c_2 n;
    public boolean o;
    public int p;
}
