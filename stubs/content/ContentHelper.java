package content;

import android.view.ContentInfo;
import android.view.View;

/** Stand-in for androidx.core's ViewCompat.performReceiveContent: returns what the view did not consume. */
public final class ContentHelper {
    private ContentHelper() {
    }

    public static Object performReceive(View view, Object payload) {
        return view.performReceiveContent((ContentInfo) payload);
    }
}
