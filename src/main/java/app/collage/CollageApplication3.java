/*
 * Keeps app-wide state in static members of an abstract Application subclass, so every screen in
 * the process reads and writes one shared copy. The selected* integers hold the current pick per
 * editor category: the effect thumbnail listeners write selectedLayout, selectedFont and
 * selectedFrame before swapping a fragment. The Bitmap fields hand images between screens without
 * serialising them. Alongside sit fixed output limits, the save folder, promotional entries for
 * other apps, drawable tables for the texture pickers, and three stateless helpers for
 * connectivity, soft-keyboard detection and content-URI paths.
 */
package app.collage;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.io.File;

public abstract class CollageApplication3 extends Application {
    /**
     * Every category starts at 1 rather than 0 and keeps its value until some screen overwrites
     * it, for as long as the process lives.
     */
    public static int selectedBorder = 1;
    public static int selectedColor = 1;
    public static int selectedFilter = 1;
    public static int selectedFrame = 1;
    public static int selectedFont = 1;
    public static int selectedLayout = 1;
    public static int selectedShape = 1;
    public static int selectedSticker = 1;
    public static int selectedTexture = 1;

    /**
     * Starts as an empty string; imageQuality below has no initializer and so starts at 0.
     */
    public static String lastPath = "";
    public static final String EMPTY_TEXT = "";
    /**
     * Default output size is portrait 1080 by 1920 pixels; both are mutable statics, so a change
     * anywhere affects every later reader.
     */
    public static int maxWidth = 1080;
    public static int maxHeight = 1920;
    /**
     * A static Bitmap reference keeps its image reachable until it is set back to null, since no
     * instance of this class owns it.
     */
    public static Bitmap currentBitmap = null;
    public static Bitmap rotateBitmap;
    public static Bitmap tempBitmap = null;
    public static int imageQuality;
    public static Bitmap overlayBitmap;

    /**
     * Resolved once at class initialisation as a subfolder of the public Pictures directory; the
     * File is only a path and nothing here creates the directory.
     */
    public static final File PHOTO_FOLDER = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CollagePhotoText");
    public static Bitmap savedBitmap = null;
    public static Bitmap previewBitmap = null;
    public static final String MARKET_URL = "market://search?q=pub:Example+Studio";
    public static final String EXIT_URL = "http://www.examplestudio.example/Apps/Exit/";
    public static Boolean adsShown = false;

    /**
     * Reports whether a usable network is present. On API 23 and later it inspects the active
     * network's capabilities and requires NET_CAPABILITY_VALIDATED, which the system sets only
     * after confirming real connectivity, so a joined Wi-Fi without working internet yields false;
     * a null capabilities object also yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = connectivityManager.
                    getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Before API 23 it falls back to the deprecated NetworkInfo, where connecting as well as
        // connected counts as available, and no active network gives false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).
                getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Treats the soft keyboard as shown when the view's bottom sits more than 128 dp below the
     * bottom of the window's visible frame.
     */
    public static boolean isKeyboardOpen(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // The threshold is 128 dp in pixels: at density 2.75 it is 352 px, so a view bottom of
        // 2200 with a visible-frame bottom of 1400 gives 800 > 352 and returns true.
        return view.getBottom() - rect.bottom > displayMetrics.density * 128.0f;
    }

    public static Bitmap sharedBitmap = null;

    /**
     * Resolves a content URI to a file-system path by reading the _data column of the first row
     * the resolver returns.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor query = null;
        try {
            String[] strArr = {"_data"};
            query = context.getContentResolver().query(uri, strArr, null, null, null);
            // Throws IllegalArgumentException when the result has no _data column; the finally
            // block still closes the cursor.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
            query.moveToFirst();
            return query.getString(columnIndexOrThrow);
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Six promotional groups follow, each a title, an application package name, a description and
     * two drawable ids.
     */
    public static final String TITLE_LOVE = "Love Collage & Frame";
    public static final String PACKAGE_LOVE = "love.collage.photo.frame.lovephotocollage.maker.Romantic.photo.editor.status.love.shayari";
    public static final String DESC_LOVE = "Celebrate your special Love moments with Love Collage Maker App. This Love Photo Collage App Include everything you want.";
    public static final int ICON_LOVE = R.drawable.bannerads1;
    public static final int BANNER_LOVE = R.drawable.iconads1;
    public static final String TITLE_3D = "3D Photo Collage";
    public static final String PACKAGE_3D = "photo3d.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor";
    public static final String DESC_3D = "3D Photo Collage Maker is an application helps you edit and collage picture with over 100+ 3d layout very beautiful and romantic then share it at a time!";
    public static final int ICON_3D = R.drawable.bannerads2;
    public static final int BANNER_3D = R.drawable.iconads2;
    public static final String TITLE_BIRTHDAY = "Happy Birthday Collage";
    public static final String PACKAGE_BIRTHDAY = "com.birthday.photo.collage.frame.status.cake.card.maker.editor.wishes.app";
    public static final String DESC_BIRTHDAY = "Capture your special birthday moments with HAPPY BIRTHDAY PHOTO COLLAGE. You can combine ordinary photos into worth-share photo collages with perfect design layout for Social media.";
    public static final int ICON_BIRTHDAY = R.drawable.bannerads3;
    public static final int BANNER_BIRTHDAY = R.drawable.iconads3;
    public static final String TITLE_CREATIVE = "Creative Photo Collage";
    public static final String PACKAGE_CREATIVE = "stylish.collage.maker.pic.grid.mixer.shapecollage.photocollage.editor.piccollage.pip.camera.blur";
    public static final String DESC_CREATIVE = "We bring you the trendy collage maker with the easiest editable options to make a whole big bunch of good memories.";
    public static final int ICON_CREATIVE = R.drawable.bannerads4;
    public static final int BANNER_CREATIVE = R.drawable.iconads4;
    public static final String TITLE_HD = "HD Photo Frame & Collage";
    public static final String PACKAGE_HD = "photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd";
    public static final String DESC_HD = "Take the best Photo Frames app for free and decorate your images with the most beautiful special effects and glossy stars.";
    public static final int ICON_HD = R.drawable.bannerads5;
    public static final int BANNER_HD = R.drawable.iconads5;
    public static final String TITLE_SELFIE = "Best Selfie Photo Collage";
    public static final String PACKAGE_SELFIE = "selfie.collage.maker.camera.pip.blur.photo.scrapbook.freeapps";
    public static final String DESC_SELFIE = "If you are a fan of selfies and you enjoy creating super fun pictures of yourself.";
    public static final int ICON_SELFIE = R.drawable.bannerads6;
    public static final int BANNER_SELFIE = R.drawable.iconads6;
    /**
     * Two leading entries precede the thirty textures, so THEME_RES_IDS[i + 2] equals
     * COLORFUL_TEXTURE_IDS[i]; for example index 5 here and index 3 there are both
     * colorfulltexture4, and the array holds 32 ids.
     */
    public static final int THEME_RES_IDS[] = {
            R.drawable.colortheme,
            R.drawable.changebackground,
            R.drawable.colorfulltexture1, R.drawable.colorfulltexture2,
            R.drawable.colorfulltexture3, R.drawable.colorfulltexture4,
            R.drawable.colorfulltexture5, R.drawable.colorfulltexture6,
            R.drawable.colorfulltexture7, R.drawable.colorfulltexture8,
            R.drawable.colorfulltexture9, R.drawable.colorfulltexture10,
            R.drawable.colorfulltexture11, R.drawable.colorfulltexture12,
            R.drawable.colorfulltexture13, R.drawable.colorfulltexture14,
            R.drawable.colorfulltexture15, R.drawable.colorfulltexture16,
            R.drawable.colorfulltexture17, R.drawable.colorfulltexture18,
            R.drawable.colorfulltexture19, R.drawable.colorfulltexture20,
            R.drawable.colorfulltexture21, R.drawable.colorfulltexture22,
            R.drawable.colorfulltexture23, R.drawable.colorfulltexture24,
            R.drawable.colorfulltexture25, R.drawable.colorfulltexture26,
            R.drawable.colorfulltexture27, R.drawable.colorfulltexture28,
            R.drawable.colorfulltexture29, R.drawable.colorfulltexture30
    };
    /**
     * The thirty textures alone, in the same order as entries 2 to 31 of THEME_RES_IDS.
     */
    public static final int COLORFUL_TEXTURE_IDS[] = {
            R.drawable.colorfulltexture1, R.drawable.colorfulltexture2,
            R.drawable.colorfulltexture3, R.drawable.colorfulltexture4,
            R.drawable.colorfulltexture5, R.drawable.colorfulltexture6,
            R.drawable.colorfulltexture7, R.drawable.colorfulltexture8,
            R.drawable.colorfulltexture9, R.drawable.colorfulltexture10,
            R.drawable.colorfulltexture11, R.drawable.colorfulltexture12,
            R.drawable.colorfulltexture13, R.drawable.colorfulltexture14,
            R.drawable.colorfulltexture15, R.drawable.colorfulltexture16,
            R.drawable.colorfulltexture17, R.drawable.colorfulltexture18,
            R.drawable.colorfulltexture19, R.drawable.colorfulltexture20,
            R.drawable.colorfulltexture21, R.drawable.colorfulltexture22,
            R.drawable.colorfulltexture23, R.drawable.colorfulltexture24,
            R.drawable.colorfulltexture25, R.drawable.colorfulltexture26,
            R.drawable.colorfulltexture27, R.drawable.colorfulltexture28,
            R.drawable.colorfulltexture29, R.drawable.colorfulltexture30
    };
    /**
     * Twenty-six entries, all the same drawable, so any index from 0 to 25 yields trans1.
     */
    public static final int TRANSPARENT_IDS[] = {
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1, R.drawable.trans1,
            R.drawable.trans1, R.drawable.trans1
    };
}
