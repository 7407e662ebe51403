package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFailureListener;
import consentcallback.ConsentUpdateListener;
import consentrequest.ConsentRequestParameters;

/**
 * Stand-in for the UMP ConsentInformation (obfuscated zzj), one per process. No consent service is
 * contacted: an update succeeds at once (on the main looper) as for a user who needs no consent
 * form, and from then on ads may be requested.
 */
public class zzj {
    public static final zzj INSTANCE = new zzj();
    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, ConsentUpdateListener success, ConsentFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return updated;
    }
}
