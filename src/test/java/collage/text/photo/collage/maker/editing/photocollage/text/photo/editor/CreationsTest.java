/*
 * Drives the saved-creations flow end to end under Robolectric, with PNG files written into
 * CollageApplication3.PHOTO_FOLDER acting as creations. The main menu's creation button starts
 * either the promo screen or the list, depending on the folder's contents. The list, result, share
 * and delete screens are then built from the intents each one starts. setUp empties the folder and
 * clears the static PhotoResultActivity.imagePath before each test, and tearDown repeats it, so no
 * test sees another's files or path. Share tests either pass the path as the "imgPath" extra or
 * set imagePath directly before building SharePhotoActivity.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.collage.CollageApplication3;
import app.collage.frame.ImageSaveTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/** My creations, the share screen and the save task, through the real activities. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * The Robolectric application, used to build intents and to read broadcasts, strings and the
     * package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setUp relies on this folder sitting two levels below the external storage root it sets.
     */
    private final File folder = CollageApplication3.PHOTO_FOLDER;

    @Before
    public void setUp() {
        // PHOTO_FOLDER is fixed on first use; keep each test's external storage (the FileProvider
        // root) above it.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // mkdirs makes sure the folder exists, so listFiles below returns an array rather than
        // null even on the first run.
        folder.mkdirs();
        for (File f : folder.listFiles()) {
            deleteTree(f);
        }
        // Some tests share through this static path; clearing it keeps a stale path from reaching
        // the next test.
        PhotoResultActivity.imagePath = null;
    }

    // Editors leave folders (e.g. Cache) in PHOTO_FOLDER; they count as creations too.
    private static void deleteTree(File f) {
        // listFiles gives null for a plain file, which ends the recursion; a directory's children
        // are deleted first because File.delete does not remove a non-empty directory.
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        f.delete();
    }

    @After
    public void tearDown() {
        // Cleanup is the same work as set-up: the folder is emptied and imagePath cleared, so
        // later tests start from nothing.
        setUp();
    }

    /**
     * Writes an opaque 40x30 PNG named name and sets its modification time, which the list sorts
     * on; later tests check the width 40 after decoding.
     */
    private File png(String name, long modified) throws Exception {
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Builds the main menu, presses the creation entry and returns the intent it started, so the
     * caller can see which screen the folder's contents chose.
     */
    private Intent creationFromMainMenu() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.lin_Creation).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Opens the result screen with the file path as the "imgPath" extra, the same extra the grid
     * tap is checked to send.
     */
    private PhotoResultActivity openResult(File file) {
        Intent intent = new Intent(app, PhotoResultActivity.class).putExtra("imgPath", file.getPath());
        return Robolectric.buildActivity(PhotoResultActivity.class, intent).setup().get();
    }

    @Test
    public void noCreationOpensPromoScreenWhoseButtonReturnsHome() {
        // With the folder emptied by setUp, the menu routes to the promo screen instead of the
        // list.
        Intent intent = creationFromMainMenu();
        assertEquals(PromoMenuActivity.class.getName(), intent.getComponent().getClassName());
        PromoMenuActivity promo = Robolectric.buildActivity(PromoMenuActivity.class, intent).setup().get();
        promo.findViewById(R.id.imageViewSavedPhoto).performClick();
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
        // The promo button both starts the main menu and finishes the promo screen.
        assertTrue(promo.isFinishing());
    }

    @Test
    public void listShowsOnlyPngsNewestFirstWithDateLabel() throws Exception {
        // Rounding down to whole seconds keeps the stored modification time equal to now, so the
        // formatted date label can be compared exactly.
        long now = System.currentTimeMillis() / 1000 * 1000;
        // One hour older than the other file, so it must sort second.
        png("older.png", now - 3_600_000);
        // The upper-case extension must still count as a PNG for the expected count of 2.
        File newer = png("newer.PNG", now);
        // A non-PNG file that the list must leave out.
        new File(folder, "notes.txt").createNewFile();
        Intent intent = creationFromMainMenu();
        assertEquals(CollageListActivity.class.getName(), intent.getComponent().getClassName());

        CollageListActivity list = Robolectric.buildActivity(CollageListActivity.class, intent).setup().get();
        GridView grid = list.findViewById(R.id.collagegrid);
        assertEquals(2, grid.getAdapter().getCount());
        TextView label = grid.getAdapter().getView(0, null, grid).findViewById(R.id.textViewItem9);
        // Position 0 shows the newer file's date in the list's own DATE_FORMAT, and savedFiles
        // holds that file first.
        assertEquals(CollageListActivity.DATE_FORMAT.format(new Date(now)), label.getText().toString());
        assertEquals(newer.getAbsolutePath(), list.savedFiles.get(0).path);
    }

    @Test
    public void aListThatWasEmptyShowsTheGridAgainOnResume() throws Exception {
        // The grid is built while one file exists; the file is then removed and the screen paused
        // and resumed, so the list must reread the folder on resume and hide the grid.
        File file = png("one.png", System.currentTimeMillis());
        ActivityController<CollageListActivity> list = Robolectric.buildActivity(CollageListActivity.class).setup();
        GridView grid = list.get().findViewById(R.id.collagegrid);
        file.delete();
        list.pause().resume();
        assertEquals(View.GONE, grid.getVisibility());
        // A new file before the next resume must make the grid visible again with exactly one
        // entry.
        png("two.png", System.currentTimeMillis());
        list.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void gridTapOpensTheCreationAndBackReturnsToList() throws Exception {
        File file = png("one.png", System.currentTimeMillis());
        CollageListActivity list = Robolectric.buildActivity(CollageListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.collagegrid);
        // Clicks position 0 with the cell's own view; the started intent must carry the file's
        // absolute path as "imgPath".
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(file.getAbsolutePath(), open.getStringExtra("imgPath"));

        PhotoResultActivity result = Robolectric.buildActivity(PhotoResultActivity.class, open).setup().get();
        assertNotNull(result.bitmap);
        // A width of 40 shows that the result screen decoded the file that png() wrote.
        assertEquals(40, result.bitmap.getWidth());
        // Back from the result screen starts the list again.
        result.onBackPressed();
        assertEquals(CollageListActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareButtonOpensShareScreenThatSendsTheFileToChooser() throws Exception {
        File file = png("shared.png", System.currentTimeMillis());
        PhotoResultActivity result = openResult(file);
        result.findViewById(R.id.imgShareButton).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), next.getComponent().getClassName());

        SharePhotoActivity share = Robolectric.buildActivity(SharePhotoActivity.class, next).setup().get();
        // Polls up to 200 times, 10 ms apart (about 2 s), until the image reports the 40 px width;
        // each pass idles the main looper so results posted to it are delivered.
        for (int i = 0; i < 200 && share.shareItemImage.getDrawable().getIntrinsicWidth() != 40; i++) {
            Thread.sleep(10); // the image loader decodes on its own threads
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(40, share.shareItemImage.getDrawable().getIntrinsicWidth());
        share.findViewById(R.id.imageViewShareAll).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // Share-all starts a chooser that wraps an ACTION_SEND intent; the inner intent holds the
        // type and the file URI.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from the FileProvider, so its authority is the app's
        // file_provider_authority string; setUp keeps external storage above PHOTO_FOLDER so that
        // this root covers the file.
        assertEquals(app.getString(R.string.file_provider_authority), stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/shared.png"));
        // Back from the share screen goes to the main menu.
        share.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareToInstalledAppTargetsItsPackage() throws Exception {
        // Sets the static path instead of an extra; the share screen is built with no intent data.
        PhotoResultActivity.imagePath = png("insta.png", System.currentTimeMillis()).getPath();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.instagram.android";
        // Registering the package makes that share target appear installed.
        shadowOf(app.getPackageManager()).installPackage(info);
        SharePhotoActivity share = Robolectric.buildActivity(SharePhotoActivity.class).setup().get();
        share.findViewById(R.id.imageViewInstagram).performClick();
        // The inner send intent taken from the started intent must name that package and still
        // carry the file stream.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareToMissingAppShowsNotFoundDialog() throws Exception {
        // No package is registered for this target, so the screen must show an alert and start
        // nothing.
        PhotoResultActivity.imagePath = png("wa.png", System.currentTimeMillis()).getPath();
        SharePhotoActivity share = Robolectric.buildActivity(SharePhotoActivity.class).setup().get();
        share.findViewById(R.id.imageViewWhatsapp).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Whatsapp App not found", shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void deleteConfirmedRemovesFileScansAndCloses() throws Exception {
        File file = png("gone.png", System.currentTimeMillis());
        PhotoResultActivity result = openResult(file);
        // Delete first opens a confirmation dialog; Yes must remove the file, send a media-scanner
        // broadcast, show a toast and finish the screen.
        result.findViewById(R.id.imgDeleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imageviewYes).performClick();
        assertFalse(file.exists());
        // Takes the last broadcast sent, so earlier broadcasts in the test do not matter.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void deleteCancelledKeepsFile() throws Exception {
        File file = png("kept.png", System.currentTimeMillis());
        PhotoResultActivity result = openResult(file);
        result.findViewById(R.id.imgDeleteButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog, and both the file and the screen stay.
        dialog.findViewById(R.id.imageviewNo).performClick();
        assertTrue(file.exists());
        assertFalse(dialog.isShowing());
        assertFalse(result.isFinishing());
    }

    @Test
    public void saveTaskWritesPngAndOpensShareScreen() {
        // The activity is created but not taken through the rest of its lifecycle, and it is
        // passed to the task in both of the task's first two arguments.
        CollageEditActivity editor = Robolectric.buildActivity(CollageEditActivity.class).get();
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFFF0000);
        // Runnable::run as the executor runs the background work on the test thread; idling the
        // main looper then delivers the callbacks posted to it.
        new ImageSaveTask(editor, editor, picture).executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The expected file is the name base kept in CollageApplication3.lastPath plus ".PNG",
        // inside the creations folder.
        File saved = new File(folder, CollageApplication3.lastPath + ".PNG");
        assertTrue(saved.isFile());
        // The saved path is published in PhotoResultActivity.imagePath for the share screen, which
        // the editor starts before finishing.
        assertEquals(saved.getPath(), PhotoResultActivity.imagePath);
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        assertEquals(SharePhotoActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
