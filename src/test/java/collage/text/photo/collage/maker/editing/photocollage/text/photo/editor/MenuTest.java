/*
 * Exercises the home, menu and template-list screens with Robolectric: the sliding side menu and
 * its drag handling, the promo dialog, rate, share and more-apps intents with their failure
 * toasts, the privacy row and page under faked connectivity, the chooser's routing, and each
 * list's grid and the editor intent it sends. Tests share no fields; each builds its own
 * activities, and started intents are read back in order through next. setOnline replaces the
 * active network's capabilities, which the screens created afterwards see.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

import app.collage.CollageApp;
import app.collage.CollageApp3;
import app.collage.CollageApplication;
import app.collage.CollageApplication2;
import app.collage.CollageApplication3;
import app.collage.CollageLayoutApp;
import app.collage.FrameApplication;
import app.collage.FrameTemplates;
import collage.FrameLayoutProvider;
import collage.FrameTemplates2;
import collage.PathPointCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Side menu, promo dialog, rate/share/more, privacy, the collage chooser and the ten template lists. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Pops the oldest started intent not yet read, so consecutive calls return consecutive starts.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Offline does not remove the network: it installs capabilities without VALIDATED, while
     * online adds that one capability.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void menuButtonTogglesTheMenuAndARowClosesItBeforeRating() {
        MainMenuActivity2 a = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
        AdHelper menu = a.adsManager;
        // The first click shows the panel and aims the scroller at -maxScrollX, the open position;
        // the second aims it back at 0.
        a.findViewById(R.id.Img_menu).performClick();
        assertEquals(View.VISIBLE, menu.horizontalPanel.getVisibility());
        assertEquals(-menu.maxScrollX, menu.scroller.getFinalX());
        a.findViewById(R.id.Img_menu).performClick();
        assertEquals(0, menu.scroller.getFinalX());

        a.findViewById(R.id.Img_menu).performClick();
        // With the menu open, the rate row must first send the scroller home to 0 and then open
        // the store page for this package.
        a.findViewById(R.id.lin_rateapp).performClick();
        assertEquals(0, menu.scroller.getFinalX());
        assertEquals("market://details?id=" + a.getPackageName(), next(a).getDataString());
    }

    private static void openMenu(MainMenuActivity2 a, AdHelper menu) {
        // Opens the menu, lets a second of main-looper time pass and calls computeScroll so the
        // menu takes the scroller's position before a drag starts.
        a.findViewById(R.id.Img_menu).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.computeScroll();
    }

    @Test
    public void aDragToTheRightLeavesTheMenuOpenADragToTheLeftAndATapCloseIt() {
        MainMenuActivity2 a = Robolectric.buildActivity(MainMenuActivity2.class).setup().get();
        AdHelper menu = a.adsManager;
        openMenu(a, menu);
        // stroke with four coordinates drags across the overlay: rightward from x 100 to 300 keeps
        // the open target, leftward from 300 to 100 sets it to 0.
        TestPhotos.stroke(menu.overlay, 100, 300, 300, 300);
        assertEquals(-menu.maxScrollX, menu.scroller.getFinalX());
        TestPhotos.stroke(menu.overlay, 300, 300, 100, 300);
        assertEquals(0, menu.scroller.getFinalX());

        openMenu(a, menu);
        // Two coordinates make a plain tap, which also closes the menu.
        TestPhotos.stroke(menu.overlay, 200, 300);
        assertEquals(0, menu.scroller.getFinalX());
    }

    @Test
    public void moreAppsAndShareFromTheMenuAndShareFailureToast() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        a.findViewById(R.id.txt_moreapp).performClick();
        assertEquals(CollageApplication3.MARKET_URL, next(a).getDataString());
        a.findViewById(R.id.img_shareapp).performClick();
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents no
        // activity resolves, driving the share row into its error toast.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.lin_shareapp).performClick();
        assertEquals("Error , Please try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listRateAndShareButtons() {
        CollageHomeActivity a = Robolectric.buildActivity(CollageHomeActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        findByText(root, "Rate").performClick();
        assertEquals("market://details?id=" + a.getPackageName(), next(a).getDataString());
        // Rate succeeds first; only then is resolution checking turned on, so Share hits its
        // failure path and shows Sorry.
        shadowOf(a.getApplication()).checkActivities(true);
        findByText(root, "Share").performClick();
        assertEquals("Sorry", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoCardOpensDialogWhoseInstallOpensTheStoreAndStripsDismiss() {
        MoreAppsActivity2 a = Robolectric.buildActivity(MoreAppsActivity2.class).setup().get();
        // The first promo card fills the dialog from the LOVE constants; getCreatedFromResId
        // confirms which drawable resource each image came from.
        a.findViewById(R.id.lin_1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(CollageApplication3.TITLE_LOVE, ((TextView) d.findViewById(R.id.txt_appname)).getText().toString());
        assertEquals(CollageApplication3.DESC_LOVE, ((TextView) d.findViewById(R.id.txt_dis)).getText().toString());
        assertEquals(CollageApplication3.BANNER_LOVE, shadowOf(((ImageView) d.findViewById(R.id.imgbanner)).getDrawable()).getCreatedFromResId());
        assertEquals(CollageApplication3.ICON_LOVE, shadowOf(((ImageView) d.findViewById(R.id.icons)).getDrawable()).getCreatedFromResId());
        // Install both dismisses the dialog and opens the store page of the promoted package.
        d.findViewById(R.id.btninstall).performClick();
        assertFalse(d.isShowing());
        assertEquals("market://details?id=" + CollageApplication3.PACKAGE_LOVE, next(a).getDataString());

        // The sixth card's dialog is closed by tapping its lintop area.
        a.findViewById(R.id.img_6).performClick();
        Dialog d6 = ShadowDialog.getLatestDialog();
        d6.findViewById(R.id.lintop).performClick();
        assertFalse(d6.isShowing());
    }

    @Test
    public void nativeAdAreaOpensItsPageThroughTheCustomTabHelper() {
        setOnline(false);
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Even offline, tapping the native ad area starts a VIEW intent for an https page.
        a.findViewById(R.id.NativeAdsLarge).performClick();
        Intent tab = next(a);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertTrue(tab.getDataString().startsWith("https://"));
    }

    @Test
    public void privacyRowOnlyOnTheMainMenuAndItsPageOnlineAndCollapsedOffline() {
        setOnline(true);
        HomeActivity chooser = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The privacy row is hidden on the chooser but shown on the main menu.
        assertEquals(View.GONE, chooser.findViewById(R.id.lin_pp).getVisibility());
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lin_pp).getVisibility());
        menu.findViewById(R.id.lin_pp).performClick();
        assertEquals(PrivacyActivity.class.getName(), next(menu).getComponent().getClassName());
        PrivacyActivity on = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = on.findViewById(R.id.webView);
        // Online, the privacy page loads the bundled asset file.
        assertEquals("file:///android_asset/privacymaker.html", shadowOf(web).getLastLoadedUrl());

        // Offline, the txt_pp row only shows a toast, and a newly built privacy page collapses its
        // WebView to height 0.
        setOnline(false);
        menu.findViewById(R.id.txt_pp).performClick();
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
        PrivacyActivity off = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(0, ((WebView) off.findViewById(R.id.webView)).getLayoutParams().height);
    }

    @Test
    public void chooserOpensEachListAndBackReturnsToIt() {
        setOnline(false);
        // lists and buttons are parallel arrays: the chooser button at index i must open lists[i].
        Class<?>[] lists = {MainMenuActivity2.class, MainMenuActivity3.class, AppRateActivity.class,
                MainMenuActivity4.class, AppMenuActivity.class, MoreAppsActivity.class, AppInfoActivity.class,
                PromoGridActivity.class, CollageHomeActivity.class, MoreAppsActivity2.class};
        String[] buttons = {"Frame", "CollagePic1", "CollagePic2", "CollagePic3", "CollagePic4", "CollagePic5",
                "CollagePic6", "CollagePic7", "CollagePic8", "CollagePic9"};
        for (int i = 0; i < lists.length; i++) {
            // A fresh chooser each pass, since every button click finishes the one it was on.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View button = findButton(home.getWindow().getDecorView(), buttons[i]);
            button.performClick();
            assertEquals(lists[i].getName(), next(home).getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
        // Back from a list returns to the chooser, and Back from the chooser goes to the main
        // menu.
        MainMenuActivity4 list = Robolectric.buildActivity(MainMenuActivity4.class).setup().get();
        list.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next(list).getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals(MainMenuActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** Finds the chooser button whose XML onClick names the handler, by the label the layout gives it. */
    private static View findButton(View root, String handler) {
        // Frame maps to Frames; any other handler drops its ten-letter CollagePic prefix and adds
        // a unit, so CollagePic1 gives 1 Photo and CollagePic7 gives 7 Photos.
        return findByText(root, handler.equals("Frame") ? "Frames"
                : handler.substring(10) + (handler.endsWith("1") ? " Photo" : " Photos"));
    }

    private static View findByText(View root, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case; the
        // first match in traversal order is used, and finding none throws
        // IndexOutOfBoundsException.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void eachListShowsItsTableAndStartsItsEditor() {
        // Each row: list activity, grid item count, template id table, and the editor its items
        // open.
        Object[][] rows = {
                {MainMenuActivity2.class, 50, FrameApplication.frameResIds, CollageEditActivity.class},
                {MainMenuActivity3.class, 50, CollageApplication.collageIds, TextCollageEditorActivity.class},
                {AppRateActivity.class, 49, CollageLayoutApp.thumbnailIds, EditorFragmentB.class},
                {MainMenuActivity4.class, 74, FrameTemplates.drawableIds, PhotoCollageTextActivity.class},
                {AppMenuActivity.class, 39, CollageApp3.collageDrawables, CollageEditActivity2.class},
                {MoreAppsActivity.class, 42, CollageApplication2.imageIds, CollageEditActivity3.class},
                {AppInfoActivity.class, 31, CollageApp.templateIds, CollageEditorActivity.class},
                {PromoGridActivity.class, 19, FrameTemplates2.drawableIds, CollageEditorActivity2.class},
                {CollageHomeActivity.class, 19, FrameLayoutProvider.templateImages, CollageEditorActivity3.class},
                {MoreAppsActivity2.class, 22, PathPointCalculator.templateDrawables, CollageTextEditorActivity.class}};
        for (Object[] row : rows) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
            GridView grid = a.findViewById(R.id.loadFrameGrid);
            // The list class is the assertion message, so a failure names the list.
            assertEquals(row[0].toString(), row[1], grid.getAdapter().getCount());
            // The last item is clicked, e.g. position 49 of 50, and the intent must carry type 20
            // and entry 49 of that list's table.
            int last = (Integer) row[1] - 1;
            grid.performItemClick(null, last, last);
            Intent started = next(a);
            assertEquals(((Class<?>) row[3]).getName(), started.getComponent().getClassName());
            assertEquals(20, started.getIntExtra("type", 0));
            assertEquals(((int[]) row[2])[last], started.getIntExtra("frame", 0));
        }
        // Runs whatever the lists left queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
