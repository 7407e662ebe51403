package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.media.TypedHelper;

import X.c_2;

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

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.Date;

public class GlobleDataClass extends Application {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Opens str as a Custom Tab intent, pinned to Chrome when it is installed. Any exception,
     * including no handler for the URL, is printed and swallowed.
     */
    public static void openCustomTab(Context context, String str) {
        Intent intent;
        d customTab;
        try {
            try {
                // Used only as a presence check. NameNotFoundException routes to the unpinned
                // branch below.
                context.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                c_2 colorHolder = new c_2(17, false);
                // OR-ing with -16777216 (0xFF000000) forces full alpha. Example: #b632ed becomes
                // 0xFFB632ED.
                colorHolder.e = Integer.valueOf(Color.parseColor("#b632ed") | (-16777216));
                Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
                Bundle exitBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_left, R.anim.slide_out_right).toBundle();
                viewIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);
                if (!viewIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionExtras = new Bundle();
                    // The SESSION key must be present even with a null binder, because its
                    // presence marks the intent as a Custom Tab request.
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
                ((Intent) customTab.e).setPackage("com.android.chrome");
                intent = (Intent) customTab.e;
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to start
                // an activity.
                intent.setFlags(268435456);
            } catch (PackageManager.NameNotFoundException e) {
                // Chrome is not installed: open without a fixed browser package
                Intent viewIntent = new Intent("android.intent.action.VIEW");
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
            intent.setData(Uri.parse(str));
            context.startActivity(intent, (Bundle) customTab.f_2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        attachContext(context);
    }

    public final void attachContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(applicationContext)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                // 52428800 bytes is a 50 MiB disk cache limit (50 × 1024 × 1024).
                .diskCacheSize(52428800)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Only the first configuration is kept. Later calls only log a warning.
        ImageLoader.getInstance().init(configuration);
        // StrictMode reports every detected violation to the log without crashing.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        Context prefsContext = getApplicationContext();
        SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(TypedHelper.getPreferencesName(prefsContext), 0);
        // FIRST_LAUNCH holds the first-run time in epoch milliseconds and is written only once.
        if (sharedPreferences.contains("FIRST_LAUNCH")) {
            return;
        }
        sharedPreferences.edit().putLong("FIRST_LAUNCH", new Date().getTime()).apply();
    }
}
