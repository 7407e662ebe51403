/*
 * Runs each one-photo tool and the letter maker in MainMenuActivity through Robolectric. setUp
 * makes AsyncTasks run inline, writes a 300 x 200 photo, registers it as the phototool.gallery
 * provider's default file, and fills currentBitmap before any tool is built; tearDown clears the
 * statics the tools read, so one test's photo does not carry into the next. open builds an
 * activity through setup and drains the main looper, and click and type also drain it after each
 * action, so assertions see settled state. The letter maker tests build MainMenuActivity with the
 * intent the editor started, answer its last gallery request, then save one letter per click.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import app.collage.CollageApplication3;
import app.collage.ColorPalette;
import app.collage.ui.SelectionTable;
import app.collage.ui.ThumbnailBar;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SharePhotoActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.TestPhotos;

import com.bumptech.glide.d;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The seven one-photo tools and the letter maker. Each tool opens as the main menu
 * opens it (the picked photo in CollageApplication3.currentBitmap, the static imagePath set) and
 * does one of its own jobs; the gallery answers through a provider that knows the file's path.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoToolTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tearDown can put d.j back after a test changes it.
     */
    private final String text = d.j;
    private File photo;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks then run on the calling thread, so a save or load is done when the click that
        // started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The provider answers any uri without a path parameter with this file, so picked()
        // resolves to it.
        photo = TestPhotos.gallery("phototool.gallery", TestPhotos.png(new File(app.getFilesDir(), "picked.png"), 300, 200, 0xFF4488CC));
        // What the main menu does after the pick (801..807).
        CollageApplication3.currentBitmap = d.c(app, 480, 800, photo.getPath());
    }

    @After
    public void tearDown() {
        CollageApplication3.currentBitmap = null;
        CollageApplication3.tempBitmap = null;
        CollageApplication3.savedBitmap = null;
        CollageEditActivity.imagePath = null;
        CollageEditorActivity.imagePath = null;
        CollageEditorActivity2.imagePath = null;
        CollageEditActivity2.imagePath = null;
        d.i = null;
        d.j = text;
    }

    private <T extends Activity> T open(Class<T> tool) {
        // setup runs create, start and resume, and the idle lets work posted from onCreate, such
        // as the letter maker's name dialog, run before the test acts.
        ActivityController<T> controller = Robolectric.buildActivity(tool).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent picked() {
        // No path parameter, so the gallery provider resolves this uri to the photo from setUp.
        return new Intent().setData(Uri.parse("content://phototool.gallery/1"));
    }

    /** Types the text into the fancy-text / name dialog on screen and presses OK. */
    private static void type(String text) {
        // Acts on the most recently shown dialog, so it must come right after the click that
        // opened the text or name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShareScreen(Activity tool) {
        // Reads the oldest intent still queued, so the share screen must be the tool's first start
        // since the last read.
        Intent next = shadowOf(tool).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tool.isFinishing());
    }

    @Test
    public void textCollage801_savesAndOpensTheShareScreen() {
        CollageEditorActivity3 tool = open(CollageEditorActivity3.class);
        click(tool, R.id.imgsaveclick);
        assertShareScreen(tool);
    }

    @Test
    public void fancyText802_typedTextBecomesALetterStripSticker() {
        PhotoCollageEditorActivity tool = open(PhotoCollageEditorActivity.class);
        click(tool, R.id.img_text_1);
        type("Hello");
        // Typing Hello adds one sticker and closes the dialog.
        assertEquals(1, tool.stickerView.getStickerCount());
        assertFalse(tool.editDialog.isShowing());
        int width = tool.stickerView.getCurrentSticker().getWidth();
        // A space between the words and a digit, which has no letter image, are passed over: the
        // rest still makes the same sticker.
        click(tool, R.id.img_text_1);
        type("He l1lo");
        assertEquals(2, tool.stickerView.getStickerCount());
        // Width is compared with the Hello sticker: the space and the 1 add nothing, so both
        // stickers come from the same five letters.
        assertEquals(width, tool.stickerView.getCurrentSticker().getWidth());
    }

    @Test
    public void instaSquare803_textureTileMasksTheBlurredPhoto() {
        CollageEditActivity.imagePath = photo.getPath();
        CollageEditActivity tool = open(CollageEditActivity.class);
        ((ViewGroup) tool.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertNotNull(tool.maskView.getDrawable());
        assertEquals(ThumbnailBar.textureIds[1], tool.textureResId);
    }

    @Test
    public void cascade804_numberBarSetsTheNestedSquares() {
        CollageEditorActivity.imagePath = photo.getPath();
        CollageApplication3.overlayBitmap = null;
        CollageEditorActivity tool = open(CollageEditorActivity.class);
        // An outline colour picked before any texture is kept for the first mask.
        ((ViewGroup) tool.findViewById(R.id.linear_frame123)).getChildAt(2).performClick();
        assertEquals(Color.parseColor(ThumbnailBar.colorNames[2]), tool.outlineColor);
        SeekBar number = tool.findViewById(R.id.seekBar_number);
        number.setProgress(1);
        // setProgress alone does not reach the tool's handler, so the stop-tracking callback is
        // called by hand.
        shadowOf(number).getOnSeekBarChangeListener().onStopTrackingTouch(number);
        assertEquals(View.VISIBLE, tool.previewImage2.getVisibility());
        assertEquals(View.GONE, tool.previewImage3.getVisibility());
        // Progress 1 shows the second square at 75% of the screen width, for example 360 on a
        // 480-wide screen, and keeps the third hidden.
        assertEquals(tool.screenWidth * 75 / 100, tool.previewImage2.getLayoutParams().width);
    }

    @Test
    public void pip805_frameStripPicksFrameAndMask() {
        CollageEditorActivity2.imagePath = photo.getPath();
        CollageEditorActivity2 tool = open(CollageEditorActivity2.class);
        ((ViewGroup) tool.findViewById(R.id.linear_frame)).getChildAt(2).performClick();
        // Child 2 of the frame strip selects the third PIP frame and its matching mask together.
        assertEquals(SelectionTable.pipFrames[2], tool.mask_image);
        assertEquals(SelectionTable.pipMasks[2], SelectionTable.currentMask);
    }

    @Test
    public void sticker806_stickerFromTheDialogIsAdded() {
        CollageEditActivity2.imagePath = photo.getPath();
        CollageEditActivity2 tool = open(CollageEditActivity2.class);
        click(tool, R.id.imgstickerclick);
        GridView grid = tool.stickerDialog.findViewById(R.id.gridviewstickers);
        // The first sticker cell of the dialog's grid, clicked through its own sticker view id,
        // adds one sticker and closes the dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(ColorPalette.stickerIds[0]).performClick();
        assertEquals(1, tool.stickerView.getStickerCount());
        assertFalse(tool.stickerDialog.isShowing());
    }

    @Test
    public void freeCollage807_pickedPhotoBecomesABorderedSticker() {
        CollageEditorActivity4 tool = open(CollageEditorActivity4.class);
        click(tool, R.id.imgeffectclick);
        Intent pick = shadowOf(tool).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result is delivered directly, bypassing a real gallery screen.
        shadowOf(tool).receiveResult(pick, Activity.RESULT_OK, picked());
        BitmapDrawable sticker = (BitmapDrawable) tool.stickerView.getCurrentSticker().drawable;
        // The sticker's bitmap is 20 pixels wider than the picked bitmap.
        assertEquals(CollageApplication3.currentBitmap.getWidth() + 20, sticker.getBitmap().getWidth());
    }

    @Test
    public void letterMaker_namePhotosAndStripGoBackToTheEditor() {
        CollageEditorActivity3 editor = open(CollageEditorActivity3.class);
        click(editor, R.id.imgeffectclick);
        Intent request = shadowOf(editor).getNextStartedActivity();
        // The letter maker is built from the intent the editor started, as the system would launch
        // it.
        MainMenuActivity maker = Robolectric.buildActivity(MainMenuActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        type("ab");
        // Each letter's frame asks for a photo while none is picked yet (request 300).
        Intent pick = shadowOf(maker).getNextStartedActivity();
        // Only the last started intent is kept: the one before it is the gallery request to
        // answer.
        while (shadowOf(maker).peekNextStartedActivity() != null) {
            pick = shadowOf(maker).getNextStartedActivity();
        }
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, picked());
        // Each ll_save click handles one letter; the second also finishes the maker with
        // RESULT_OK.
        click(maker, R.id.ll_save);   // letter a
        click(maker, R.id.ll_save);   // letter b, then the strip
        assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
        assertTrue(maker.isFinishing());
        // fullspace (16 wide) + two 120-wide letter frames, halved for a name of up to 10.
        assertEquals((16 + 2 * 120) / 2, d.i.getWidth());
        assertEquals(120 / 2, d.i.getHeight());
        // Handing the maker's OK back to the editor adds one sticker.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(1, editor.stickerView.getStickerCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void letterMaker_aSpaceLeavesTheLetterBeforeItWhole() {
        CollageEditorActivity3 editor = open(CollageEditorActivity3.class);
        click(editor, R.id.imgeffectclick);
        MainMenuActivity maker = Robolectric.buildActivity(MainMenuActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A letter, a space and a digit: each of the two saves handles one character plus what
        // follows it.
        type("Z 9");
        Intent pick = shadowOf(maker).getNextStartedActivity();
        while (shadowOf(maker).peekNextStartedActivity() != null) {
            pick = shadowOf(maker).getNextStartedActivity();
        }
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, picked());
        click(maker, R.id.ll_save);   // letter Z, then the gap
        click(maker, R.id.ll_save);   // digit 9, then the strip
        // fullspace, Z, the gap and 9 side by side, halved: as tall as the letter frames, and Z's
        // lower rows are there down to the strip's last row.
        assertEquals(120 / 2, d.i.getHeight());
        // x = (16 + 60) / 2 = 38 falls inside the Z's frame and y = 59 is the last row; that pixel
        // must be opaque.
        assertEquals(0xFF, Color.alpha(d.i.getPixel((16 + 60) / 2, d.i.getHeight() - 1)));
    }

    @Test
    public void letterMaker_emptyNameIsRefused() {
        // MainMenuActivity opened without an extra shows the name dialog on its own.
        open(MainMenuActivity.class);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        type("");
        // The text, with its trailing space, is matched exactly, and the dialog stays open for
        // another try.
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        assertTrue(nameDialog.isShowing());
    }

    @Test
    public void letterStrip_isScaledByTextLengthBands() {
        PhotoCollageEditorActivity tool = open(PhotoCollageEditorActivity.class);
        click(tool, R.id.img_text_1);
        type("abcde");
        // 16-wide fullspace + 64-wide glyphs, 64 high: up to 10 letters halves the strip.
        assertEquals((16 + 5 * 64) / 2, stripWidth(tool));
        click(tool, R.id.img_text_1);
        type("abcdeabcdeab");
        // 11 to 15 letters divide it by 3.
        assertEquals((16 + 12 * 64) / 3, stripWidth(tool));
        assertEquals(64 / 3, ((BitmapDrawable) tool.stickerView.getCurrentSticker().drawable).getBitmap().getHeight());
    }

    private static int stripWidth(PhotoCollageEditorActivity tool) {
        return ((BitmapDrawable) tool.stickerView.getCurrentSticker().drawable).getBitmap().getWidth();
    }

    @Test
    public void photoText500_cancelledLeavesTheEditorAsItWas() {
        CollageEditorActivity3 tool = open(CollageEditorActivity3.class);
        click(tool, R.id.imgeffectclick);
        Intent letterMaker = shadowOf(tool).getNextStartedActivity();
        // A cancelled letter maker result with no data leaves the editor open and adds no sticker.
        shadowOf(tool).receiveResult(letterMaker, Activity.RESULT_CANCELED, null);
        assertFalse(tool.isFinishing());
        assertEquals(0, tool.stickerView.getStickerCount());
    }
}
