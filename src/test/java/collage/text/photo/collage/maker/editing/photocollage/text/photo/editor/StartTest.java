/*
 * Drives the app's opening screens under Robolectric: the splash screen hands off to the main menu
 * or to the permission screen, the permission screen requests the media-images permission and
 * reacts to the result, the permission screen and the main menu confirm before closing, the exit
 * page loads a page named after the package, and the install-referrer receiver stores a value and
 * announces it locally. Each test starts and ends with the shared LocalBroadcaster singleton
 * emptied, because that instance outlives every activity. Started activities are read back one at
 * a time from the shadow's queue, and idling the main looper runs posted work such as dialog
 * clicks and deliveries.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.broadcast.LocalBroadcaster;
import app.model.BroadcastRecord;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The start: splash, permission screen, main menu; the exit page and the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application is used for permissions, system services and shared preferences,
     * and as the context for the broadcaster singleton.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        clearLocalReceivers();
    }

    @After
    public void tearDown() {
        clearLocalReceivers();
    }

    /**
     * Empties all three collections of the singleton directly; the referrer test counts exactly
     * one pending record and one registered receiver, so anything left by an earlier test would
     * break those counts.
     */
    private void clearLocalReceivers() {
        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(app);
        broadcaster.receivers.clear();
        broadcaster.receiversByAction.clear();
        broadcaster.pendingBroadcasts.clear();
    }

    /**
     * Gives the active network a validated capability, so code that checks for a validated
     * connection sees the device as online; without it the online paths of the splash and exit
     * page are not taken.
     */
    private void goOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Each call pops the next intent from the activity's started-activity queue, so a second call
     * returns null when only one activity was started; the online splash test uses this to show
     * the permission screen opens just once.
     */
    private Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashShowsGifThenOpensMainMenuWhenPermissionGranted() {
        // Granting the permission before setup puts the splash on the path to the main menu rather
        // than the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView)).getDrawable());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.billionapp_simpleprogressbar).getVisibility());
        // During setup the splash registers under its receiverKey, which the referrer test later
        // finds as the target of the announcement.
        assertTrue(LocalBroadcaster.getInstance(app).receivers.containsKey(splash.receiverKey));

        // Idling runs what the splash posted, after which the main menu has been started and the
        // splash is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainMenuActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOnlineWithoutPermissionOpensPermissionScreenOnce() {
        goOnline();
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // consent, ads initialisation, a failed load and its one retry
        shadowOf(Looper.getMainLooper()).idle();
        // The first queued start is the permission screen; the null that follows shows no second
        // start came from the later attempts.
        assertEquals(ActPermission.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNull(nextStarted(splash));

        // Pausing must unregister the splash's receiver and leave no action mapping behind.
        controller.pause();
        assertFalse(LocalBroadcaster.getInstance(app).receivers.containsKey(splash.receiverKey));
        assertTrue(LocalBroadcaster.getInstance(app).receiversByAction.isEmpty());
    }

    @Test
    public void permissionGrantedOpensMainMenu() {
        ActPermission activity = Robolectric.buildActivity(ActPermission.class).setup().get();
        activity.findViewById(R.id.txtStart).performClick();
        // The Start button requests READ_MEDIA_IMAGES with request code 123, and the result
        // callback below is fed that same code, so both assertions and the callback call depend on
        // it.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The grant is also set on the shadow application, so any permission check made inside the
        // callback agrees with the granted result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainMenuActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionRefusedShowsDialogWhoseButtonOpensSettings() {
        ActPermission activity = Robolectric.buildActivity(ActPermission.class).setup().get();
        // A denied result shows a dialog and starts no activity.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(activity));

        // The dialog's button opens the system details screen for this package through a package:
        // URI, dismisses the dialog and keeps the activity open.
        dialog.findViewById(R.id.btnDOES).performClick();
        Intent settings = nextStarted(activity);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionScreenBackAsksBeforeLeaving() {
        ActPermission activity = Robolectric.buildActivity(ActPermission.class).setup().get();
        // Back shows a confirmation instead of finishing; the exact message text is asserted, so
        // wording changes in the activity must be mirrored here.
        activity.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to exit this application?", shadowOf(prompt).getMessage().toString());
        assertFalse(activity.isFinishing());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Alert dialog button clicks are delivered through the main looper, so finishing is
        // checked only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainMenuShowsAndBackAsksBeforeLeaving() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertNotNull(menu.findViewById(R.id.lin_rateapp));
        // A positive layout height shows the slider image was sized during setup.
        assertTrue(menu.findViewById(R.id.img_photoSlider).getLayoutParams().height > 0);

        menu.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(prompt).getMessage().toString());
        // The negative button keeps the menu open; a second back press with the positive button
        // then closes it, covering both outcomes on one instance.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitPageLoadsItsPageAndReturnsToMainMenu() {
        goOnline();
        AppPromoActivity page = Robolectric.buildActivity(AppPromoActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The loaded URL ends with the package name plus .html, so each package gets its own exit
        // page; goOnline runs first so the page is actually loaded.
        assertEquals("http://www.examplestudio.example/Apps/Exit/" + app.getPackageName() + ".html", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.Reteunsapps).performClick();
        Intent home = nextStarted(page);
        assertEquals(MainMenuActivity.class.getName(), home.getComponent().getClassName());
        // Returning sets FLAG_ACTIVITY_CLEAR_TOP, so an existing menu is reused with the
        // activities above it cleared, and the exit page finishes itself.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void installReferrerIsStoredOnceAndAnnouncedLocally() {
        // The splash is built first so its receiver is registered and becomes the single target of
        // the announcement.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=first");
        new PackageStatusReceiver().onReceive(app, referrer);

        LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(app);
        // Receiving the referrer queues one ACTION_UPDATE_DATA record whose first filter holds the
        // splash's key; idling delivers it and empties the queue.
        assertEquals(1, broadcaster.pendingBroadcasts.size());
        BroadcastRecord record = broadcaster.pendingBroadcasts.get(0);
        assertEquals("ACTION_UPDATE_DATA", record.intent.getAction());
        assertEquals(splash.receiverKey, ((app.broadcast.ReceiverFilter) record.receivers.get(0)).receiver);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(broadcaster.pendingBroadcasts.isEmpty());

        // A second referrer with another value leaves the first stored value in place; the
        // preferences file is the package name plus _preferences, and a nonzero REFERRER_DATE
        // shows a save time was recorded.
        new PackageStatusReceiver().onReceive(app, referrer.putExtra("referrer", "utm_source=second"));
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        assertTrue(prefs.getLong("REFERRER_DATE", 0) > 0);
    }
}
