package base;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for the AppCompat activity base the code names e.i_2, ui.BaseActivity and
 * base.BaseActivity: a plain Activity whose Back press runs the callback (an ActionRunner) added
 * last to its dispatcher, as OnBackPressedDispatcher does, or finishes as usual when there is none.
 */
public class BaseActivity extends Activity {
    private final BackDispatcher dispatcher = new BackDispatcher();

    public BackDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        if (dispatcher.callbacks.isEmpty()) {
            super.onBackPressed();
            return;
        }
        dispatcher.callbacks.get(dispatcher.callbacks.size() - 1).run();
    }

    public static class BackDispatcher {
        final ArrayList<Runnable> callbacks = new ArrayList<>();

        public void addCallback(Activity owner, Runnable callback) {
            callbacks.add(callback);
        }
    }
}
