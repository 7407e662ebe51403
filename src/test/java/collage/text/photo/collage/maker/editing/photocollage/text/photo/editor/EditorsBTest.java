/*
 * Runs four more collage editors through their whole path with one helper, fillAndSave, which
 * checks the exact slot count, that each slot starts hidden, that every sticker has clipping on,
 * and that nothing but the photos ends up on the canvas. The saved file is found through
 * CollageApplication3.lastPath, and the share screen is looked for among all activities the save
 * starts. Native graphics apply to the whole class; tearDown drops the executor override and the
 * static paths.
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

import app.collage.BitmapSprite;
import app.collage.CollageApp;
import app.collage.CollageApplication2;
import app.collage.CollageApplication3;
import app.collage.ImageSticker;
import collage.FrameLayoutProvider;
import collage.PathPointCalculator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * Four of the collage editors, each from its template: the frame and the slot icons
 * show, every slot takes a gallery photo clipped to its cell, save writes the PNG and opens the
 * share screen, and Back closes the editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsBTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The load and save tasks run their background step at once, on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A 160x120 PNG served under editorsb.gallery; its path is read back below through
        // TestPhotos.Gallery.path.
        TestPhotos.gallery("editorsb.gallery", TestPhotos.png(new File(app.getCacheDir(), "photo.png"), 160, 120, 0xFF3366CC));
    }

    @After
    public void tearDown() {
        // Drops the inline executor set in setUp so other test classes get AsyncTask's normal one.
        ShadowPausedAsyncTask.reset();
        CollageApplication3.lastPath = null;
        PhotoResultActivity.imagePath = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor with a template, fills every slot from the gallery, saves, then checks Back. */
    private void fillAndSave(Class<? extends Activity> editor, int frame, int cells) {
        // cells is the exact slot count of the template and also the item count expected once
        // every slot is filled, so a template with one slot more or less fails.
        Intent open = new Intent(app, editor).putExtra("type", 20).putExtra("frame", frame);
        Activity activity = Robolectric.buildActivity(editor, open).setup().get();
        idle();
        CollageView2 view = activity.findViewById(R.id.clgmagicview);
        assertNotNull(view.getImage());
        assertEquals(cells, view.slots.size());
        ShadowActivity shadow = shadowOf(activity);
        for (BitmapSprite slot : view.slots) {
            // Each slot starts without a photo; it turns visible only after its load finishes.
            assertFalse(slot.visible);
            // The centre of the slot's bounds is both the tap point and the point the clip must
            // contain.
            float x = slot.bounds.centerX();
            float y = slot.bounds.centerY();
            TestPhotos.stroke(view, x, y);
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(100, pick.requestCode);
            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://editorsb.gallery/1")));
            idle();
            assertTrue(slot.visible);
            ImageSticker photo = (ImageSticker) view.items.get(view.items.size() - 1);
            assertEquals(TestPhotos.Gallery.path, photo.imagePath);
            assertTrue(photo.clipEnabled);
            RectF cell = new RectF();
            photo.clipPath.computeBounds(cell, true);
            assertTrue(cell.contains(x, y));
        }
        // One sticker per slot and nothing else: a five-slot template must end with exactly five
        // items.
        assertEquals(cells, view.items.size());

        activity.findViewById(R.id.imgsaveclick).performClick();
        idle();
        // The save names its file after lastPath with a .PNG suffix inside PHOTO_FOLDER.
        File saved = new File(CollageApplication3.PHOTO_FOLDER, CollageApplication3.lastPath + ".PNG");
        assertTrue(saved.length() > 0);
        Intent next;
        // Other activities may start before the share screen, so started intents are drained until
        // one names SharePhotoActivity; intents with no component are skipped, and an empty queue
        // leaves next null, failing the check below.
        do {
            next = shadow.getNextStartedActivity();
        } while (next != null && !SharePhotoActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        assertNotNull(next);
        assertTrue(activity.isFinishing());

        // Back is pressed directly on a fresh editor, without idling, and must finish it at once.
        Activity again = Robolectric.buildActivity(editor, open).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /**
     * Each test pairs an editor with its first template and the slot count that template has.
     */
    @Test
    public void collageEditActivity3FillsFiveSlotsAndSaves() {
        fillAndSave(CollageEditActivity3.class, CollageApplication2.imageIds[0], 5);
    }

    @Test
    public void collageEditorActivityFillsSixSlotsAndSaves() {
        fillAndSave(CollageEditorActivity.class, CollageApp.templateIds[0], 6);
    }

    @Test
    public void collageEditorActivity3FillsEightSlotsAndSaves() {
        fillAndSave(CollageEditorActivity3.class, FrameLayoutProvider.templateImages[0], 8);
    }

    @Test
    public void collageTextEditorActivityFillsNineSlotsAndSaves() {
        fillAndSave(CollageTextEditorActivity.class, PathPointCalculator.templateDrawables[0], 9);
    }
}
