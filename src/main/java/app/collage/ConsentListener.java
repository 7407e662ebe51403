package app.collage;

import consent.PendingBroadcast;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.SplashActivity;
import consent.ConsentFailureListener;
import consent.ConsentFormError;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * host differs by path: a SplashActivity in onConsentUpdate, a ConsentListener in
 * onConsentInfoUpdateFailure.
 */
public final class ConsentListener implements ConsentFailureListener {
    public final Object host;

    public ConsentListener(Object level) {
        this.host = level;
    }


    public void onConsentUpdate(ConsentFormError error) {
        int i = SplashActivity.STATE_INIT;
        SplashActivity level = (SplashActivity) this.host;
        // An error does not stop ad setup; initAds still runs for it, once.
        if (error != null) {
            level.initAds();
            return;
        }
        // The shared PendingBroadcast is created on first use, bound to this splash activity.
        if (PendingBroadcast.instance == null) {
            PendingBroadcast.instance = new PendingBroadcast(level);
        }
        if (((zzj) PendingBroadcast.instance.consentInformation).canRequestAds()) {
            level.initAds();
        }
    }

    /**
     * Delegates to the host's onConsentUpdate, whose own host must be a SplashActivity.
     */
    @Override
    public void onConsentInfoUpdateFailure(ConsentFormError error) {
        ((ConsentListener) this.host).onConsentUpdate(error);
    }
}
