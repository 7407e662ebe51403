package consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Stand-in for the app's consent manager around UMP (the consent role of the merged
 * PendingBroadcast): it holds the process's ConsentInformation.
 */
public class PendingBroadcast {
    public static PendingBroadcast instance;
    public final Object consentInformation;

    public PendingBroadcast(Activity activity) {
        this.consentInformation = zzj.INSTANCE;
    }
}
