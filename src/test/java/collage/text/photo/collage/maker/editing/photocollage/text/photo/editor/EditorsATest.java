/*
 * Drives five collage editors through Robolectric with one helper, edit: it opens the editor with
 * the extras a template list sends, taps each slot, answers the gallery pick with the test photo,
 * checks the clipped sticker, then saves and tries Back on a fresh instance. setUp makes AsyncTask
 * background steps run inline and prepares the gallery photo, and tearDown clears the static
 * bitmaps and paths the editors set and deletes their photo folder. The last test checks that
 * switching frames on an xhdpi screen keeps the decoded width.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.collage.BitmapSprite;
import app.collage.CollageApp3;
import app.collage.CollageApplication;
import app.collage.CollageApplication3;
import app.collage.CollageLayoutApp;
import app.collage.FrameApplication;
import app.collage.FrameTemplates;
import app.collage.ImageSticker;
import app.files.CompatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * Five of the collage editors, each along its whole path: it opens with a template
 * (frame and add-photo slots shown), every slot tapped gets the gallery's photo clipped into it
 * by the editor's own load task, save writes the PNG and opens the share screen, and Back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorsATest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File photo;

    @Before
    public void setUp() throws Exception {
        // Runs each AsyncTask background step synchronously on the caller, so idle() only has to
        // drain what the tasks post to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        photo = TestPhotos.gallery("editors.gallery", TestPhotos.png(new File(app.getFilesDir(), "picked.png"), 300, 200, 0xFF4488CC));
    }

    @After
    public void tearDown() {
        // These statics outlive the activity, so a leftover bitmap or path would leak into the
        // next test.
        CollageApplication3.currentBitmap = null;
        CollageApplication3.sharedBitmap = null;
        PhotoResultActivity.imagePath = null;
        // The saved collage and the Effects/Cache folders the editors make stay out of later tests.
        CompatUtils.deleteRecursive(CollageApplication3.PHOTO_FOLDER.getPath());
    }

    /**
     * Runs every task already queued on the paused main looper, such as load and save results
     * posted back from AsyncTask.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor as the template list does, fills every slot, saves, and presses Back. */
    private void edit(Class<? extends Activity> editorClass, int frame) {
        // Type 20 plus a frame resource id are the same extras MenuTest sees the template lists
        // send.
        Intent start = new Intent(app, editorClass).putExtra("type", 20).putExtra("frame", frame);
        Activity editor = Robolectric.buildActivity(editorClass, start).setup().get();
        idle();
        CollageView2 canvas = editor.findViewById(R.id.clgmagicview);
        // A frame must be decoded and at least one slot laid out; with no slots the fill loop
        // below would pass without checking anything.
        assertNotNull(canvas.frameBitmap);
        assertFalse(canvas.slots.isEmpty());

        for (BitmapSprite slot : canvas.slots) {
            TestPhotos.stroke(canvas, slot.x, slot.y);
            // Tapping an empty slot must start a gallery pick with request code 100;
            // getNextStartedActivityForResult consumes it, so each pass sees only its own slot's
            // request.
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(100, pick.requestCode);
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://editors.gallery/1")));
            idle();
            // After the load the slot counts as filled, and the newest canvas item is the photo
            // sticker, whose clip bounds must contain the tapped point, so it sits in that slot's
            // cell.
            assertTrue(slot.visible);
            ImageSticker placed = (ImageSticker) canvas.items.get(canvas.items.size() - 1);
            assertEquals(photo.getPath(), placed.imagePath);
            RectF clip = new RectF();
            placed.clipPath.computeBounds(clip, true);
            assertTrue(clip.contains(slot.x, slot.y));
        }

        editor.findViewById(R.id.imgsaveclick).performClick();
        idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(PhotoResultActivity.imagePath).length() > 0);
        assertTrue(editor.isFinishing());

        // A second instance with the same intent tests Back on its own, since the first one
        // already finished after saving.
        Activity again = Robolectric.buildActivity(editorClass, start).setup().get();
        idle();
        again.findViewById(R.id.ll_back).performClick();
        idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void photoFrameEditor() {
        edit(CollageEditActivity.class, FrameApplication.frameResIds[0]);
    }

    @Test
    public void collage1Editor() {
        edit(TextCollageEditorActivity.class, CollageApplication.collageIds[0]);
    }

    @Test
    public void collage2Editor() {
        edit(EditorFragmentB.class, CollageLayoutApp.thumbnailIds[0]);
    }

    @Test
    public void collage3Editor() {
        edit(PhotoCollageTextActivity.class, FrameTemplates.drawableIds[0]);
    }

    @Test
    public void collage4Editor() {
        edit(CollageEditActivity2.class, CollageApp3.collageDrawables[0]);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewFrameIsDecodedAtTheFirstFramesSizeOnADenseScreen() {
        // Native graphics at xhdpi decode real, density-scaled bitmaps, so the widths compared
        // below are true decoded sizes.
        Intent start = new Intent(app, CollageEditActivity2.class).putExtra("type", 20).putExtra("frame", CollageApp3.collageDrawables[0]);
        Activity editor = Robolectric.buildActivity(CollageEditActivity2.class, start).setup().get();
        idle();
        CollageView2 canvas = editor.findViewById(R.id.clgmagicview);
        int width = canvas.frameBitmap.getWidth();
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        idle();
        // The second child of linear_frame selects the next template; the canvas must switch to
        // that drawable yet decode it at the first frame's width.
        assertEquals(CollageApp3.collageDrawables[1], canvas.frameId);
        assertEquals(width, canvas.frameBitmap.getWidth());
    }
}
