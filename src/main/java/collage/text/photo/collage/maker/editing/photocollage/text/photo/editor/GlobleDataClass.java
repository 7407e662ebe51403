/*
 * Application class that sets up an image loader at start. It builds a configuration with two
 * executors, a disk cache in a "uil-images" folder and a memory cache sized from the device's
 * memory class, then installs it once into the shared l2.d instance. It then turns on StrictMode
 * logging for all thread and VM checks and stores the time of the first launch in preferences.
 * openCustomTab separately opens a URL in a view intent carrying custom-tab extras, pinned to
 * Chrome when that package is found.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.SortComparator;

import X.c_2;

import Y2.l_2;

import app.media.TypedHelper;

import a0.a_2;

import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.fragment.app.d;

import h2.f;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import l2.e_2;
import l2.g_2;
import l2.h_2;

import o2.b_2;

public class GlobleDataClass extends Application {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both branches build the same intent, and the only difference is setPackage. Chrome is pinned
     * only when getApplicationInfo finds it; if the lookup throws NameNotFoundException, the
     * unpinned branch runs.
     */
    public static void openCustomTab(Context context, String str) {
        Intent intent;
        d customTab;
        try {
            try {
                // The result is unused; the call only serves as a presence test that throws when
                // the package is absent.
                context.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                c_2 colorHolder = new c_2(17, false);
                // OR-ing with -16777216, which is 0xFF000000, forces the alpha byte to full, so
                // the toolbar color is opaque whatever the parsed string held.
                colorHolder.e = Integer.valueOf(Color.parseColor("#b632ed") | (-16777216));
                // bundle holds the enter animations and goes into d with the intent. exitBundle
                // travels inside the intent as an extra.
                Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle exitBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
                viewIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);
                // The intent is new and has no extras, so a SESSION entry holding a null binder is
                // always added.
                if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    viewIntent.putExtras(sessionExtras);
                }
                viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Object toolbarColor = colorHolder.e;
                Bundle colorExtras = new Bundle();
                // colorHolder.e was set just above, so the toolbar color is always written.
                if (toolbarColor != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer) toolbarColor).intValue());
                }
                viewIntent.putExtras(colorExtras);
                viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                customTab = new d(viewIntent, bundle, 14);
                ((Intent) customTab.e).setPackage("com.android.chrome");
                intent = (Intent) customTab.e;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
                // non-activity context such as the Application requires. setFlags replaces any
                // flags already set.
                intent.setFlags(268435456);
            } catch (PackageManager.NameNotFoundException e) {
                // Chrome is not installed: open without a fixed browser package
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                // Same steps as the branch above but without setPackage, so the system chooses
                // which app handles the URL.
                c_2 colorHolder = new c_2(17, false);
                colorHolder.e = Integer.valueOf(Color.parseColor("#b632ed") | (-16777216));
                Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle exitBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
                viewIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);
                if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                    viewIntent.putExtras(sessionExtras);
                }
                viewIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Object toolbarColor = colorHolder.e;
                Bundle colorExtras = new Bundle();
                if (toolbarColor != null) {
                    colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer) toolbarColor).intValue());
                }
                viewIntent.putExtras(colorExtras);
                viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                customTab = new d(viewIntent, bundle, 14);
                intent = (Intent) customTab.e;
                intent.setFlags(268435456);
            }
            // The URL is set after the branch, so both paths share it. Any exception from here on,
            // such as no app able to open it, is caught and printed below.
            intent.setData(Uri.parse(str));
            // The options passed are d's f_2, which was built from the intent and the enter
            // animation bundle.
            context.startActivity(intent, (Bundle) customTab.f_2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        attachContext(context);
        a_2.d(this);
    }

    /**
     * ContextWrapper.attachBaseContext throws if a base context is already set, so this may run
     * only once per instance.
     */
    public final void attachContext(Context context) {
        super.attachBaseContext(context);
        a_2.d(this);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // Each field is reset to a default, then overwritten below; m is not touched here and is
        // filled later only if still null.
        e_2 builder = new e_2();
        builder.b = null;
        builder.c = null;
        builder.d = false;
        builder.e = false;
        builder.f = 3;
        builder.g = false;
        builder.p = 1;
        builder.h = 0L;
        builder.i = null;
        builder.j = null;
        builder.k = null;
        builder.l = null;
        builder.n = null;
        builder.o = false;
        Context appContext = applicationContext.getApplicationContext();
        builder.a = appContext;
        if (builder.b != null || builder.c != null) {
            l_2.O(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.f = 3;
        builder.g = true;
        // TypedHelper(25) becomes k, the name generator handed to the disk cache. Because k is set
        // here, the TypedHelper(24) fallback further down never runs.
        TypedHelper fileNameGenerator = new TypedHelper(25);
        if (builder.j != null) {
            l_2.O(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.k = fileNameGenerator;
        if (builder.j != null) {
            l_2.O(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 52428800 bytes is 50 × 1024 × 1024, i.e. 50 MB, and is later passed as cacheSize to the
        // disk cache.
        builder.h = 52428800;
        if (builder.b != null || builder.c != null) {
            l_2.O(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.p = 2;
        builder.o = true;
        // b and c are built with 3 and f (3 here). b's last argument is a fixed 2 and c's is p,
        // also 2, so both get the same arguments. A preset b or c would instead set d or e.
        if (builder.b == null) {
            builder.b = com.bumptech.glide.d.n(3, builder.f, 2);
        } else {
            builder.d = true;
        }
        if (builder.c == null) {
            builder.c = com.bumptech.glide.d.n(3, builder.f, builder.p);
        } else {
            builder.e = true;
        }
        // j is still null, so the disk cache is always built in this block. The primary folder is
        // "uil-images" under Z2.a_2.t(appContext, false), and a size-limited f sits in a matching
        // folder under t(appContext, true).
        if (builder.j == null) {
            if (builder.k == null) {
                builder.k = new TypedHelper(24);
            }
            TypedHelper nameGenerator = builder.k;
            long cacheSize = builder.h;
            File cacheDir = Z2.a_2.t(appContext, false);
            File file = new File(cacheDir, "uil-images");
            // If "uil-images" is missing and mkdir fails, cacheDir itself is used instead.
            File file2 = !file.exists() && (!file.mkdir()) ? cacheDir : file;
            f2.a_2 diskCache = null;
            // cacheSize is 52428800 here, so this branch runs. A size of 0 or less would skip f
            // and go straight to g2.a_2.
            if (cacheSize > 0) {
                File otherCacheDir = Z2.a_2.t(appContext, true);
                File file3 = new File(otherCacheDir, "uil-images");
                // The subfolder is used when it exists or can be created; otherwise otherCacheDir
                // itself is used.
                if (file3.exists() || file3.mkdir()) {
                    otherCacheDir = file3;
                }
                try {
                    diskCache = new f(otherCacheDir, file2, nameGenerator, cacheSize);
                } catch (IOException e) {
                    l_2.q(e);
                }
            }
            if (diskCache == null) {
                diskCache = new g2.a_2(Z2.a_2.t(appContext, true), file2, nameGenerator);
            }
            builder.j = diskCache;
        }
        if (builder.i == null) {
            // "activity" is Context.ACTIVITY_SERVICE.
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
            int memoryClass = activityManager.getMemoryClass();
            // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP. When the app sets it, the larger memory
            // class is used.
            if ((appContext.getApplicationInfo().flags & 1048576) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            }
            // The memory class is in megabytes, so this gives an eighth of the heap in bytes. For
            // example, 256 gives 256 × 1048576 / 8 = 33554432, i.e. 32 MB.
            int i = (memoryClass * 1048576) / 8;
            builder.i = new k2.a_2(i);
        }
        // g was set to true above, so the memory cache is always wrapped in a d together with
        // SortComparator(4).
        if (builder.g) {
            builder.i = new d(builder.i, new SortComparator(4), 13);
        }
        if (builder.l == null) {
            builder.l = new k2.a_2(appContext);
        }
        if (builder.m == null) {
            builder.m = new b_2(builder.o);
        }
        if (builder.n == null) {
            builder.n = new l2.c_2(new l2.c_2());
        }
        // By this point b, c, i, j, l, m and n have all been filled, and the configuration is
        // built from the finished builder.
        g_2 configuration = new g_2(builder);
        l2.d imageLoader = l2.d.y();
        // Holding the shared instance's lock makes the null test and both assignments one step, so
        // only the first configuration is installed and any later one just logs a warning.
        synchronized (imageLoader) {
            if (((g_2) imageLoader.e) == null) {
                l_2.n("Initialize ImageLoader with configuration");
                imageLoader.f_2 = new h_2(configuration);
                imageLoader.e = configuration;
            } else {
                l_2.O(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        // With penaltyLog alone, violations are only written to the log; nothing is thrown and the
        // process is not killed.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        Context prefsContext = getApplicationContext();
        // The file name comes from TypedHelper.getPreferencesName, and mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(TypedHelper.getPreferencesName(prefsContext), 0);
        // FIRST_LAUNCH is written only when missing, so later starts return here and the stored
        // time stays that of the first start, in milliseconds since the epoch.
        if (sharedPreferences.contains("FIRST_LAUNCH")) {
            return;
        }
        sharedPreferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
    }
}
