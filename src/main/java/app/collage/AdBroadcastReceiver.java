package app.collage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.zzd;

/**
 * Mode 0 ignores every broadcast; any other mode calls zzl.zzi() and then zzd.zza(context).
 */
public final class AdBroadcastReceiver extends BroadcastReceiver {
    public final int mode;

    public AdBroadcastReceiver(int level) {
        this.mode = level;
    }

    private void dispatch(final Context context, final Intent intent) {
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.mode){
            case 0:
                break;
            default:
                zzl.zzi();
                zzd.zza(context);
        }
    }
}
