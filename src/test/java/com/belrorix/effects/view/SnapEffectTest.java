/*
 * Checks the snap effect screen through a real SnapEffectActivity: the picked photo is put in
 * CollageApplication3.currentBitmap before the activity is built, and each test reads the fragment
 * shown in frameImage. Helpers find cells by the resource names porterShapeImageView1 to 13, draw
 * a cell into a bitmap to read its pixels, and build multi-finger MotionEvents from x, y pairs.
 * LAYOUTS and FRAGMENTS map thumbnail i to the expected layout tag and fragment, and the fragment
 * number doubles as the expected cell count. tearDown puts back the statics the activity and the
 * tests change.
 */
package com.belrorix.effects.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collage.CollageApplication3;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.PhotoResultActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;
import com.belrorix.effects.touchview.TouchView9;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Snap effect: one photo through 45 shaped layouts, through the real activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapEffectTest {
    /**
     * The colour every pixel of the default picked photo has; a cell's centre pixel must equal it.
     */
    private static final int PHOTO = 0xFF3366CC;
    /** The layout each thumbnail snapeffectview1..45 shows; 45 sets frame 6, SnapCollageLayout4's default. */
    private static final String[] LAYOUTS = {"shape2d21", "shape2d22", "shape2d19", "shape2d20", "snap_grid_layout_5",
            "shape2d17", "shape2d18", "snap_grid_layout_6", "snap_grid_layout_7",
            "shape2d14", "shape2d15", "snap_grid_layout_8", "snap_view_6",
            "snap_grid_layout_2", "snap_grid_layout_11", "snap_grid_layout_13",
            "shape2d16", "snap_grid_layout_3", "snap_grid_layout_4", "snap_grid_layout_12",
            "shape2d12", "shape2d13", "snap_grid_layout_1", "snap_grid_layout_10", "snap_grid_layout_15", "snap_view_7", "snap_view_4", "snap_view_5",
            "shape2d6", "shape2d7", "shape2d8", "shape2d9", "shape2d10", "shape2d11", "snap_grid_layout_14", "snap_view_1", "snap_view_2", "snap_view_3", "snap_view_round",
            "shape2d1", "shape2d2", "shape2d3", "shape2d4", "shape2d5", "shape2d1"};
    /**
     * Entry i-1 names the fragment SnapCollageLayoutN that thumbnail i shows and how many cells it
     * holds: thumbnail 1 gives SnapCollageLayout13 with 13 cells, thumbnail 45 gives
     * SnapCollageLayout4 with 4.
     */
    private static final int[] FRAGMENTS = {13, 13, 12, 12, 12, 11, 11, 11, 11, 9, 9, 9, 9, 8, 8, 8, 7, 7, 7, 7,
            6, 6, 6, 6, 6, 6, 6, 6, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, 4, 4, 4, 4, 4};

    /**
     * The CollageApplication3 and PhotoResultActivity fields are static and outlive a test, so
     * each is reset and any saved PNG is deleted.
     */
    @After
    public void tearDown() {
        CollageApplication3.currentBitmap = null;
        CollageApplication3.selectedColor = CollageApplication3.selectedFont = CollageApplication3.selectedTexture = 0;
        CollageApplication3.selectedFilter = CollageApplication3.selectedShape = CollageApplication3.selectedSticker = 0;
        CollageApplication3.selectedBorder = CollageApplication3.selectedLayout = CollageApplication3.selectedFrame = 0;
        // lastPath is only set once Done has saved, so the other tests skip the delete.
        if (CollageApplication3.lastPath != null) {
            new File(CollageApplication3.PHOTO_FOLDER, CollageApplication3.lastPath + ".PNG").delete();
        }
        PhotoResultActivity.imagePath = null;
    }

    private static void idle() {
        // Runs 100 ms of main looper time, enough for posted work and short animations after a
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** As the main menu does after the gallery pick: the photo in currentBitmap. */
    private static void pick(int color) {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        CollageApplication3.currentBitmap = photo;
    }

    /** The photo picked, then the screen. */
    private static SnapEffectActivity start() {
        pick(PHOTO);
        // setup runs create, start and resume, so the activity reads currentBitmap that start has
        // just set.
        SnapEffectActivity activity = Robolectric.buildActivity(SnapEffectActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(SnapEffectActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.frameImage);
    }

    /**
     * Resolves a view id from its resource name at run time, so the numbered thumbnail and cell
     * ids can be built in loops.
     */
    private static int id(SnapEffectActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static List<ImageView> cells(SnapEffectActivity activity) {
        List<ImageView> cells = new ArrayList<>();
        // Thirteen is the largest cell count in FRAGMENTS; names a layout lacks resolve to no view
        // and are skipped, so the list length is the layout's cell count.
        for (int n = 1; n <= 13; n++) {
            ImageView cell = shown(activity).getView().findViewById(id(activity, "porterShapeImageView" + n));
            if (cell != null) {
                cells.add(cell);
            }
        }
        return cells;
    }

    private static Bitmap bitmapOf(ImageView cell) {
        return ((BitmapDrawable) cell.getDrawable()).getBitmap();
    }

    private static Bitmap drawn(ImageView cell) {
        // Draws the cell through its own draw path so shape masking shows in the pixels, which the
        // drawable's bitmap alone would not.
        Bitmap drawn = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(drawn));
        return drawn;
    }

    private static MotionEvent event(int action, float... xy) {
        // Each pair of floats is one pointer; pointer i gets id i, so index and id match in every
        // event built here.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Pointer index 1 shifted into the action, giving ACTION_POINTER_DOWN for the second finger;
     * SECOND_UP does the same for its lift.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    private static Object field(Fragment fragment, String name) throws Exception {
        // getField reaches public fields only, including inherited ones, so these assertions
        // depend on the fragment exposing them publicly.
        return fragment.getClass().getField(name).get(fragment);
    }

    @Test
    public void opensWithThePhotoInEveryShapedCellAndAPinchZoomsThemAll() {
        // A non-default colour is set before start, so the screen opens with it and tearDown must
        // reset it.
        CollageApplication3.selectedColor = 2;
        SnapEffectActivity activity = start();
        // The first layout in LAYOUTS is the one the screen opens with.
        assertEquals("shape2d21", shown(activity).getView().getTag());
        List<ImageView> cells = cells(activity);
        assertEquals(13, cells.size());
        Bitmap first = bitmapOf(cells.get(0));
        for (ImageView cell : cells) {
            // All cells share one bitmap instance, not copies.
            assertSame(first, bitmapOf(cell));
        }
        // The photo shows inside the cell's shape, transparent outside it.
        ImageView cell = cells.get(0);
        Bitmap drawn = drawn(cell);
        assertEquals(PHOTO, drawn.getPixel(cell.getWidth() / 2, cell.getHeight() / 2));
        // The top-left corner lies outside the cell's shape, so it is fully transparent.
        assertEquals(0, drawn.getPixel(0, 0));

        TouchView9 touch = shown(activity).getView().findViewById(R.id.mainTouchScreen);
        touch.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 60, 160));
        // The two fingers start 200 pixels apart on one row.
        touch.dispatchTouchEvent(event(SECOND_DOWN, 60, 160, 260, 160));
        for (int d = 20; d <= 60; d += 10) {
            // At d = 60 the first finger is at x 0 and the second at 290, so the spread has grown
            // from 200 to 290 and the pinch zooms in.
            touch.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 60 - d, 160, 260 + d / 2f, 160));
        }
        touch.dispatchTouchEvent(event(SECOND_UP, 0, 160, 290, 160));
        touch.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0, 160));
        idle();
        assertTrue(touch.getScale() > 1f);
        Bitmap zoomed = bitmapOf(cells.get(0));
        // The zoom swaps in a new shared bitmap and recycles the old one, so a view still holding
        // the first would fail to draw.
        assertNotSame(first, zoomed);
        assertTrue(first.isRecycled());
        for (ImageView c : cells) {
            assertSame(zoomed, bitmapOf(c));
        }
        assertFalse(touch.running);
    }

    @Test
    public void eachThumbnailShowsItsShapedLayoutWithThePhotoInEveryCell() {
        SnapEffectActivity activity = start();
        for (int i = 1; i <= 45; i++) {
            // Each thumbnail gets its own photo colour, differing in the red byte: i = 1 gives
            // 0xFF0580C0 and i = 45 gives 0xFFE180C0, so a cell left showing an earlier photo
            // fails.
            int color = 0xFF000000 | (i * 5 << 16) | 0x80C0;
            pick(color);
            // The click re-reads currentBitmap, which pick has just replaced, so the new layout's
            // cells must show the new colour.
            activity.findViewById(id(activity, "snapeffectview" + i)).performClick();
            idle();
            // The fragment tag shows which layout class is shown, and the root view tag shows
            // which layout file it inflated.
            assertEquals("thumbnail " + i, "SnapCollageLayout" + FRAGMENTS[i - 1], shown(activity).getTag());
            assertEquals("thumbnail " + i, LAYOUTS[i - 1], shown(activity).getView().getTag());
            assertEquals(FRAGMENTS[i - 1], cells(activity).size());
            for (ImageView cell : cells(activity)) {
                assertEquals("thumbnail " + i, color, drawn(cell).getPixel(cell.getWidth() / 2, cell.getHeight() / 2));
            }
        }
    }

    @Test
    public void theCellTouchListenerTracksFingersInEachFragment() throws Exception {
        SnapEffectActivity activity = start();
        // A sample of thumbnails, one per distinct fragment class from SnapCollageLayout13 down to
        // 4.
        for (int button : new int[] {1, 3, 6, 10, 14, 17, 21, 29, 40}) {
            activity.findViewById(id(activity, "snapeffectview" + button)).performClick();
            idle();
            Fragment fragment = shown(activity);
            View cell = cells(activity).get(0);
            cell.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 30, 40));
            assertEquals(1, field(fragment, "layoutIndex"));
            // One finger down gives layoutIndex 1 and records where it touched.
            assertEquals(new PointF(30, 40), field(fragment, "startPoint"));
            cell.dispatchTouchEvent(event(SECOND_DOWN, 30, 40, 70, 80));
            assertEquals(3, field(fragment, "layoutIndex"));
            // With two fingers layoutIndex is 3 and endPoint is their midpoint: (30 + 70) / 2 = 50
            // and (40 + 80) / 2 = 60.
            assertEquals(new PointF(50, 60), field(fragment, "endPoint"));
            cell.dispatchTouchEvent(event(SECOND_UP, 30, 40, 70, 80));
            assertEquals(2, field(fragment, "layoutIndex"));
            cell.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 35, 45));
            // A move after the second finger lifts brings layoutIndex back from 2 to 1 and updates
            // startPoint to the new point.
            assertEquals(1, field(fragment, "layoutIndex"));
            assertEquals(new PointF(35, 45), field(fragment, "startPoint"));
            cell.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 35, 45));
        }
    }

    @Test
    public void doneSavesThePngAndOpensTheShareScreen() {
        // The save task runs inline, so the PNG exists and the share screen has been started by
        // the time idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SnapEffectActivity activity = start();
        activity.findViewById(R.id.textDone).performClick();
        idle();
        // The file name comes from lastPath, which the save sets, with a .PNG suffix.
        File png = new File(CollageApplication3.PHOTO_FOLDER, CollageApplication3.lastPath + ".PNG");
        assertNotNull(BitmapFactory.decodeFile(png.getPath()));
        assertEquals(png.getPath(), PhotoResultActivity.imagePath);
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.isFinishing());
        List<String> started = new ArrayList<>();
        // Every started intent is drained and collected, since the share screen need not be the
        // only or the last one started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent()));
        }
        assertTrue(started.toString(), started.toString().contains(SharePhotoActivity.class.getName()));
    }

    @Test
    public void sideMenuOpensAPromoAndBackReturnsToTheMainMenu() {
        SnapEffectActivity activity = start();
        activity.findViewById(R.id.Img_menu).performClick();
        idle();
        // The menu button shows the side menu's overlay.
        assertEquals(View.VISIBLE, activity.navigationHelper.overlay.getVisibility());
        activity.findViewById(R.id.lin_1).performClick();
        idle();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        // The first side menu entry's dialog shows the title held in
        // CollageApplication3.TITLE_LOVE.
        assertEquals(CollageApplication3.TITLE_LOVE, ((TextView) promo.findViewById(R.id.txt_appname)).getText().toString());
        activity.onBackPressed();
        // Back does not only finish: it starts the main menu explicitly and then finishes.
        assertEquals(MainMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
