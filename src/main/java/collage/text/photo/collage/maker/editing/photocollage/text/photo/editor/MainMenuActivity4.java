/*
 * Shows a grid of collage frame thumbnails plus a menu of rate, share, more-apps and six
 * promoted-app tiles. onCreate fills the grid from FrameIdTables.collageTiny3Ids and then calls
 * setupViews, which records the display size in CollageApplication3.imageQuality, creates the
 * AdHelper and registers this activity as click listener on every tile view. onClick maps each
 * tile's container, image and text to one action: opening a store page, a share intent, or
 * showAppDialog with that tile's CollageApplication3 constants. showAppDialog reads imageQuality,
 * so setupViews has to run before any tile is tapped.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.DismissClickListener;
import app.collage.DismissClickListenerTwo;
import app.collage.MarketLinkListener;
import app.collage.CollageApplication3;
import app.collage.EditorRefreshClickListener;
import app.collage.ItemClickHandler;
import app.collage.ResourceItemAdapter;
import app.collage.FrameIdTables;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.BitmapCanvas;

import java.util.ArrayList;

/**
 * Each menu entry is held as three views (a LinearLayout, an ImageView and a TextView) sharing one
 * suffix, and all three get the same click behaviour.
 */
public class MainMenuActivity4 extends Activity implements View.OnClickListener {
    public GridView frameGrid;
    public LinearLayout lin_1;
    public LinearLayout lin_2;
    public LinearLayout lin_3;
    public LinearLayout lin_4;
    public LinearLayout lin_5;
    public LinearLayout lin_6;
    public LinearLayout lin_moreapp;
    public LinearLayout lin_rateapp;
    public LinearLayout lin_shareapp;
    public ImageView menu_1;
    public ImageView menu_2;
    public ImageView menu_3;
    public ImageView menu_4;
    public ImageView menu_5;
    public ImageView menu_6;
    public ImageView menu_moreapp;
    public ImageView menu_rateapp;
    public ImageView menu_shareapp;
    public AdHelper adManager;
    public TextView txt_1;
    public TextView txt_2;
    public TextView txt_3;
    public TextView txt_4;
    public TextView txt_5;
    public TextView txt_6;
    public TextView txt_moreapp;
    public TextView txt_rateapp;
    public TextView txt_shareapp;

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Opens the store listing for this app's own package through the market: scheme. If no
     * installed app can handle that URI, startActivity throws and the exception is dropped, so the
     * tap just does nothing.
     */
    public void RateUS(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception unused) {
        }
    }

    /**
     * Builds the share text from the app name and a store link for the current package, then sends
     * it as plain text. Any failure shows a short "Sorry" toast; the matching branch in onClick
     * shows a different message.
     */
    public void ShareApp(View view) {
        try {
            String str = getResources().getString(R.string.app_name) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. " + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(268435456);
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", str);
            startActivity(intent);
        } catch (Exception unused) {
            Toast.makeText(getApplicationContext(), "Sorry", 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k7531_8);
        this.frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
        // Raw list of boxed resource ids, the form ResourceItemAdapter receives here.
        ArrayList arrayList = new ArrayList();
        int[] iArr = FrameIdTables.collageTiny3Ids;
        // Copies a fixed 74 entries, so collageTiny3Ids must hold at least 74 ids or this loop
        // throws before the adapter is set.
        for (int i = 0; i < 74; i++) {
            arrayList.add(Integer.valueOf(iArr[i]));
        }
        this.frameGrid.setAdapter(new ResourceItemAdapter(this, R.layout.k7531_38, arrayList));
        // The click handler gets this activity and the value 4; any frame choice is handled there,
        // not in this class.
        this.frameGrid.setOnItemClickListener(new ItemClickHandler(this, 4));
        // Any exception from setupViews is caught and ignored, so the frame grid set up above
        // stays on screen even if a later view lookup or resource call fails.
        try {
            setupViews();
        } catch (Exception unused) {
        }
    }

    public final void setupViews() {
        // Stores the x value of the reported display size in a shared static field. showAppDialog
        // later uses it for the dialog height, so it reflects the display at the time this
        // activity was created.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        // adManager is created only here; every onClick branch except the six promo ones, plus
        // showAppDialog, calls close on it, so clicks rely on this line having run.
        this.adManager = new AdHelper(this);
        this.adManager.attach(R.layout.k7531_39);
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new EditorRefreshClickListener(this));

        this.lin_rateapp = (LinearLayout) findViewById(R.id.lin_rateapp);
        this.lin_shareapp = (LinearLayout) findViewById(R.id.lin_shareapp);
        this.lin_moreapp = (LinearLayout) findViewById(R.id.lin_moreapp);
        this.lin_1 = (LinearLayout) findViewById(R.id.lin_1);
        this.lin_2 = (LinearLayout) findViewById(R.id.lin_2);
        this.lin_3 = (LinearLayout) findViewById(R.id.lin_3);
        this.lin_4 = (LinearLayout) findViewById(R.id.lin_4);
        this.lin_5 = (LinearLayout) findViewById(R.id.lin_5);
        this.lin_6 = (LinearLayout) findViewById(R.id.lin_6);
        this.menu_rateapp = (ImageView) findViewById(R.id.img_rateapp);
        this.menu_moreapp = (ImageView) findViewById(R.id.img_moreapp);
        this.menu_shareapp = (ImageView) findViewById(R.id.img_shareapp);
        this.menu_1 = (ImageView) findViewById(R.id.img_1);
        this.menu_2 = (ImageView) findViewById(R.id.img_2);
        this.menu_3 = (ImageView) findViewById(R.id.img_3);
        this.menu_4 = (ImageView) findViewById(R.id.img_4);
        this.menu_5 = (ImageView) findViewById(R.id.img_5);
        this.menu_6 = (ImageView) findViewById(R.id.img_6);
        // The same BANNER constants are passed again from onClick to showAppDialog, so a tile and
        // its dialog show matching artwork.
        this.menu_1.setImageResource(CollageApplication3.BANNER_LOVE);
        this.menu_2.setImageResource(CollageApplication3.BANNER_3D);
        this.menu_3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
        this.menu_4.setImageResource(CollageApplication3.BANNER_CREATIVE);
        this.menu_5.setImageResource(CollageApplication3.BANNER_HD);
        this.menu_6.setImageResource(CollageApplication3.BANNER_SELFIE);
        this.txt_moreapp = (TextView) findViewById(R.id.txt_moreapp);
        this.txt_shareapp = (TextView) findViewById(R.id.txt_shareapp);
        this.txt_rateapp = (TextView) findViewById(R.id.txt_rateapp);
        this.txt_1 = (TextView) findViewById(R.id.txt_1);
        this.txt_2 = (TextView) findViewById(R.id.txt_2);
        this.txt_3 = (TextView) findViewById(R.id.txt_3);
        this.txt_4 = (TextView) findViewById(R.id.txt_4);
        this.txt_5 = (TextView) findViewById(R.id.txt_5);
        this.txt_6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(CollageApplication3.EMPTY_TEXT);
        this.txt_1.setText(CollageApplication3.TITLE_LOVE);
        this.txt_2.setText(CollageApplication3.TITLE_3D);
        this.txt_3.setText(CollageApplication3.TITLE_BIRTHDAY);
        this.txt_4.setText(CollageApplication3.TITLE_CREATIVE);
        this.txt_5.setText(CollageApplication3.TITLE_HD);
        this.txt_6.setText(CollageApplication3.TITLE_SELFIE);
        // Registering all 27 views, not just the containers, means a tap on the image or text
        // child still reaches onClick. Each branch there checks all three ids.
        this.lin_shareapp.setOnClickListener(this);
        this.lin_rateapp.setOnClickListener(this);
        this.lin_moreapp.setOnClickListener(this);
        this.lin_1.setOnClickListener(this);
        this.lin_2.setOnClickListener(this);
        this.lin_3.setOnClickListener(this);
        this.lin_4.setOnClickListener(this);
        this.lin_5.setOnClickListener(this);
        this.lin_6.setOnClickListener(this);
        this.menu_rateapp.setOnClickListener(this);
        this.menu_moreapp.setOnClickListener(this);
        this.menu_shareapp.setOnClickListener(this);
        this.menu_1.setOnClickListener(this);
        this.menu_2.setOnClickListener(this);
        this.menu_3.setOnClickListener(this);
        this.menu_4.setOnClickListener(this);
        this.menu_5.setOnClickListener(this);
        this.menu_6.setOnClickListener(this);
        this.txt_moreapp.setOnClickListener(this);
        this.txt_shareapp.setOnClickListener(this);
        this.txt_rateapp.setOnClickListener(this);
        this.txt_1.setOnClickListener(this);
        this.txt_2.setOnClickListener(this);
        this.txt_3.setOnClickListener(this);
        this.txt_4.setOnClickListener(this);
        this.txt_5.setOnClickListener(this);
        this.txt_6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back always starts HomeActivity and finishes this one, so the user never returns to
        // whatever was below this activity in the back stack.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in a chain of if/else tests, so a view whose id matches none of the 27
        // listed falls through and nothing happens.
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            // The ad is closed before the app leaves for the store, even if the store launch then
            // fails.
            this.adManager.close();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception unused) {
            }
        } else {
            // These three locals are assigned only inside the six promo branches and are used just
            // to pass values on to showAppDialog.
            String title;
            String desc;
            String str;
            if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
                this.adManager.close();
                try {
                    // Unlike the rate branch, this target is a fixed URL from CollageApplication3,
                    // not built from this app's package name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
                } catch (Exception unused) {
                }
            } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
                this.adManager.close();
                try {
                    // Same text as ShareApp builds: app name, a fixed message, then a Play Store
                    // details link with this package's id.
                    String str2 = getResources().getString(R.string.app_name) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. " + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setFlags(268435456);
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str2);
                    startActivity(intent);
                } catch (Exception unused) {
                    // Failure here gives a retry message, while ShareApp shows "Sorry" for the
                    // same kind of failure.
                    Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
                }
            } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
                // Each promo branch reads four or five constants with the same suffix from
                // CollageApplication3: title, description, package name, icon and banner.
                title = CollageApplication3.TITLE_LOVE;
                desc = CollageApplication3.DESC_LOVE;
                str = CollageApplication3.PACKAGE_LOVE;
                showAppDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, title, desc, str);
            } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
                title = CollageApplication3.TITLE_3D;
                desc = CollageApplication3.DESC_3D;
                str = CollageApplication3.PACKAGE_3D;
                showAppDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, title, desc, str);
            } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
                title = CollageApplication3.TITLE_BIRTHDAY;
                desc = CollageApplication3.DESC_BIRTHDAY;
                str = CollageApplication3.PACKAGE_BIRTHDAY;
                showAppDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, title, desc, str);
            } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
                title = CollageApplication3.TITLE_CREATIVE;
                desc = CollageApplication3.DESC_CREATIVE;
                str = CollageApplication3.PACKAGE_CREATIVE;
                showAppDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, title, desc, str);
            } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
                title = CollageApplication3.TITLE_HD;
                desc = CollageApplication3.DESC_HD;
                str = CollageApplication3.PACKAGE_HD;
                showAppDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, title, desc, str);
            } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
                title = CollageApplication3.TITLE_SELFIE;
                desc = CollageApplication3.DESC_SELFIE;
                str = CollageApplication3.PACKAGE_SELFIE;
                showAppDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, title, desc, str);
            }
        }
    }

    // Builds a full-screen dialog presenting another app with an install button.
    public final void showAppDialog(int i, int i2, String str, String str2, String str3) {
        // Closing the ad first keeps it from being left showing under the full-screen dialog.
        this.adManager.close();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);

        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        // Every findViewById below is made on the dialog, not on the activity, so it relies on the
        // layout passed in this call.
        BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button button = (Button) dialog.findViewById(R.id.btninstall);
        // The root layout's height is set to imageQuality, the display x value saved in
        // setupViews. A 1080 value makes the dialog area 1080 pixels tall.
        relativeLayout.getLayoutParams().height = CollageApplication3.imageQuality;
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.icons);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView textView2 = (TextView) dialog.findViewById(R.id.txt_dis);
        // The first int argument goes to the imgbanner view and the second to the icons view, in
        // the order the parameters arrive.
        imageView.setImageResource(i);
        imageView2.setImageResource(i2);
        textView.setText(str);
        textView2.setText(str2);
        // Banner height is 55 percent of imageQuality, multiplied before dividing so integer
        // division loses less. For example, 1080 * 55 / 100 = 59400 / 100 = 594 pixels.
        imageView.getLayoutParams().height = CollageApplication3.imageQuality * 55 / 100;
        // The top and bottom bars each get a listener built with the dialog, so tapping outside
        // the content area acts on the same dialog instance.
        linearLayout2.setOnClickListener(new DismissClickListener(dialog));
        linearLayout.setOnClickListener(new DismissClickListenerTwo(dialog));
        // The install button gets this activity, the dialog and the caller's package string. That
        // string is the only value that ties the button to the tapped tile.
        button.setOnClickListener(new MarketLinkListener(this, dialog, str3));
    }
}
