package tasks;

/**
 * The task OpenAppSettingsListener posts to the UI thread (kind 3) after it opens the app's
 * settings page. The first commit holds no body for it, so it does nothing.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public UiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
