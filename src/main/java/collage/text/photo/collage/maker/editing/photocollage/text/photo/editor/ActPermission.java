/*
 * Screen whose start text hands taps to PermissionClickListener, and which reacts to the
 * permission result according to API level. If the needed storage or media-images permission is
 * held, it opens MainMenuActivity and finishes; otherwise it shows a fullscreen dialog whose two
 * buttons either dismiss it or go to OpenAppSettingsListener. It also collapses the native ad
 * container when no network is found and registers an ActionRunner through getDispatcher.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ActionRunner;
import app.collage.CollageApplication3;
import app.collage.DismissDialogListenerB;
import app.collage.OpenAppSettingsListener;
import app.collage.OpenUrlClickListener;
import app.collage.PermissionClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import base.BaseActivity;

import defaultFrame.permissionHelper;

public class ActPermission extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public final void showPermissionDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_permission);
        // A ColorDrawable of 0 is fully transparent, so only the dialog layout itself is drawn
        // over the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the dialog do not close it, so the user has to use one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        Button button = (Button) dialog.findViewById(R.id.btnLATER);
        Button button2 = (Button) dialog.findViewById(R.id.btnDOES);
        button.setOnClickListener(new DismissDialogListenerB(dialog));
        button2.setOnClickListener(new OpenAppSettingsListener(this, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.permission_activity);
        TextView textView = (TextView) findViewById(R.id.txtStart);
        if (!CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            // A zero height collapses the ad container without removing it, so the click listener
            // set below is still attached.
            findViewById(R.id.NativeAdsLarge).getLayoutParams().height = 0;
        }
        textView.setOnClickListener(new PermissionClickListener(this));
        findViewById(R.id.NativeAdsLarge).setOnClickListener(new OpenUrlClickListener(this));
        getDispatcher().addCallback(this, new ActionRunner(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The request code and the arrays are not read. Any permission result triggers the checks
        // below, which ask the system for the current state.
        super.onRequestPermissionsResult(i, strArr, iArr);
        // On API 33 and up READ_MEDIA_IMAGES is checked, on 23 to 32 WRITE_EXTERNAL_STORAGE, and
        // below 23 the app moves on without checking, since runtime permission requests began at
        // API 23.
        if (Build.VERSION.SDK_INT < 33) {
            if (Build.VERSION.SDK_INT < 23) {
                startActivity(new Intent(this, MainMenuActivity.class));
                finish();
                return;
            } else if (permissionHelper.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                startActivity(new Intent(this, MainMenuActivity.class));
                finish();
                return;
            } else {
                showPermissionDialog();
                return;
            }
        }
        if (permissionHelper.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
            showPermissionDialog();
        } else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }
}
