/*
 * Shows a grid of 31 frame thumbnails and a panel with rate, share and more-apps actions plus six
 * promoted-app tiles, each tile with a banner image and a title from CollageConfig. onCreate fills
 * the grid, then initViews looks up every panel view, fills in banners and titles, and registers
 * the activity as the click listener for all of them. onClick maps each clicked id to one action:
 * a market link, a share intent, or showAppDialog with that tile's title, description and package.
 * initViews also stores a display-size value in CollageConfig.imageQuality, which showAppDialog
 * reads to size its dialog, so initViews must run before any dialog opens.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ItemClickHandler;
import app.collage.AdDialogShowClick;
import app.collage.DismissDialogListener;
import app.collage.OpenMarketListener4;
import app.CollageConfig;
import app.collage.ResourceItemAdapter;
import app.collage.FrameIdTables;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

/**
 * The activity is its own click listener, so one onClick serves all 27 views registered at the end
 * of initViews.
 */
public class AppInfoActivity extends Activity implements View.OnClickListener {

    /**
     * Filled in onCreate with frame resource ids; item taps go to an ItemClickHandler built with
     * this activity and 7.
     */
    public GridView frameGrid;

    /**
     * Three action rows and six tiles; each layout has a matching image and text field below, and
     * all three views of a group lead to the same branch of onClick.
     */
    public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout, frameLayout1, frameLayout2,
            frameLayout3, frameLayout4, frameLayout5, frameLayout6;

    public ImageView imgRateApp, imgShareApp, imgMoreApp, frameImage1, frameImage2, frameImage3,
            frameImage4, frameImage5, frameImage6;

    public TextView rateAppText, shareAppText, moreAppText, frameText1, frameText2,
            frameText3, frameText4, frameText5, frameText6;

    /**
     * Created in initViews; the three action branches of onClick and showAppDialog call close on
     * it, so it must be non-null by the first click.
     */
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.k7531_8);

        frameGrid = (GridView) findViewById(R.id.loadFrameGrid);

        ArrayList<Integer> frames = new ArrayList<>();

        // Copies exactly the first 31 entries in table order; the table must hold at least 31 or
        // indexing throws ArrayIndexOutOfBoundsException, and any entries past 31 are not shown.
        for (int i = 0; i < 31; i++) {
            frames.add(FrameIdTables.collageTiny6Ids[i]);
        }

        frameGrid.setAdapter(new ResourceItemAdapter(AppInfoActivity.this,
                R.layout.k7531_38, frames));
        frameGrid.setOnItemClickListener(new ItemClickHandler(AppInfoActivity.this, 7));

        // Any exception from initViews is caught and ignored, so onCreate still finishes with the
        // grid in place; fields initViews had not yet assigned stay null.
        try {
            initViews();
        } catch (Exception exception) {
        }

    }

    public final void initViews() {

        // Stores the x value of the display size in a shared static; showAppDialog uses it as the
        // dialog height and derives the banner height from it, so it must be set before any tile
        // is tapped.
        CollageConfig.imageQuality = BitmapCanvas.getDisplaySize(this.getWindowManager().getDefaultDisplay()).x;

        adHelper = new AdHelper(this);
        adHelper.attach(R.layout.k7531_39);

        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new AdDialogShowClick(AppInfoActivity.this));

        rateAppLayout = findViewById(R.id.lin_rateapp);
        shareAppLayout = findViewById(R.id.lin_shareapp);
        moreAppLayout = findViewById(R.id.lin_moreapp);
        frameLayout1 = findViewById(R.id.lin_1);
        frameLayout2 = findViewById(R.id.lin_2);
        frameLayout3 = findViewById(R.id.lin_3);
        frameLayout4 = findViewById(R.id.lin_4);
        frameLayout5 = findViewById(R.id.lin_5);
        frameLayout6 = findViewById(R.id.lin_6);

        imgRateApp = findViewById(R.id.img_rateapp);
        imgMoreApp = findViewById(R.id.img_moreapp);
        imgShareApp = findViewById(R.id.img_shareapp);
        frameImage1 = findViewById(R.id.img_1);
        frameImage2 = findViewById(R.id.img_2);
        frameImage3 = findViewById(R.id.img_3);
        frameImage4 = findViewById(R.id.img_4);
        frameImage5 = findViewById(R.id.img_5);
        frameImage6 = findViewById(R.id.img_6);

        // Slot order 1 to 6 is love, 3D, birthday, creative, HD, selfie, here, in the titles below
        // and in onClick; changing one place without the others mismatches image and dialog.
        frameImage1.setImageResource(CollageConfig.BANNER_LOVE);
        frameImage2.setImageResource(CollageConfig.BANNER_3D);
        frameImage3.setImageResource(CollageConfig.BANNER_BIRTHDAY);
        frameImage4.setImageResource(CollageConfig.BANNER_CREATIVE);
        frameImage5.setImageResource(CollageConfig.BANNER_HD);
        frameImage6.setImageResource(CollageConfig.BANNER_SELFIE);

        moreAppText = findViewById(R.id.txt_moreapp);
        shareAppText = findViewById(R.id.txt_shareapp);
        rateAppText = findViewById(R.id.txt_rateapp);
        frameText1 = findViewById(R.id.txt_1);
        frameText2 = findViewById(R.id.txt_2);
        frameText3 = findViewById(R.id.txt_3);
        frameText4 = findViewById(R.id.txt_4);
        frameText5 = findViewById(R.id.txt_5);
        frameText6 = findViewById(R.id.txt_6);

        ((TextView) findViewById(R.id.txtacoutname)).setText(CollageConfig.EMPTY_TEXT);
        frameText1.setText(CollageConfig.TITLE_LOVE);
        frameText2.setText(CollageConfig.TITLE_3D);
        frameText3.setText(CollageConfig.TITLE_BIRTHDAY);
        frameText4.setText(CollageConfig.TITLE_CREATIVE);
        frameText5.setText(CollageConfig.TITLE_HD);
        frameText6.setText(CollageConfig.TITLE_SELFIE);

        // Each tile's layout, image and text are registered separately so a tap anywhere on a tile
        // reaches onClick with one of that tile's three ids.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        frameLayout1.setOnClickListener(this);
        frameLayout2.setOnClickListener(this);
        frameLayout3.setOnClickListener(this);
        frameLayout4.setOnClickListener(this);
        frameLayout5.setOnClickListener(this);
        frameLayout6.setOnClickListener(this);
        imgRateApp.setOnClickListener(this);
        imgMoreApp.setOnClickListener(this);
        imgShareApp.setOnClickListener(this);
        frameImage1.setOnClickListener(this);
        frameImage2.setOnClickListener(this);
        frameImage3.setOnClickListener(this);
        frameImage4.setOnClickListener(this);
        frameImage5.setOnClickListener(this);
        frameImage6.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        frameText1.setOnClickListener(this);
        frameText2.setOnClickListener(this);
        frameText3.setOnClickListener(this);
        frameText4.setOnClickListener(this);
        frameText5.setOnClickListener(this);
        frameText6.setOnClickListener(this);
    }


    @Override
    public final void onBackPressed() {
        // Does not call super; it starts HomeActivity and finishes this activity instead of only
        // popping it.
        Intent exitIntent = new Intent(AppInfoActivity.this, HomeActivity.class);
        startActivity(exitIntent);

        finish();

    }

    /**
     * Neither this nor ShareApp reads its View argument. Opens the store page for this app's own
     * package through a market URI; if nothing handles the intent the exception is swallowed with
     * no message.
     */
    public void RateUS(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName())));
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same text as the share branch of onClick: app name, a fixed message, then a web
     * store link ending in this package name. On failure this shows "Sorry", while onClick shows a
     * different toast.
     */
    public void ShareApp(View v) {
        try {
            String shareBody = getResources().getString(R.string.app_name)
                    + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
                    + getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(sharingIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {

        // Groups are tested in order rate, more apps, share, then tiles; an id matching none of
        // them passes through every test and nothing happens.
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp
                || view.getId() == R.id.txt_rateapp) {
            // Closes the ad helper before leaving the screen; the more-apps and share branches do
            // the same, and tile taps do it inside showAppDialog.
            adHelper.close();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_moreapp
                || view.getId() == R.id.img_moreapp
                || view.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                // Opens a fixed URL from CollageConfig rather than this package's page; failure is
                // ignored silently.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(CollageConfig.MARKET_URL)));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_shareapp
                || view.getId() == R.id.img_shareapp
                || view.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                String shareBody = getResources().getString(R.string.app_name)
                        + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
                        + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(sharingIntent);

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() != R.id.lin_1 && view.getId() != R.id.img_1
                && view.getId() != R.id.txt_1) {

            if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2
                    || view.getId() == R.id.txt_2) {

                // Each slot passes its ICON_ constant first and BANNER_ second; showAppDialog
                // shows its first int in imgbanner and its second in icons.
                String title = CollageConfig.TITLE_3D;
                String desc = CollageConfig.DESC_3D;
                String pkg = CollageConfig.PACKAGE_3D;
                showAppDialog(CollageConfig.ICON_3D, CollageConfig.BANNER_3D, title, desc, pkg);
            } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3
                    || view.getId() == R.id.txt_3) {

                String title = CollageConfig.TITLE_BIRTHDAY;
                String desc = CollageConfig.DESC_BIRTHDAY;
                String pkg = CollageConfig.PACKAGE_BIRTHDAY;
                showAppDialog(CollageConfig.ICON_BIRTHDAY, CollageConfig.BANNER_BIRTHDAY, title, desc, pkg);
            } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4
                    || view.getId() == R.id.txt_4) {

                String title = CollageConfig.TITLE_CREATIVE;
                String desc = CollageConfig.DESC_CREATIVE;
                String pkg = CollageConfig.PACKAGE_CREATIVE;
                showAppDialog(CollageConfig.ICON_CREATIVE, CollageConfig.BANNER_CREATIVE, title, desc, pkg);
            } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5
                    || view.getId() == R.id.txt_5) {

                String title = CollageConfig.TITLE_HD;
                String desc = CollageConfig.DESC_HD;
                String pkg = CollageConfig.PACKAGE_HD;
                showAppDialog(CollageConfig.ICON_HD, CollageConfig.BANNER_HD, title, desc, pkg);
            } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6
                    || view.getId() == R.id.txt_6) {

                String title = CollageConfig.TITLE_SELFIE;
                String desc = CollageConfig.DESC_SELFIE;
                String pkg = CollageConfig.PACKAGE_SELFIE;
                showAppDialog(CollageConfig.ICON_SELFIE, CollageConfig.BANNER_SELFIE, title, desc, pkg);
            }
        } else {
            String title = CollageConfig.TITLE_LOVE;
            String desc = CollageConfig.DESC_LOVE;
            String pkg = CollageConfig.PACKAGE_LOVE;
            showAppDialog(CollageConfig.ICON_LOVE, CollageConfig.BANNER_LOVE, title, desc, pkg);
        }
    }

    /**
     * Builds a full-screen dialog for one promoted app; pkg is used only by the install button's
     * listener, and nothing is returned to the caller.
     */
    public final void showAppDialog(int bannerRes, int iconRes, String title, String desc, String pkg) {

        adHelper.close();
        // Window features must be requested before content is added, so requestWindowFeature comes
        // before showDialog is handed the layout.
        final Dialog Dialog = new Dialog(AppInfoActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BitmapCanvas.setWindowBackground(Color.TRANSPARENT, Dialog.getWindow());
        BitmapCanvas.showDialog(Dialog, R.layout.k7531_37, true);

        // Views are looked up only after showDialog has been given the layout, so they are
        // resolved from the dialog's content.
        RelativeLayout main = (RelativeLayout) Dialog.findViewById(R.id.main);
        LinearLayout lintop = (LinearLayout) Dialog.findViewById(R.id.lintop);
        LinearLayout linbottom = (LinearLayout) Dialog.findViewById(R.id.linbottom);
        Button btninstall = (Button) Dialog.findViewById(R.id.btninstall);

        // The root height equals imageQuality itself; with an x value of 1080 the root is 1080 px
        // tall and the banner below gets 1080 * 55 / 100 = 594 px, integer division dropping any
        // fraction (1081 also gives 594).
        main.getLayoutParams().height = CollageConfig.imageQuality;
        ImageView imgbanner = (ImageView) Dialog.findViewById(R.id.imgbanner);
        ImageView icons = (ImageView) Dialog.findViewById(R.id.icons);

        TextView txt_appname = (TextView) Dialog.findViewById(R.id.txt_appname);
        TextView txt_dis = (TextView) Dialog.findViewById(R.id.txt_dis);

        imgbanner.setImageResource(bannerRes);
        icons.setImageResource(iconRes);
        txt_appname.setText(title);
        txt_dis.setText(desc);

        // banner takes 55% of the screen width
        imgbanner.getLayoutParams().height = CollageConfig.imageQuality * 55 / 100;

        // Tapping the top or bottom strip passes the dialog to DismissDialogListener; the install
        // button gets the activity, the dialog and the package string through OpenMarketListener4.
        linbottom.setOnClickListener(new DismissDialogListener(Dialog));
        lintop.setOnClickListener(new DismissDialogListener(Dialog));
        btninstall.setOnClickListener(new OpenMarketListener4(AppInfoActivity.this, Dialog, pkg));

    }

    /**
     * Only forwards to the superclass; nothing is saved or released here.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

}
