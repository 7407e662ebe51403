package app.broadcast;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.BroadcastRecord;
import app.touch.MessageHandler;

/**
 * Stand-in for androidx LocalBroadcastManager's state (the code also names it broadcast.* and
 * textPanelKeys.*). The app's own code registers (SplashActivity), sends (PackageStatusReceiver) and
 * delivers (MessageHandler mode 1, on the main looper); receivers is also the lock.
 */
public final class LocalBroadcaster {
    private static LocalBroadcaster instance;

    public final Context context;
    public final HashMap receivers = new HashMap();
    public final HashMap receiversByAction = new HashMap();
    public final ArrayList<BroadcastRecord> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    private LocalBroadcaster(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper());
    }

    public static LocalBroadcaster getInstance(Context context) {
        synchronized (LocalBroadcaster.class) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            return instance;
        }
    }
}
