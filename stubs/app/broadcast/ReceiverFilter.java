package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** Stand-in for androidx LocalBroadcastManager's ReceiverRecord (the code also names it broadcast.* and textPanelKeys.*). */
public final class ReceiverFilter {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean removed;

    public ReceiverFilter(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
