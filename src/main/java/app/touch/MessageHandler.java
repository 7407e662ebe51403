/*
 * Handler with three jobs chosen by constructor. Mode 0 starts and stops the TouchView9 tick
 * worker. Mode 1 runs on the given Looper and delivers all of a LocalBroadcaster's queued
 * broadcasts. Mode 2 routes dialog button clicks and dismissals. The mode 0 and mode 2
 * constructors use the plain Handler constructor, so they bind to the creating thread's Looper.
 * The mode 2 constructor leaves target null, so target must be set to a WeakReference to the
 * dialog before any button message arrives.
 */
package app.touch;

import app.broadcast.LocalBroadcaster;
import app.broadcast.ReceiverFilter;
import app.model.BroadcastRecord;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belrorix.effects.touchview.TouchView9;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MessageHandler extends Handler {

    public final int mode;
    public Object target;

    public MessageHandler(TouchView9 parentView) {
        this.mode = 0;
        this.target = parentView;
    }

    public MessageHandler(LocalBroadcaster broadcastMap, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = broadcastMap;
    }

    public MessageHandler() {
        this.mode = 2;
    }

    @Override
    public final void handleMessage(Message msg){
        switch (mode){
            case 0:
                int what = msg.what;
                TouchView9 view  = ((TouchView9) target);
                // running is set before the thread starts so the worker's loop condition holds on
                // its first check; every message 0 starts another worker thread.
                if (what == 0) {
                    view.running = true;
                    view.tickCount = 0;
                    (new BackgroundWorker(view)).start();
                    if(view.layoutCallback != null){
                        view.layoutCallback.release();
                    }
                } else if(what == 1) {
                    // Clearing running makes the worker's loop exit at its next check.
                    view.running = false;
                    view.tickCount = 0;
                } else if(what == 10) {
                    view.getClass();
                    view.tickCount = 0;
                }

                break;
            case 1:
                if (msg.what == 1) {
                    LocalBroadcaster source = (LocalBroadcaster) target;

                    while (true) {
                        BroadcastRecord[] records;
                        int count;
                        // The pending list is copied and cleared under the receivers lock, and
                        // receivers are then called outside it; broadcasts queued during delivery
                        // are picked up by the next pass of the outer loop, which ends only when
                        // the list is found empty.
                        synchronized (source.receivers) {
                            count = source.pendingBroadcasts.size();
                            if (count <= 0) {
                                break;
                            }

                            records = new BroadcastRecord[count];
                            source.pendingBroadcasts.toArray(records);
                            source.pendingBroadcasts.clear();
                        }

                        for (int i = 0; i < count; ++i) {
                            BroadcastRecord record = records[i];
                            int index = ((ArrayList)record.receivers).size();

                            for (int k = 0; k < index; ++k) {
                                ReceiverFilter recFilter = (ReceiverFilter)((ArrayList)record.receivers).get(k);

                                // A filter marked removed after the broadcast was queued is
                                // skipped, so that receiver is not called.
                                if (!recFilter.removed) {
                                    recFilter.receiver.onReceive(source.context, (Intent)record.intent);
                                }
                            }
                        }
                    }
                } else {
                    // Any other message code falls back to the default Handler behaviour.
                    super.handleMessage(msg);
                }
                break;
            case 2:
                int w = msg.what;
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL; msg.obj must be the click listener, and the dialog passed in may
                // be null if its reference was cleared.
                if (w == -3 || w == -2 || w == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface)((WeakReference)target).get(), msg.what);
                }else if (w == 1) {
                    ((DialogInterface)msg.obj).dismiss();
                }
                break;
        }
    }
}
