package Y2;

import com.nostra13.universalimageloader.utils.L;

/** Stand-in for Universal Image Loader's log helper L (obfuscated Y2.l_2): hands on to the real L. */
public final class l_2 {
    private l_2() {
    }

    /** A log line at the given priority (5 = warning). */
    public static void O(int priority, Throwable error, String message) {
        if (priority >= 6) {
            L.e(error, message);
        } else if (priority == 5) {
            L.w(message);
        } else {
            L.d(message);
        }
    }

    public static void n(String message) {
        L.d(message);
    }

    public static void q(Throwable error) {
        L.e(error);
    }
}
