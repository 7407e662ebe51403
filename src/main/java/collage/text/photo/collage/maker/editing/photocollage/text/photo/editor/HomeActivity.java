/*
 * Runs a home screen of three action tiles (rate, more, share) and six promo tiles, where each
 * tile is a layout, icon and label that all send taps to onClick. onCreate stores the display size
 * in static fields, then initViews binds the views, creates adHelper and sets
 * CollageApplication3.imageQuality. onClick dispatches on view id: the action tiles fire market or
 * share intents, and the promo tiles call openDialog with that tile's constants. openDialog sizes
 * the dialog from imageQuality and closes adHelper, so it depends on initViews having run. The
 * CollagePic1 to CollagePic9 and Frame methods each start one activity and finish this one; when
 * online they also open a fixed web address in a custom tab.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ActionRunner;
import app.collage.CollageApplication3;
import app.collage.DismissClickListener5;
import app.collage.DismissOnlyClickListener;
import app.collage.LinkClickListener;
import app.collage.MarketLinkListener2;
import app.collage.ToolClickListener2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import util.BitmapCanvas;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A tile's icon, its layout and its label share one click branch in onClick, so a tap anywhere
     * on the tile gives the same result.
     */
    public ImageView rateAppIcon, moreAppIcon, shareAppIcon, collageIcon1, collageIcon2, collageIcon3,
            collageIcon4, collageIcon5, collageIcon6;
    public TextView  rateAppLabel, moreAppLabel, shareAppLabel, collageLabel1, collageLabel2, collageLabel3,
            collageLabel4, collageLabel5, collageLabel6;
    /**
     * Stays 480 until onCreate overwrites it with the display width. Because it is static, the
     * value is shared by every instance and outlives this activity.
     */
    public static int screenWidth = 480;

    public LinearLayout rateAppLayout, moreAppLayout, shareAppLayout, collageLayout1, collageLayout2, 
            collageLayout3, collageLayout4, collageLayout5, collageLayout6;

    /**
     * Created in initViews. openDialog and the three action branches of onClick call close on it,
     * so they rely on initViews having reached that assignment.
     */
    public AdHelper adHelper;

    /**
     * The first two arguments are drawable resource ids for the banner and the icon. The title and
     * subtitle are shown as text, and marketPackage goes only to the install button's listener.
     */
    public final void openDialog(int imgImageView1, int imgIndex, String title, String subTitle, String marketPackage) {
        // adHelper is closed before the dialog is built, and this is the only place a promo tile
        // does so; the tile branches in onClick do not call close themselves.
        adHelper.close();
        final Dialog mDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BitmapCanvas.setWindowBackground(0, mDialog.getWindow());
        BitmapCanvas.showDialog(mDialog, R.layout.k7531_37, true);
        RelativeLayout main = (RelativeLayout) mDialog.findViewById(R.id.main);
        LinearLayout top = (LinearLayout) mDialog.findViewById(R.id.lintop);
        LinearLayout bottom = (LinearLayout) mDialog.findViewById(R.id.linbottom);
        Button install = (Button) mDialog.findViewById(R.id.btninstall);
        // The height is taken from imageQuality, which initViews set to the display width. On a
        // 1080-pixel-wide display the main area becomes 1080 pixels tall.
        main.getLayoutParams().height = CollageApplication3.imageQuality;
        ImageView imgbanner = (ImageView) mDialog.findViewById(R.id.imgbanner);
        ImageView icons = (ImageView) mDialog.findViewById(R.id.icons);
        TextView txtAppName = (TextView) mDialog.findViewById(R.id.txt_appname);
        TextView txtSentence = (TextView) mDialog.findViewById(R.id.txt_dis);
        imgbanner.setImageResource(imgImageView1);
        icons.setImageResource(imgIndex);
        txtAppName.setText(title);
        txtSentence.setText(subTitle);
        // The banner gets 55 percent of that height. The product is taken before the integer
        // division so little is lost: 1080 * 55 / 100 = 594.
        imgbanner.getLayoutParams().height = CollageApplication3.imageQuality * 55 / 100;
        // The bottom strip, top strip and install button each get a different listener object
        // built around this dialog. Only the install button's listener also receives the activity
        // and the package string.
        bottom.setOnClickListener(new DismissOnlyClickListener(mDialog));
        top.setOnClickListener(new DismissClickListener5(mDialog));
        install.setOnClickListener(new MarketLinkListener2(this, mDialog, marketPackage));
    }

    public final void initViews() {
        // The display width is stored in imageQuality here, and openDialog later reads it for both
        // heights.
        final Point size = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay());
        CollageApplication3.imageQuality = size.x;
        // attach is called right after construction with a layout id, so the helper is ready
        // before any tile can be tapped.
        adHelper = new AdHelper(this);
        adHelper.attach(R.layout.k7531_39);
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ToolClickListener2(this));
        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);

        collageLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        collageLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        collageLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        collageLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        collageLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        collageLayout6 = (LinearLayout) findViewById(R.id.lin_6);

        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

        collageIcon1 = (ImageView) findViewById(R.id.img_1);
        collageIcon2 = (ImageView) findViewById(R.id.img_2);
        collageIcon3 = (ImageView) findViewById(R.id.img_3);
        collageIcon4 = (ImageView) findViewById(R.id.img_4);
        collageIcon5 = (ImageView) findViewById(R.id.img_5);
        collageIcon6 = (ImageView) findViewById(R.id.img_6);

        // The six icons are filled in the fixed order love, 3D, birthday, creative, HD, selfie.
        // The labels below and the onClick branches use the same order, so tile n's dialog matches
        // its icon and title.
        collageIcon1.setImageResource(CollageApplication3.ICON_LOVE);
        collageIcon2.setImageResource(CollageApplication3.ICON_3D);
        collageIcon3.setImageResource(CollageApplication3.ICON_BIRTHDAY);
        collageIcon4.setImageResource(CollageApplication3.ICON_CREATIVE);
        collageIcon5.setImageResource(CollageApplication3.ICON_HD);
        collageIcon6.setImageResource(CollageApplication3.ICON_SELFIE);


        moreAppLabel = (TextView) findViewById(R.id.txt_moreapp);
        shareAppLabel = (TextView) findViewById(R.id.txt_shareapp);
        rateAppLabel = (TextView) findViewById(R.id.txt_rateapp);
        collageLabel1 = (TextView) findViewById(R.id.txt_1);
        collageLabel2 = (TextView) findViewById(R.id.txt_2);
        collageLabel3 = (TextView) findViewById(R.id.txt_3);
        collageLabel4 = (TextView) findViewById(R.id.txt_4);
        collageLabel5 = (TextView) findViewById(R.id.txt_5);
        collageLabel6 = (TextView) findViewById(R.id.txt_6);
        TextView acoutname = (TextView) findViewById(R.id.txtacoutname);

        // The text of this label comes from a CollageApplication3 constant rather than from the
        // layout.
        acoutname.setText(CollageApplication3.EMPTY_TEXT);
        collageLabel1.setText(CollageApplication3.TITLE_LOVE);
        collageLabel2.setText(CollageApplication3.TITLE_3D);
        collageLabel3.setText(CollageApplication3.TITLE_BIRTHDAY);
        collageLabel4.setText(CollageApplication3.TITLE_CREATIVE);
        collageLabel5.setText(CollageApplication3.TITLE_HD);
        collageLabel6.setText(CollageApplication3.TITLE_SELFIE);

        // Nine layouts, nine icons and nine labels, 27 views in all, are registered with this
        // activity, which is why onClick checks three ids per tile.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);

        collageLayout1.setOnClickListener(this);
        collageLayout2.setOnClickListener(this);
        collageLayout3.setOnClickListener(this);
        collageLayout4.setOnClickListener(this);
        collageLayout5.setOnClickListener(this);
        collageLayout6.setOnClickListener(this);

        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);

        collageIcon1.setOnClickListener(this);
        collageIcon2.setOnClickListener(this);
        collageIcon3.setOnClickListener(this);
        collageIcon4.setOnClickListener(this);
        collageIcon5.setOnClickListener(this);
        collageIcon6.setOnClickListener(this);

        moreAppLabel.setOnClickListener(this);
        shareAppLabel.setOnClickListener(this);
        rateAppLabel.setOnClickListener(this);

        collageLabel1.setOnClickListener(this);
        collageLabel2.setOnClickListener(this);
        collageLabel3.setOnClickListener(this);
        collageLabel4.setOnClickListener(this);
        collageLabel5.setOnClickListener(this);
        collageLabel6.setOnClickListener(this);
    }
    
    /**
     * Takes a View, the form the framework needs for a method named in a layout's onClick
     * attribute. Both branches start MainMenuActivity3 and finish; the online branch also opens a
     * fixed address through GlobleDataClass.openCustomTab. finish only schedules teardown, so this
     * activity is still usable as the context for that call.
     */
    public void CollagePic1(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity3.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity3.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with AppRateActivity as the target.
     */
    public void CollagePic2(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    AppRateActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    AppRateActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with MainMenuActivity4 as the target.
     */
    public void CollagePic3(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity4.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity4.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with AppMenuActivity as the target.
     */
    public void CollagePic4(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    AppMenuActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    AppMenuActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with MoreAppsActivity as the target.
     */
    public void CollagePic5(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    MoreAppsActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    MoreAppsActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with AppInfoActivity as the target.
     */
    public void CollagePic6(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    AppInfoActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    AppInfoActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with PromoGridActivity as the target.
     */
    public void CollagePic7(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    PromoGridActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    PromoGridActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with CollageHomeActivity as the target.
     */
    public void CollagePic8(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    CollageHomeActivity.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    CollageHomeActivity.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with MoreAppsActivity2 as the target.
     */
    public void CollagePic9(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    MoreAppsActivity2.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    MoreAppsActivity2.class));
            finish();
        }
    }

    /**
     * Follows the same pattern as CollagePic1, with MainMenuActivity2 as the target.
     */
    public void Frame(View v) {
        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity2.class));
            finish();
            GlobleDataClass.openCustomTab(
                    HomeActivity.this,
                    "https://play2352.atmegame.com/start");
        } else {
            startActivity(new Intent(HomeActivity.this,
                    MainMenuActivity2.class));
            finish();
        }
    }


    /**
     * Branches are tested in order and the first id match wins. A view whose id appears in no
     * branch, such as the menu image, which has its own listener, does nothing here.
     */
    @Override
    public void onClick(View v) {

        // Opens the store page for this app's own package through the market scheme. startActivity
        // throws when no app handles the intent, and that exception is ignored here, so the tap
        // then has no visible effect.
        if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            adHelper.close();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                // Same approach with the MARKET_URL constant; failures are silent here too.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                // Builds a plain-text send intent whose body is the app name followed by a store
                // link for this package. NEW_TASK is set on it, and only this branch shows a toast
                // when starting it fails.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                String shareBody = getResources().getString(R.string.app_name) + ":-\nCreate your cool photo " +
                        "collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/" +
                        "apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Tile 1 passes its banner, icon, title, description and package constants to
            // openDialog, which does the adHelper close itself.
            String title = CollageApplication3.TITLE_LOVE;
            String sentence = CollageApplication3.DESC_LOVE;
            String url = CollageApplication3.PACKAGE_LOVE;
            openDialog(CollageApplication3.BANNER_LOVE, CollageApplication3.ICON_LOVE, title, sentence, url);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            String title = CollageApplication3.TITLE_3D;
            String sentence = CollageApplication3.DESC_3D;
            String url = CollageApplication3.PACKAGE_3D;
            openDialog(CollageApplication3.BANNER_3D, CollageApplication3.ICON_3D, title, sentence, url);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            String title = CollageApplication3.TITLE_BIRTHDAY;
            String sentence = CollageApplication3.DESC_BIRTHDAY;
            String url = CollageApplication3.PACKAGE_BIRTHDAY;
            openDialog(CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.ICON_BIRTHDAY, title, sentence, url);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            String title = CollageApplication3.TITLE_CREATIVE;
            String sentence = CollageApplication3.DESC_CREATIVE;
            String url = CollageApplication3.PACKAGE_CREATIVE;
            openDialog(CollageApplication3.BANNER_CREATIVE, CollageApplication3.ICON_CREATIVE, title, sentence, url);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            String title = CollageApplication3.TITLE_HD;
            String sentence = CollageApplication3.DESC_HD;
            String url = CollageApplication3.PACKAGE_HD;
            openDialog(CollageApplication3.BANNER_HD, CollageApplication3.ICON_HD, title, sentence, url);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            String title = CollageApplication3.TITLE_SELFIE;
            String sentence = CollageApplication3.DESC_SELFIE;
            String url = CollageApplication3.PACKAGE_SELFIE;
            openDialog(CollageApplication3.BANNER_SELFIE, CollageApplication3.ICON_SELFIE, title, sentence, url);
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k7531_1);
        // The display size is saved to screenWidth and to CollageApplication3 maxWidth and
        // maxHeight before initViews runs. initViews reads the size again on its own for
        // imageQuality.
        final Point size = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay());
        screenWidth = size.x;
        CollageApplication3.maxWidth = screenWidth;
        CollageApplication3.maxHeight = size.y;
        final float density = getResources().getDisplayMetrics().density;
        // Any exception from initViews is swallowed, so the rest of onCreate still runs. Fields
        // that initViews had not yet assigned at the throw stay null.
        try {
            this.initViews();
        } catch (Exception ignored) {
        }
        // When offline, the native ad container is collapsed to zero height instead of being
        // removed. It still gets its click listener on the next line.
        if (!CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            this.findViewById(R.id.NativeAdsLarge).getLayoutParams().height = 0;
        }
        this.findViewById(R.id.NativeAdsLarge).setOnClickListener(new LinkClickListener(this));
        // Registers an ActionRunner, built with this activity and the value 2, on the dispatcher
        // that BaseActivity provides, with this activity passed as the owner.
        this.getDispatcher().addCallback(this, new ActionRunner(this, 2));
    }




}
