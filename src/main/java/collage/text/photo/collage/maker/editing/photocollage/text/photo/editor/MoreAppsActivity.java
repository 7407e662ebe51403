/*
 * Shows a screen with a grid of frame thumbnails and a panel of tappable entries for rating this
 * app, sharing it, opening a store page, and six promoted apps. onCreate sets the layout and fills
 * the grid, then initViews binds every panel view and sets this activity as each one's click
 * listener. onClick checks the tapped view's id: rate, share and more-apps go straight to an
 * outside intent, and each numbered entry opens a full-screen install dialog built by
 * showInstallDialog. The display width stored in CollageApplication3.imageQuality by initViews
 * sizes that dialog, so initViews must run before any dialog is shown.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ActionClickListener2;
import app.collage.CollageApplication3;
import app.collage.DismissDialogListenerA;
import app.collage.DismissDialogListenerD;
import app.collage.ItemClickHandler;
import app.collage.OpenMarketListenerA;
import app.collage.ResourceItemAdapter;
import app.collage.FrameIdTables;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.BitmapCanvas;

import java.util.ArrayList;

public class MoreAppsActivity extends Activity implements View.OnClickListener {
    /**
     * Filled in onCreate with ids taken from FrameIdTables, and its item clicks go to an
     * ItemClickHandler rather than to onClick.
     */
    public GridView frameGrid;
    /**
     * Each label, the icon and the layout with the same number make up one entry, and all three
     * lead to the same branch of onClick.
     */
    public TextView txtRateApp, txtShareApp, txtMoreApp, txtItem1, txtItem2,
            txtItem3, txtItem4, txtItem5, txtItem6;

    public ImageView moreAppIcon, rateAppIcon, shareAppIcon, itemIcon1, itemIcon2,
            itemIcon3, itemIcon4, itemIcon5, itemIcon6;

    public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout, itemLayout1,
            itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6;
    /**
     * Created in initViews and null until then; onClick and showInstallDialog both call close() on
     * it.
     */
    public AdHelper menuHelper;

    // --------------------------------------
    // Methods for rating, sharing app and more apps
    // --------------------------------------
    public void RateUS(View vi) {
        // The market: URI opens the store listing for this package; if no app handles it,
        // startActivity throws and the empty catch means the tap does nothing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
        }
    }

    /**
     * Takes a View so its signature fits a layout onClick handler; it builds the same text as the
     * share branch of onClick but shows a different toast on failure.
     */
    public void ShareApp(View vi) {
        try {
            String Msg = getResources().getString(R.string.app_name)
                    + ":-\n" + "Create your cool photo collage with this awesome app. "
                    + "Please download via below link. "
                    + "\nhttps://play.google.com/store/apps/details?id="
                    + getPackageName();

            // A plain-text send intent lets the user pick any app that accepts shared text.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, Msg);
            startActivity(share);
        } catch (Exception e) {
            // 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(getApplicationContext(), "Sorry", 0).show();
        }
    }

    // --------------------------------------
    // Methods for load view
    // --------------------------------------
    public final void initViews() {
        @SuppressWarnings("deprecation")
        Point dispalySize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay());

        // The display width goes into a shared static that showInstallDialog reads later for the
        // dialog and banner heights.
        CollageApplication3.imageQuality = dispalySize.x;

        menuHelper = new AdHelper(this);
        menuHelper.attach(R.layout.k7531_39);
        // If this lookup returns null, the next call throws and onCreate's catch skips all the
        // binding below it.
        ImageView menuItem = (ImageView) findViewById(R.id.Img_menu);

        menuItem.setOnClickListener(new ActionClickListener2(this));

        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        itemLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        itemLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        itemLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        itemLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        itemLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        itemLayout6 = (LinearLayout) findViewById(R.id.lin_6);

        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

        itemIcon1 = (ImageView) findViewById(R.id.img_1);
        itemIcon2 = (ImageView) findViewById(R.id.img_2);
        itemIcon3 = (ImageView) findViewById(R.id.img_3);
        itemIcon4 = (ImageView) findViewById(R.id.img_4);
        itemIcon5 = (ImageView) findViewById(R.id.img_5);
        itemIcon6 = (ImageView) findViewById(R.id.img_6);
        // Icons and titles use the same CollageApplication3 constants that onClick passes to
        // showInstallDialog, so entry n on screen matches the content of dialog n.
        itemIcon1.setImageResource(CollageApplication3.ICON_LOVE);
        itemIcon2.setImageResource(CollageApplication3.ICON_3D);
        itemIcon3.setImageResource(CollageApplication3.ICON_BIRTHDAY);
        itemIcon4.setImageResource(CollageApplication3.ICON_CREATIVE);
        itemIcon5.setImageResource(CollageApplication3.ICON_HD);
        itemIcon6.setImageResource(CollageApplication3.ICON_SELFIE);

        txtMoreApp = (TextView) findViewById(R.id.txt_moreapp);
        txtShareApp = (TextView) findViewById(R.id.txt_shareapp);
        txtRateApp = (TextView) findViewById(R.id.txt_rateapp);

        txtItem1 = (TextView) findViewById(R.id.txt_1);
        txtItem2 = (TextView) findViewById(R.id.txt_2);
        txtItem3 = (TextView) findViewById(R.id.txt_3);
        txtItem4 = (TextView) findViewById(R.id.txt_4);
        txtItem5 = (TextView) findViewById(R.id.txt_5);
        txtItem6 = (TextView) findViewById(R.id.txt_6);

        TextView txt_creator = (TextView) findViewById(R.id.txtacoutname);
        // The creator label is always set to CollageApplication3.EMPTY_TEXT.
        txt_creator.setText(CollageApplication3.EMPTY_TEXT);
        txtItem1.setText(CollageApplication3.TITLE_LOVE);
        txtItem2.setText(CollageApplication3.TITLE_3D);
        txtItem3.setText(CollageApplication3.TITLE_BIRTHDAY);
        txtItem4.setText(CollageApplication3.TITLE_CREATIVE);
        txtItem5.setText(CollageApplication3.TITLE_HD);
        txtItem6.setText(CollageApplication3.TITLE_SELFIE);


        // 27 views (9 layouts, 9 icons, 9 labels) share this activity as their listener, so a tap
        // on any part of an entry reaches onClick.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        itemLayout1.setOnClickListener(this);
        itemLayout2.setOnClickListener(this);
        itemLayout3.setOnClickListener(this);
        itemLayout4.setOnClickListener(this);
        itemLayout5.setOnClickListener(this);
        itemLayout6.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        itemIcon1.setOnClickListener(this);
        itemIcon2.setOnClickListener(this);
        itemIcon3.setOnClickListener(this);
        itemIcon4.setOnClickListener(this);
        itemIcon5.setOnClickListener(this);
        itemIcon6.setOnClickListener(this);
        txtMoreApp.setOnClickListener(this);
        txtShareApp.setOnClickListener(this);
        txtRateApp.setOnClickListener(this);
        txtItem1.setOnClickListener(this);
        txtItem2.setOnClickListener(this);
        txtItem3.setOnClickListener(this);
        txtItem4.setOnClickListener(this);
        txtItem5.setOnClickListener(this);
        txtItem6.setOnClickListener(this);

    }

    // --------------------------------------
    // Method for install dialog
    // --------------------------------------
    public final void showInstallDialog(int img1, int img2, String name, String dis,
                                  final String appId) {
        // The helper is closed before the dialog is built, so a dialog opened from any entry
        // starts with it closed.
        menuHelper.close();
        final Dialog dialog = new Dialog(MoreAppsActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature is requested before the layout is handed to
        // BitmapCanvas.showDialog, together with the full-screen theme passed to the constructor.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BitmapCanvas.setWindowBackground(0,
                dialog.getWindow());
        BitmapCanvas.showDialog(dialog,
                R.layout.k7531_37, true);

        RelativeLayout main = (RelativeLayout) dialog
                .findViewById(R.id.main);
        LinearLayout linTop = (LinearLayout) dialog
                .findViewById(R.id.lintop);
        LinearLayout linbottom = (LinearLayout) dialog
                .findViewById(R.id.linbottom);

        Button btninstall = (Button) dialog
                .findViewById(R.id.btninstall);

        // The root's height is set to the stored display width; on a screen 1080 pixels wide the
        // main area is 1080 pixels tall.
        main.getLayoutParams().height = CollageApplication3.imageQuality;


        ImageView img_banner = (ImageView) dialog
                .findViewById(R.id.imgbanner);
        ImageView img_icons = (ImageView) dialog
                .findViewById(R.id.icons);
        TextView txt_name = (TextView) dialog
                .findViewById(R.id.txt_appname);
        TextView txt_dis = (TextView) dialog.findViewById(R.id.txt_dis);

        img_banner.setImageResource(img1);
        img_icons.setImageResource(img2);
        txt_name.setText(name);
        txt_dis.setText(dis);

        // The banner takes 55 percent of the display width with integer division; a width of 720
        // gives 720 * 55 / 100 = 396 pixels.
        img_banner.getLayoutParams().height = CollageApplication3.imageQuality * 55 / 100;

        // Taps on the areas above and below the content close the dialog, while the install button
        // gets the dialog and appId to open the store entry.
        linbottom.setOnClickListener(new DismissDialogListenerA(
                dialog));
        linTop.setOnClickListener(new DismissDialogListenerD(
                dialog));

        btninstall.setOnClickListener(new OpenMarketListenerA(MoreAppsActivity.this,
                dialog, appId));

    }

    // --------------------------------------
    // Method for back press
    // --------------------------------------
    @Override
    public final void onBackPressed() {
        // Back always starts a fresh HomeActivity and finishes this one, rather than going back to
        // whatever screen came before.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onPause() {
        // Only hands off to the superclass; no state of this screen is saved or released here.
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // These three are set only in the numbered-entry branches and then passed to
        // showInstallDialog.
        String name;
        String dis;
        String appId;
        // Each branch matches the layout, icon and label ids of one entry; the first match wins,
        // and an id not listed here does nothing.
        if (view.getId() == R.id.lin_rateapp
                || view.getId() == R.id.img_rateapp
                || view.getId() == R.id.txt_rateapp) {
            // Each outside action closes the helper before launching its intent.
            menuHelper.close();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        }

        else if (view.getId() == R.id.lin_moreapp
                || view.getId() == R.id.img_moreapp
                || view.getId() == R.id.txt_moreapp) {
            menuHelper.close();
            try {
                // Opens CollageApplication3.MARKET_URL; as with rating, a launch failure is
                // silently ignored.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(CollageApplication3.MARKET_URL)));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_shareapp
                || view.getId() == R.id.img_shareapp
                || view.getId() == R.id.txt_shareapp) {
            menuHelper.close();
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.app_name)
                        + ":-\n"
                        + "Create your cool photo collage with this awesome app. "
                        + "Please download via below link. "
                        + "\nhttps://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(share);

            } catch (Exception e) {
                // Shown when no app can take the share intent or the text cannot be built.
                Toast.makeText(getApplicationContext(), "Error , Please try Again",
                        Toast.LENGTH_SHORT).show();
            }
        }

        else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1
                || view.getId() == R.id.txt_1) {
            // Entries 1 to 6 map to the LOVE, 3D, BIRTHDAY, CREATIVE, HD and SELFIE constants,
            // each passing banner, icon, title, description and package to the dialog.
            name = CollageApplication3.TITLE_LOVE;
            dis = CollageApplication3.DESC_LOVE;
            appId = CollageApplication3.PACKAGE_LOVE;

            showInstallDialog(CollageApplication3.BANNER_LOVE,
                    CollageApplication3.ICON_LOVE, name, dis, appId);
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2
                || view.getId() == R.id.txt_2) {
            name = CollageApplication3.TITLE_3D;
            dis = CollageApplication3.DESC_3D;
            appId = CollageApplication3.PACKAGE_3D;
            showInstallDialog(CollageApplication3.BANNER_3D,
                    CollageApplication3.ICON_3D, name, dis, appId);
        } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3
                || view.getId() == R.id.txt_3) {
            name = CollageApplication3.TITLE_BIRTHDAY;
            dis = CollageApplication3.DESC_BIRTHDAY;
            appId = CollageApplication3.PACKAGE_BIRTHDAY;
            showInstallDialog(CollageApplication3.BANNER_BIRTHDAY,
                    CollageApplication3.ICON_BIRTHDAY, name, dis, appId);
        } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4
                || view.getId() == R.id.txt_4) {
            name = CollageApplication3.TITLE_CREATIVE;
            dis = CollageApplication3.DESC_CREATIVE;
            appId = CollageApplication3.PACKAGE_CREATIVE;
            showInstallDialog(CollageApplication3.BANNER_CREATIVE,
                    CollageApplication3.ICON_CREATIVE, name, dis, appId);
        } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5
                || view.getId() == R.id.txt_5) {
            name = CollageApplication3.TITLE_HD;
            dis = CollageApplication3.DESC_HD;
            appId = CollageApplication3.PACKAGE_HD;
            showInstallDialog(CollageApplication3.BANNER_HD,
                    CollageApplication3.ICON_HD, name, dis, appId);
        } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6
                || view.getId() == R.id.txt_6) {
            name = CollageApplication3.TITLE_SELFIE;
            dis = CollageApplication3.DESC_SELFIE;
            appId = CollageApplication3.PACKAGE_SELFIE;
            showInstallDialog(CollageApplication3.BANNER_SELFIE,
                    CollageApplication3.ICON_SELFIE, name, dis, appId);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout must be set before any findViewById call, here or in initViews.
        setContentView(R.layout.k7531_8);

        frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
        ArrayList<Integer> icons = new ArrayList<Integer>();
        // The table must hold at least 42 entries; a shorter one throws
        // ArrayIndexOutOfBoundsException before the adapter is attached.
        int[] frameIds = FrameIdTables.collageTiny5Ids;

        // only the first 42 entries are shown
        for (int temp = 0; temp < 42; temp++) {
            icons.add(frameIds[temp]);
        }

        // Each boxed id in the list becomes one grid cell drawn with the given item layout.
        ResourceItemAdapter adapter = new ResourceItemAdapter(MoreAppsActivity.this,
                R.layout.k7531_38, icons);
        frameGrid.setAdapter(adapter);
        frameGrid.setOnItemClickListener(new ItemClickHandler(this, 6));
        // Any exception in initViews is swallowed, so the screen still shows, but views bound
        // after the failing step get no listener and menuHelper may stay null.
        try {
            initViews();
        } catch (Exception e) {
        }
    }
}
