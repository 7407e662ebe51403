/*
 * Runs once Mobile Ads initialization finishes and decides how the splash screen continues. With a
 * network connection it starts loading an interstitial whose unit id comes from the
 * admob_Interstitial string, and SplashAdLoadCallback in mode 0 gets the result. With no
 * connection it opens the next screen at once.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SplashActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public AdInitListener(SplashActivity level) {
        this.activity = level;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = SplashActivity.STATE_INIT;
        SplashActivity mainActivity = this.activity;
        mainActivity.getClass();
        try {
            // Offline, no ad load is tried and the splash moves straight on.
            if (CollageApplication3.isNetworkAvailable(mainActivity.getApplicationContext())) {
                InterstitialAd.load(mainActivity, mainActivity.getString(R.string.admob_Interstitial), new AdRequest.Builder().build(), new SplashAdLoadCallback(mainActivity, 0));
            } else {
                mainActivity.openNextScreen();
            }
        } catch (Exception e) {
            // Any exception from the network check or the load call is rethrown unchecked rather
            // than swallowed.
            throw new RuntimeException(e);
        }
    }
}
