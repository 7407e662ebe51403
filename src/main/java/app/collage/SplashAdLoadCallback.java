/*
 * Handles the result of loading the splash screen's interstitial. In mode 0, a load failure starts
 * one more load with a mode 1 callback; in mode 1, a failure calls openNextScreen. A loaded ad is
 * shown at once on the splash activity and given an AdDismissCallback with this loader's mode.
 * Dismissal or a failed show then continues the same chain.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SplashActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    // 0 for the first interstitial attempt, any other value for the retry
    public final int mode;
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = this.activity;
                // The retry reuses the ad unit string resource with a new request, and its
                // callback carries mode 1, so a mode 1 failure ends at openNextScreen instead of
                // loading again.
                InterstitialAd.load(splashActivity, splashActivity.getString(R.string.admob_Interstitial), new AdRequest.Builder().build(), new SplashAdLoadCallback(splashActivity, 1));
                return;
            default:
                SplashActivity splashActivity2 = this.activity;
                splashActivity2.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = this.activity;
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                }
                // The dismiss callback receives this loader and reaches the splash activity
                // through its activity field.
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 0));
                return;
            default:
                SplashActivity splashActivity2 = this.activity;
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity2);
                }
                interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 1));
                return;
        }
    }
}
