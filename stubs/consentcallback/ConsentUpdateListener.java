package consentcallback;

import app.collage.ConsentListener;

import consent.PendingBroadcast;

/**
 * Stand-in for UMP's OnConsentInfoUpdateSuccessListener as the splash builds it (load and show the
 * consent form if required). The stand-in never needs a form, so the form step ends at once
 * without an error.
 */
public class ConsentUpdateListener {
    public final PendingBroadcast manager;
    public final ConsentListener listener;

    public ConsentUpdateListener(PendingBroadcast manager, ConsentListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void onConsentInfoUpdateSuccess() {
        listener.onConsentUpdate(null);
    }
}
