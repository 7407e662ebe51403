/*
 * Reacts to the full-screen interstitial shown during the splash screen by sending the splash
 * activity on to its next screen or by starting one more ad load. SplashAdLoadCallback.onAdLoaded
 * creates it with that loader's mode, and it reaches the splash activity through the loader it
 * holds. In mode 0, a failed show starts a new load whose callback carries mode 1. In mode 1,
 * every handled outcome ends in openNextScreen, so a mode 0 chain makes at most one further load.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    // 0 for the first interstitial attempt, any other value for the retry
    public final int mode;
    public final InterstitialAdLoadCallback callback;

    public AdDismissCallback(InterstitialAdLoadCallback interstitialAdLoadCallback, int i) {
        this.mode = i;
        this.callback = interstitialAdLoadCallback;
    }

    private final void resetFirst() {
    }

    private final void resetSecond() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0: {
                // The stored callback must be a SplashAdLoadCallback; any other
                // InterstitialAdLoadCallback makes this cast throw ClassCastException.
                SplashAdLoadCallback loader = (SplashAdLoadCallback) this.callback;
                loader.activity.openNextScreen();
                return;
            }
            default: {
                SplashAdLoadCallback loader = (SplashAdLoadCallback) this.callback;
                loader.activity.openNextScreen();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0: {
                SplashAdLoadCallback loader = (SplashAdLoadCallback) this.callback;
                SplashActivity splashActivity = loader.activity;
                // Builds a fresh request with the same ad unit string resource and hands it a mode
                // 1 loader, so this retry path runs only once.
                InterstitialAd.load(splashActivity, splashActivity.getString(R.string.admob_Interstitial), new AdRequest.Builder().build(), new SplashAdLoadCallback(splashActivity, 1));
                return;
            }
            default: {
                SplashAdLoadCallback loader = (SplashAdLoadCallback) this.callback;
                loader.activity.openNextScreen();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
        }
    }
}
