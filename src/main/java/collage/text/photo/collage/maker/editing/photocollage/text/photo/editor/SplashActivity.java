/*
 * Drives the startup screen. onCreate shows a progress bar, starts a consent info update and loads
 * the splash GIF into the image view, keyed by app version and night mode. initAds either starts
 * mobile ads initialization or, when offline, calls openNextScreen directly. openNextScreen picks
 * MainMenuActivity or ActPermission from the API level and the granted storage or media
 * permissions, then finishes this activity. Between onResume and onPause, receiverKey is
 * registered with LocalBroadcaster for ACTION_UPDATE_DATA: both methods edit the broadcaster's
 * receivers and receiversByAction maps under a lock on receivers, and each pause undoes every
 * entry the resumes added.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import consent.PendingBroadcast;

import app.collage.AdBroadcastReceiver;
import app.collage.AdInitListener;
import app.collage.CollageApplication3;
import app.collage.ConsentListener;

import media.CenterCropTransform;
import media.CenterInsideTransform;
import media.EffectButton20Listener;
import media.ScaleStrategy;

import meaningPanel.ScrollerHolder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.d;

import base.BaseActivity;

import app.broadcast.LocalBroadcaster;
import app.broadcast.ReceiverFilter;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;

import defaultFrame.permissionHelper;

import consentcallback.ConsentUpdateListener;

import consentrequest.ConsentDebugSettings;
import consentrequest.ConsentRequestParameters;

import gif.GifDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import load.Key;

import request.BaseRequestOptions;

import signature.AndroidResourceSignature;
import signature.ApplicationVersionSignature;
import signature.ObjectKey;

import target.ImageViewTarget;

import util.Preconditions;
import util.Util;

public class SplashActivity extends BaseActivity {
    /**
     * This receiver is registered in onResume and unregistered in onPause, and the same instance
     * must serve both. onPause finds its entries by using it as the receivers map key and by
     * comparing it with == inside each action list.
     */
    public final AdBroadcastReceiver receiverKey = new AdBroadcastReceiver(0);

    public static final int STATE_INIT = 0;

    /**
     * When online, this method only starts ad SDK initialization, passing an AdInitListener bound
     * to this activity, and does not navigate itself. When offline, it skips ads and calls
     * openNextScreen at once. Any exception, including one from the network check, is rethrown
     * wrapped in a RuntimeException, so it propagates to the caller.
     */
    public final void initAds() {
        try {
            boolean isConnected = CollageApplication3.isNetworkAvailable(getApplicationContext());
            if (isConnected) {
                MobileAds.initialize(this, new AdInitListener(this));

            } else {
                openNextScreen();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Routes to MainMenuActivity when the permissions the running API level needs are granted, and
     * otherwise to ActPermission. Every branch calls finish, so backing out of the next screen
     * doesn't return to the splash. Example: on API 30 with READ granted and WRITE denied, the
     * combined test fails and ActPermission opens.
     */
    public final void openNextScreen() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Check if READ_MEDIA_IMAGES permission is granted
            int readMediaImagesPermission = permissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            // If permission is granted, go to the main screen; otherwise, go to ActPermission
            Intent intent = (readMediaImagesPermission == PackageManager.PERMISSION_GRANTED)
                    ? new Intent(this, MainMenuActivity.class)
                    : new Intent(this, ActPermission.class);

            startActivity(intent);
            finish();
        } else {
            // API levels 23 to 32 require both READ_ and WRITE_EXTERNAL_STORAGE; API 33 and above
            // was handled by the branch above.
            if (Build.VERSION.SDK_INT >= 23) {
                // Check if WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE permissions are granted
                int readExternalStoragePermission = permissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int writeExternalStoragePermission = permissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // If both permissions are granted, go to the main screen; otherwise, go to ActPermission
                Intent intent = (writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED && readExternalStoragePermission == PackageManager.PERMISSION_GRANTED)
                        ? new Intent(this, MainMenuActivity.class)
                        : new Intent(this, ActPermission.class);

                startActivity(intent);
                finish();
            } else {
                // Below API 23, permissions are granted at install time, so the menu opens without
                // any check.
                startActivity(new Intent(this, MainMenuActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ConsentDebugSettings params;
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_splash);
        PendingBroadcast pendingBroadcast = new PendingBroadcast(this);
        ConsentListener consentListener = new ConsentListener(this);
        d builder = new d(this);
        ((ArrayList) builder.e).add("TEST-DEVICE-HASHED-ID");
        params = builder.k();
        ScrollerHolder scrollerHolder = new ScrollerHolder(7, false);
        // The debug settings reach the request only through scrollerHolder.zeroValue, from which
        // ConsentRequestParameters is constructed.
        scrollerHolder.zeroValue = params;
        // These parameters feed requestConsentInfoUpdate on the next line. Its third argument is
        // the success callback and its fourth the failure callback, and both are built around the
        // same consentListener.
        ConsentRequestParameters consentRequestParameters = new ConsentRequestParameters(scrollerHolder);
        ((zzj) pendingBroadcast.consentInformation).requestConsentInfoUpdate(this, consentRequestParameters, new ConsentUpdateListener(pendingBroadcast, consentListener), new ConsentListener(consentListener));
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        ((ProgressBar) findViewById(R.id.billionapp_simpleprogressbar)).setVisibility(View.VISIBLE);

        // Load the splash GIF into the image view, keyed by app version and night mode
        l_2 requestManager = b_2.a(this).h.c(this);
        j_2 gifRequest = new j_2(requestManager.d, requestManager, GifDrawable.class, requestManager.e).a(l_2.o);
        // The drawable resource loading_gifsplash is the load source. The activity's theme is
        // attached next so that themed drawables resolve against it.
        BaseRequestOptions loadRequest = gifRequest.x(R.drawable.loading_gifsplash);
        Context context = gifRequest.D;
        BaseRequestOptions themedRequest = (j_2) loadRequest.theme(context.getTheme());
        String packageName = context.getPackageName();
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        // Keys are cached per package name in a static map, so the package lookup below runs only
        // when the map has no entry for this package.
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If the version code can't be read, the key falls back to a random UUID string. That
            // key can't equal one made from a digits-only version code or one created in another
            // process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns null when this thread's key went in, so newKey is used. If
            // another thread stored a key first, that key is returned and used instead, so every
            // caller ends up with one shared key per package.
            versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is Configuration.UI_MODE_NIGHT_MASK. For uiMode 0x21 (night yes plus normal type)
        // this gives 0x20, and 0x11 gives 0x10.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        // The signature combines night mode and the version key, so a theme switch or a new
        // version code yields a different signature.
        j_2 signedRequest = (j_2) themedRequest.signature(new AndroidResourceSignature(nightMode, versionKey));
        // This code must run on the main thread, and imageView must have been found in the layout.
        Util.assertMainThread();
        Preconditions.checkNotNull(imageView);
        BaseRequestOptions viewOptions;
        // A scale-type transform is added only when flag bit 2048 is clear, transformation is
        // allowed and the view reports a scale type. Otherwise signedRequest is used unchanged.
        if (!BaseRequestOptions.isSet(signedRequest.flags, 2048) && signedRequest.transformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                // CENTER_CROP maps to CENTER_OUTSIDE with a crop transform, and it is the only
                // case here that leaves scaleOnly unset.
                case CENTER_CROP:
                    viewOptions = signedRequest.clone().optionalTransform(ScaleStrategy.CENTER_OUTSIDE, new CenterCropTransform());
                    break;
                case CENTER_INSIDE:
                    viewOptions = signedRequest.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    viewOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    viewOptions = signedRequest.clone().optionalTransform(ScaleStrategy.FIT_CENTER, new EffectButton20Listener());
                    viewOptions.scaleOnly = true;
                    break;
                // FIT_XY reuses the same CENTER_INSIDE strategy and transform as the CENTER_INSIDE
                // case.
                case FIT_XY:
                    viewOptions = signedRequest.clone().optionalTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransform());
                    viewOptions.scaleOnly = true;
                    break;
                // Other scale types, such as CENTER or MATRIX, add no transform.
                default:
                    viewOptions = signedRequest;
                    break;
            }
        } else {
            viewOptions = signedRequest;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = signedRequest.F;
        ImageViewTarget target;
        // Target mode 0 is used for Bitmap output and mode 1 for any Drawable subclass; any other
        // transcode class is rejected with IllegalArgumentException.
        if (bitmapClass.equals(transcodeClass)) {
            target = new ImageViewTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new ImageViewTarget(imageView, 1);
        }
        // Starts the load into the target, with signedRequest supplying the request and
        // viewOptions the per-view transform options.
        signedRequest.w(target, viewOptions);
    }



    @Override
    public final void onResume() {
        LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(SplashActivity.this);
        AdBroadcastReceiver receiver = receiverKey;
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        // Each call adds one ReceiverFilter to the receiver's list and one to the list for each
        // action in the filter, here only ACTION_UPDATE_DATA. All of this happens under the
        // receivers lock that onPause also takes.
        synchronized (localBroadcaster.receivers) {
            ReceiverFilter entry = new ReceiverFilter(filter, receiver);
            ArrayList<ReceiverFilter> filters = (ArrayList) localBroadcaster.receivers.get(receiver);
            // The first registration for this receiver creates a list of capacity 1. Later resumes
            // append to it, and onPause removes the entries all at once.
            if (filters == null) {
                filters = new ArrayList(1);
                localBroadcaster.receivers.put(receiver, filters);
            }
            filters.add(entry);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverFilter> entries = (ArrayList) localBroadcaster.receiversByAction.get(action);
                if (entries == null) {
                    entries = new ArrayList(1);
                    localBroadcaster.receiversByAction.put(action, entries);
                }
                entries.add(entry);
            }
        }
        // Registration runs before super.onResume, so the receiver is in place by the time the
        // base class's resume code runs.
        super.onResume();
    }

    @Override
    public final void onPause() {
        LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(SplashActivity.this);
        AdBroadcastReceiver receiver = receiverKey;
        HashMap receivers = localBroadcaster.receivers;
        synchronized (receivers) {
            // Removing the receiver's whole list drops every entry added by earlier resumes. A
            // null result means the receiver was not registered, and nothing else happens.
            ArrayList<ReceiverFilter> filters = (ArrayList) localBroadcaster.receivers.remove(receiver);
            if (filters != null) {
                for (int i = filters.size() - 1; i >= 0; i--) {
                    ReceiverFilter filter = (ReceiverFilter) filters.get(i);
                    // Marks the entry so that code still holding a reference to it can tell it was
                    // unregistered.
                    filter.removed = true;
                    for (int j = 0; j < filter.filter.countActions(); j++) {
                        String action = filter.filter.getAction(j);
                        ArrayList<ReceiverFilter> receivers2 = (ArrayList) localBroadcaster.receiversByAction.get(action);
                        if (receivers2 != null) {
                            // Iterating from the end means remove(k) only shifts items already
                            // visited, so no entry is skipped.
                            for (int k = receivers2.size() - 1; k >= 0; k--) {
                                ReceiverFilter filter2 = (ReceiverFilter) receivers2.get(k);
                                // The comparison is by identity, so this pass removes every entry
                                // for this receiver from the action list, not just the one
                                // belonging to filter.
                                if (filter2.receiver == receiver) {
                                    filter2.removed = true;
                                    receivers2.remove(k);
                                }
                            }
                            // Empty action lists are dropped so that receiversByAction keeps no
                            // key that has no receivers left.
                            if (receivers2.size() <= 0) {
                                localBroadcaster.receiversByAction.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }
}
