package app.model;

import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for androidx LocalBroadcastManager's BroadcastRecord: one intent and the receivers it matched. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
