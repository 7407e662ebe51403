/*
 * Background thread whose loop depends on the mode given at construction. In mode 0 it counts
 * ticks on a TouchView9 until that view's running flag goes false; MessageHandler mode 0 starts
 * such a worker on message 0 and stops it on message 1. Otherwise it consumes LoadRequest entries
 * from the loader's Stack: it waits while the stack is empty, pops one, loads its bitmap, caches
 * it weakly and hands it to the UI thread. The loader loop ends on OutOfMemoryError or
 * interruption.
 */
package app.touch;

import app.holder.ScrollerHolder;
import app.request.LoadRequest;
import app.tasks.BitmapApplyRunnable;

import android.app.Activity;
import android.graphics.Bitmap;

import com.belrorix.effects.touchview.TouchView9;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;

/**
 * mode 0 spins on TouchView9.running, and any other mode runs the bitmap loader loop.
 */
public final class BackgroundWorker extends Thread {

    /**
     * Any value other than 0 needs target to be a textSizeSeekBar.BitmapLoader, or the casts in
     * run throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public BackgroundWorker(TouchView9 target) {
        mode = 0;
        this.target = target;
    }
    public BackgroundWorker(Object o, int mode){
        this.mode = mode;
        this.target = o;

    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                // The loop condition is re-read on every pass, so it ends only once another thread
                // sets running to false.
                for(;((TouchView9) target).running;){
                    ((TouchView9) target).tickCount = ((TouchView9) target).tickCount + 1;

                    if (((TouchView9) target).tickCount > 2) {
                        ((TouchView9) target).getClass();
                    }
                }
                break;
            default:
                while(true){
                    try {
                        // wait releases this Stack's monitor until some thread calls notify on the
                        // same Stack object.
                        synchronized((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content){
                            if (((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content).size() == 0) {
                                ((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content).wait();
                            }
                        }

                        // Re-checked after waking; if the stack is still empty, nothing is popped
                        // and the loop goes round to wait again.
                        if (((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content).size() != 0){
                            LoadRequest adapter = null;
                            synchronized((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content){
                                // Stack.pop returns the most recently pushed request, so newer
                                // requests are served before older ones.
                                adapter = (LoadRequest) ((Stack) ((ScrollerHolder)((textSizeSeekBar.BitmapLoader) target).queue).content).pop();
                            }

                            Bitmap bitmap = ((textSizeSeekBar.BitmapLoader) target).loadBitmap(adapter.key);
                            ((HashMap) ((textSizeSeekBar.BitmapLoader) target).cache).put(adapter.key, new WeakReference<>(bitmap));
                            final tags.ImageTag tag = (tags.ImageTag)adapter.view.getTag();
                            // The view may have been given a different tag since the request was
                            // queued; the bitmap is applied only if the tag still equals the
                            // requested key.
                            if (tag.equals(adapter.key)) {
                                ((Activity)adapter.view.getContext()).runOnUiThread(new BitmapApplyRunnable((textSizeSeekBar.BitmapLoader)target, bitmap, adapter.view, adapter.payload, 2));
                            }
                        }
                    } catch (OutOfMemoryError error) {
                        // On running out of memory the thread logs, requests a collection and
                        // stops for good; queued requests are left unserved.
                        error.printStackTrace();
                        System.gc();
                        break;
                    }catch (InterruptedException interrupted) {
                        break;
                    }
                    // Thread.interrupted also clears the flag, so an interrupt that arrives
                    // outside wait still stops the loop after the current request.
                    if (Thread.interrupted()) break;
                }
                break;
        }

    }
}
