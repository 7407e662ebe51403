/*
 * Runs on a click in the permission screen and makes sure images can be read before moving on to
 * the main menu. On API 33 and above only READ_MEDIA_IMAGES is checked. On API 23 to 32 both
 * external-storage read and write are checked, and below API 23 nothing is requested. If a
 * permission is missing, the request is made and the click ends without navigating. Otherwise
 * MainMenuActivity is started and this activity finished, and a custom tab is also opened when the
 * network is available.
 */
package app.collage;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.ActPermission;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.GlobleDataClass;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;

import java.util.ArrayList;

public final class PermissionClickListener implements View.OnClickListener {
    public final ActPermission activity;

    public PermissionClickListener(ActPermission activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i2 = ActPermission.DEFAULT_VALUE;
        ActPermission activity = this.activity;
        if (Build.VERSION.SDK_INT >= 33) {
            // Any result other than 0 (PERMISSION_GRANTED) counts as missing.
            if (defaultFrame.permissionHelper.checkPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                ArrayList missingPermissions = new ArrayList<>();
                missingPermissions.add("android.permission.READ_MEDIA_IMAGES");
                if (!missingPermissions.isEmpty()) {
                    defaultFrame.permissionHelper.requestPermissions(activity, (String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 123);
                    return;
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            int readState = defaultFrame.permissionHelper.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
            int writeState = defaultFrame.permissionHelper.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // Each permission that is not granted is added on its own, so the request asks only
            // for those still missing. For example, only WRITE is requested when READ is already
            // held.
            ArrayList missingPermissions2 = new ArrayList<>();
            if (readState != 0) {
                missingPermissions2.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (writeState != 0) {
                missingPermissions2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (!missingPermissions2.isEmpty()) {
                defaultFrame.permissionHelper.requestPermissions(activity, (String[]) missingPermissions2.toArray(new String[missingPermissions2.size()]), 123);
                return;
            }
        }
        // Both branches start MainMenuActivity and finish this activity; only the branch with a
        // network also opens the custom tab, after finish has been called.
        if (CollageApplication3.isNetworkAvailable(activity.getApplicationContext())) {
            activity.startActivity(new Intent(activity, MainMenuActivity.class));
            activity.finish();
            GlobleDataClass.openCustomTab(activity, "https://play.example/start");
        } else {
            activity.startActivity(new Intent(activity, MainMenuActivity.class));
            activity.finish();
        }
    }
}
