/*
 * Drives the app end to end under Robolectric with native graphics and writes a numbered PNG of
 * each screen it reaches. walk draws a photo, registers it as the gallery provider's default file
 * under tour.gallery, then moves from the splash through the permission screen and main menu into
 * the collage, creations and one-photo tools. follow pops the intent an activity started last and
 * builds that activity, so the steps must run in the order the app starts screens; pick likewise
 * answers the last result request. shot advances the main looper by a second before drawing, and
 * count gives each file its order prefix.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import app.collage.BitmapSprite;
import app.collage.CollageApplication3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

/**
 * Not a test: the app's start under Robolectric (`mvn -B test -Dtest=Tour`). It opens the launcher
 * activity and walks the screens the app reaches from there, as a person would, writing a
 * screenshot of each to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Tour {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Relative path, so the screenshots land under the working directory that the build runs the
     * test from.
     */
    private final File screens = new File("target/screens");
    /**
     * Raised before each save; the third shot is named 03_<name>.png.
     */
    private int count;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets running animations (the side menu's slide) finish, then draws the window. */
    private void shot(View root, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Bitmap.createBitmap throws on a zero width or height, so a window not yet laid out still
        // gives a 1 x 1 image instead of failing the walk.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        root.draw(new Canvas(bitmap));
        // For example, count 2 and the name side_menu give 03_side_menu.png after the increment.
        TestPhotos.save(bitmap, new File(screens, String.format("%02d_%s.png", ++count, name)));
    }

    private void shot(Activity activity) throws Exception {
        shot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    private Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so calling follow
        // twice on one activity moves on to an older start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, as the system would after the
        // start.
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        shot(next);
        return next;
    }

    /** Calls the layout's android:onClick handler of that name. */
    private static void press(Activity activity, String onClick) throws Exception {
        // Reflection needs a public method taking one View, the signature android:onClick handlers
        // have; a fresh unattached View stands for the clicked one.
        activity.getClass().getMethod(onClick, View.class).invoke(activity, new View(activity));
        idle();
    }

    /** Answers the gallery pick that {@code activity} asked for last with the tour's photo. */
    private static void pick(Activity activity) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The uri has no path parameter, so the Gallery provider answers with the photo registered
        // in walk.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tour.gallery/1")));
        idle();
    }

    @Test
    public void walk() throws Exception {
        screens.mkdirs();
        // AsyncTasks run on the calling thread, so saves and loads finish before the next idle
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File photo = new File(app.getFilesDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(70, 140, 210));
        android.graphics.Paint sun = new android.graphics.Paint();
        sun.setColor(Color.rgb(240, 200, 60));
        new Canvas(picture).drawCircle(240, 180, 120, sun);
        // The 480 x 360 picture with a circle at its centre is saved to the app's files dir and
        // becomes the gallery's default answer.
        TestPhotos.gallery("tour.gallery", TestPhotos.save(picture, photo));

        // Launcher → splash → permission screen → granted → main menu
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the permission denied first, the splash goes on to the permission screen rather
        // than straight to the menu.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shot(splash);
        idle();
        Activity permission = follow(splash);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The grant is delivered straight to the activity's callback, as the system dialog would
        // answer, after the shadow already holds the permission so any recheck passes.
        permission.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity menu = follow(permission);
        // The first click opens the side menu for its screenshot and the second closes it again
        // before the menu is used.
        menu.findViewById(R.id.Img_menu).performClick();
        shot(menu.getWindow().getDecorView(), "side_menu");
        menu.findViewById(R.id.Img_menu).performClick();

        // Collage → chooser → seven-photo templates → editor: fill the slots, save → share screen
        press(menu, "Collage");
        Activity chooser = follow(menu);
        press(chooser, "CollagePic7");
        Activity list = follow(chooser);
        GridView grid = list.findViewById(R.id.loadFrameGrid);
        // Clicks the first template in the grid, using a freshly built item view since the test
        // does not wait for the grid's own children.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        idle();
        Activity editor = follow(list);
        CollageView2 canvas = editor.findViewById(R.id.clgmagicview);
        // Each slot is tapped at its own x, y with a down and an up 50 ms apart, then the pick
        // that the tap asked for is answered with the tour's photo.
        for (BitmapSprite slot : canvas.slots) {
            long t = SystemClock.uptimeMillis();
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slot.x, slot.y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, slot.x, slot.y, 0));
            idle();
            pick(editor);
        }
        shot(editor.getWindow().getDecorView(), "editor_filled");
        editor.findViewById(R.id.imgsaveclick).performClick();
        idle();
        // The share screen that saving started is opened and shot.
        follow(editor);

        // My creations → a creation
        press(menu, "Creation");
        Activity creations = follow(menu);
        GridView saved = creations.findViewById(R.id.collagegrid);
        // Position 0 is the creation saved a few steps earlier.
        saved.performItemClick(saved.getAdapter().getView(0, null, saved), 0, 0);
        idle();
        follow(creations);

        // One-photo tools, the letter maker and the snap effect, each from a gallery pick
        for (String tool : new String[]{"TextCollage", "FancyTextCollage", "InstaSquare", "Cascade", "PIP", "Sticker", "FreeCollage", "SnapEffect"}) {
            // A fresh main menu per tool means each pick and follow read only the intents that
            // this menu started.
            Activity again = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
            press(again, tool);
            pick(again);
            Activity screen = follow(again);
            // Only the text collage is taken one screen further, through its effect button.
            if (tool.equals("TextCollage")) {
                screen.findViewById(R.id.imgeffectclick).performClick();
                idle();
                follow(screen);
            }
        }
        // currentBitmap is static and outlives the test, so it is cleared here.
        CollageApplication3.currentBitmap = null;
    }
}
