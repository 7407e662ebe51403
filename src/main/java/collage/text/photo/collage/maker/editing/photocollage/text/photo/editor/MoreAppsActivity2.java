/*
 * Shows a screen with a grid of frame thumbnails and a set of tiles that rate this app, share it,
 * open a store page, or open a promo dialog for one of six featured apps. onCreate fills the grid
 * from a resource table and then calls initViews, which stores the display width in a shared
 * static field, attaches a menu helper and makes this activity the click listener for every tile's
 * layout, image and text. onClick maps the three views of each tile to one action, and
 * showPromoDialog sizes the promo dialog from the stored width. Back leads to HomeActivity.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ItemClickHandler;
import app.collage.CollageApplication3;
import app.collage.ResourceItemAdapter;
import app.collage.FrameIdTables;
import app.collage.ApplyClickListener2;
import app.collage.DismissClickListener4;
import app.collage.DismissDialogListener9;
import app.collage.OpenMarketListener5;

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

public class MoreAppsActivity2 extends Activity implements View.OnClickListener {
    /**
     * Titles of the six featured-app tiles, filled in initViews in the same order as appImage1 to
     * appImage6.
     */
    public TextView appText1;
    public TextView appText2;
    public TextView appText3;
    public TextView appText4;
    public TextView appText5;
    public TextView appText6;
    /**
     * Set in onCreate before initViews runs, so the grid exists even if initViews throws.
     */
    public GridView frameGrid;
    /**
     * Created in initViews; onClick and showPromoDialog call close() on it, so those paths rely on
     * initViews having reached that step.
     */
    public AdHelper menuHelper;
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout moreAppLayout;
    public LinearLayout appLayout1;
    public LinearLayout appLayout2;
    public LinearLayout appLayout3;
    public LinearLayout appLayout4;
    public LinearLayout appLayout5;
    public LinearLayout appLayout6;
    public ImageView rateAppImage;
    public ImageView shareAppImage;
    public ImageView moreAppImage;
    public ImageView appImage1;
    public ImageView appImage2;
    public ImageView appImage3;
    public ImageView appImage4;
    public ImageView appImage5;
    public ImageView appImage6;
    public TextView rateAppText;
    public TextView shareAppText;
    public TextView moreAppText;

    /**
     * Builds a market URI from the running package name to open this app's store page; if starting
     * the activity throws, the exception is caught and the tap does nothing.
     */
    public void RateUS(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends plain text through a SEND intent so the user chooses where it goes; if that fails, a
     * short toast is shown instead.
     */
    public void ShareApp(View view) {
        try {
            // The package name goes after the fixed message, so for a package a.b the text ends
            // with details?id=a.b.
            String shareText = new StringBuilder(getResources().getString(R.string.app_name)).append(":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=").toString() + getPackageName();
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setFlags(268435456);
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
            startActivity(shareIntent);
        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), "Sorry", 0).show();
        }
    }

    // Builds the full-screen promo dialog for one of the featured apps
    public final void showPromoDialog(int bannerResId, int iconResId, String title, String description, String marketUri) {
        // Relies on menuHelper from initViews; if it is null, this throws before any dialog is
        // built.
        this.menuHelper.close();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        // The lookups below search this dialog, so the layout passed here must contain the ids
        // main, lintop, linbottom, btninstall, imgbanner, icons, txt_appname and txt_dis.
        BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
        RelativeLayout root = dialog.findViewById(R.id.main);
        LinearLayout  l1    = dialog.findViewById(R.id.lintop);
        LinearLayout  l2    = dialog.findViewById(R.id.linbottom);
        Button        btn   = dialog.findViewById(R.id.btninstall);
        // Both heights come from the display width stored by initViews. At 1080 px the dialog body
        // is 1080 tall and the banner is 1080*55/100 = 594; integer division drops any fraction.
        root.getLayoutParams().height = CollageApplication3.imageQuality;
        ((ImageView) dialog.findViewById(R.id.imgbanner)).setImageResource(bannerResId);
        ((ImageView) dialog.findViewById(R.id.icons)).setImageResource(iconResId);
        ((TextView) dialog.findViewById(R.id.txt_appname)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_dis)).setText(description);
        ((ImageView) dialog.findViewById(R.id.imgbanner)).getLayoutParams().height = (CollageApplication3.imageQuality * 55) / 100;
        // Both strips and the install button receive this dialog. Only the button also receives
        // the activity and marketUri.
        l2.setOnClickListener(new DismissClickListener4(dialog));
        l1.setOnClickListener(new DismissDialogListener9(dialog));
        btn.setOnClickListener(new OpenMarketListener5(this, dialog, marketUri));
    }

    public final void initViews() {
        // Stores the display's x size in a static field that showPromoDialog reads for its
        // heights, so this must run before any promo tile is tapped.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        this.menuHelper = new AdHelper(this);
        menuHelper.attach(R.layout.k7531_39);
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ApplyClickListener2(MoreAppsActivity2.this));
        this.rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        this.shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        this.moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        this.appLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        this.appLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        this.appLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        this.appLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        this.appLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        this.appLayout6 = (LinearLayout) findViewById(R.id.lin_6);
        this.rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
        this.moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
        this.shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
        this.appImage1 = (ImageView) findViewById(R.id.img_1);
        this.appImage2 = (ImageView) findViewById(R.id.img_2);
        this.appImage3 = (ImageView) findViewById(R.id.img_3);
        this.appImage4 = (ImageView) findViewById(R.id.img_4);
        this.appImage5 = (ImageView) findViewById(R.id.img_5);
        this.appImage6 = (ImageView) findViewById(R.id.img_6);
        // Tile n gets the same ICON_ and TITLE_ group that onClick later passes to showPromoDialog
        // for that tile, so both places must change together.
        this.appImage1.setImageResource(CollageApplication3.ICON_LOVE);
        this.appImage2.setImageResource(CollageApplication3.ICON_3D);
        this.appImage3.setImageResource(CollageApplication3.ICON_BIRTHDAY);
        this.appImage4.setImageResource(CollageApplication3.ICON_CREATIVE);
        this.appImage5.setImageResource(CollageApplication3.ICON_HD);
        this.appImage6.setImageResource(CollageApplication3.ICON_SELFIE);
        this.moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        this.shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        this.rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        this.appText1 = (TextView) findViewById(R.id.txt_1);
        this.appText2 = (TextView) findViewById(R.id.txt_2);
        this.appText3 = (TextView) findViewById(R.id.txt_3);
        this.appText4 = (TextView) findViewById(R.id.txt_4);
        this.appText5 = (TextView) findViewById(R.id.txt_5);
        this.appText6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(CollageApplication3.EMPTY_TEXT);
        this.appText1.setText(CollageApplication3.TITLE_LOVE);
        this.appText2.setText(CollageApplication3.TITLE_3D);
        this.appText3.setText(CollageApplication3.TITLE_BIRTHDAY);
        this.appText4.setText(CollageApplication3.TITLE_CREATIVE);
        this.appText5.setText(CollageApplication3.TITLE_HD);
        this.appText6.setText(CollageApplication3.TITLE_SELFIE);
        // Registers all 27 views with onClick. Because each tile's layout, image and text lead to
        // the same branch, a tap on any part of a tile acts the same.
        this.shareAppLayout.setOnClickListener(this);
        this.rateAppLayout.setOnClickListener(this);
        this.moreAppLayout.setOnClickListener(this);
        this.appLayout1.setOnClickListener(this);
        this.appLayout2.setOnClickListener(this);
        this.appLayout3.setOnClickListener(this);
        this.appLayout4.setOnClickListener(this);
        this.appLayout5.setOnClickListener(this);
        this.appLayout6.setOnClickListener(this);
        this.rateAppImage.setOnClickListener(this);
        this.moreAppImage.setOnClickListener(this);
        this.shareAppImage.setOnClickListener(this);
        this.appImage1.setOnClickListener(this);
        this.appImage2.setOnClickListener(this);
        this.appImage3.setOnClickListener(this);
        this.appImage4.setOnClickListener(this);
        this.appImage5.setOnClickListener(this);
        this.appImage6.setOnClickListener(this);
        this.moreAppText.setOnClickListener(this);
        this.shareAppText.setOnClickListener(this);
        this.rateAppText.setOnClickListener(this);
        this.appText1.setOnClickListener(this);
        this.appText2.setOnClickListener(this);
        this.appText3.setOnClickListener(this);
        this.appText4.setOnClickListener(this);
        this.appText5.setOnClickListener(this);
        this.appText6.setOnClickListener(this);
    }

    @Override
    final public void onBackPressed() {
        // Starts HomeActivity explicitly and finishes this activity, so Back goes to HomeActivity
        // and not to the previous screen in the stack.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        Exception ex;
        // Each branch tests the layout, image and text ids of one tile. An id that matches none
        // falls through and nothing happens.
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            // The rate, more-apps and share branches close the menu before starting their intent;
            // the promo branches leave that to showPromoDialog.
            this.menuHelper.close();
            try {
                // If no activity accepts this URI, the exception is caught and the tap has no
                // visible effect.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
                ex = e;
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            this.menuHelper.close();
            try {
                // Unlike the rate branch, this opens the fixed URI in
                // CollageApplication3.MARKET_URL instead of one built from this package.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception e) {
                ex = e;
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            this.menuHelper.close();
            try {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setFlags(268435456);
                shareIntent.setType("text/plain");
                // Builds the same text as ShareApp: app name, fixed message, then the package name
                // appended to the store URL.
                shareIntent.putExtra("android.intent.extra.TEXT", new StringBuilder(getResources().getString(R.string.app_name)).append(":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=").toString() + getPackageName());
                startActivity(shareIntent);
            } catch (Exception e) {
                // A failure here shows a different message than ShareApp does.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
            }
        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // Each promo tile passes the banner, icon, title, description and package constants of
            // one group. The package value becomes marketUri for the install button.
            showPromoDialog(CollageApplication3.BANNER_LOVE, CollageApplication3.ICON_LOVE, CollageApplication3.TITLE_LOVE, CollageApplication3.DESC_LOVE, CollageApplication3.PACKAGE_LOVE);
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
            showPromoDialog(CollageApplication3.BANNER_3D, CollageApplication3.ICON_3D, CollageApplication3.TITLE_3D, CollageApplication3.DESC_3D, CollageApplication3.PACKAGE_3D);
        } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
            showPromoDialog(CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.ICON_BIRTHDAY, CollageApplication3.TITLE_BIRTHDAY, CollageApplication3.DESC_BIRTHDAY, CollageApplication3.PACKAGE_BIRTHDAY);
        } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            showPromoDialog(CollageApplication3.BANNER_CREATIVE, CollageApplication3.ICON_CREATIVE, CollageApplication3.TITLE_CREATIVE, CollageApplication3.DESC_CREATIVE, CollageApplication3.PACKAGE_CREATIVE);
        } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            showPromoDialog(CollageApplication3.BANNER_HD, CollageApplication3.ICON_HD, CollageApplication3.TITLE_HD, CollageApplication3.DESC_HD, CollageApplication3.PACKAGE_HD);
        } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            showPromoDialog(CollageApplication3.BANNER_SELFIE, CollageApplication3.ICON_SELFIE, CollageApplication3.TITLE_SELFIE, CollageApplication3.DESC_SELFIE, CollageApplication3.PACKAGE_SELFIE);
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.k7531_8_native);
        this.frameGrid = findViewById(R.id.loadFrameGrid);
        // Holds boxed drawable ids, which ResourceItemAdapter receives together with the cell
        // layout.
        ArrayList thumbnails = new ArrayList();
        int[] thumbnailResources = FrameIdTables.collageTiny9Ids;
        // Copies only the first 22 ids, so collageTiny9Ids must hold at least 22 entries or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 22; i++) {
            thumbnails.add(Integer.valueOf(thumbnailResources[i]));
        }
        this.frameGrid.setAdapter(new ResourceItemAdapter(this, R.layout.k7531_38, thumbnails));
        // Grid taps go to ItemClickHandler, which gets this activity and the value 10.
        this.frameGrid.setOnItemClickListener(new ItemClickHandler(this, 10));
        try {
            // Any exception from initViews is caught here, so the screen still shows the filled
            // grid. Views and fields that initViews had not yet reached stay unset.
            initViews();
        } catch (Exception e2) {
        }
    }
}
