package defaultFrame;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx.core's ContextCompat.checkSelfPermission and
 * ActivityCompat.requestPermissions (the code names the check also y.f.a and
 * compat.ContextHelper.checkSelfPermission).
 */
public final class permissionHelper {
    private permissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
