package app.collage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Mode 0 ignores every broadcast. (The ad SDK's own mode is left out: it needs the SDK's
 * internals.)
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
        }
    }
}
