/*
 * Shows the app's menu screen: a grid of the first 39 frame ids from FrameIdTables, an ad area,
 * rate, share and more-apps entries, and six promo tiles. onCreate fills the grid and then calls
 * initViews. initViews stores the display width in CollageApplication3.imageQuality, creates
 * adHelper and makes this activity the click listener of every layout, icon and label. onClick
 * dispatches by view id: rate and more-apps open market URIs, share sends a plain-text
 * ACTION_SEND, and each tile opens a fullscreen promo dialog through showAppPromoDialog, sized
 * from the stored width. Every click path calls adHelper first, so initViews must have got past
 * its creation.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CollageApplication3;
import app.collage.DismissDialogClickListener3;
import app.collage.DismissDialogTapListener;
import app.collage.FrameIdTables;
import app.collage.ItemClickHandler;
import app.collage.OpenMarketClickListener;
import app.collage.ResourceItemAdapter;
import app.collage.ToolPanelClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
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

public class AppMenuActivity extends Activity implements View.OnClickListener {

    /**
     * Grid of frame thumbnails; its adapter and item-click handler are set in onCreate, not in
     * initViews.
     */
    public GridView frameGrid;

    /**
     * The three action icons and the six tile icons, found in initViews; tileIcon1 to tileIcon6
     * get the LOVE, 3D, BIRTHDAY, CREATIVE, HD and SELFIE banners in that order, matching the
     * branches of onClick.
     */
    public ImageView rateAppIcon,shareAppIcon, moreAppIcon, tileIcon1, tileIcon2, tileIcon3,
            tileIcon4, tileIcon5, tileIcon6;



    /**
     * Labels paired with the icons above, in the same order; tile labels take the matching TITLE
     * constants.
     */
    public TextView 	rateAppLabel, 	shareAppLabel, moreAppLabel, tileLabel1,
            tileLabel2, tileLabel3, tileLabel4, tileLabel5, tileLabel6;

    /**
     * Container rows for each action and tile; each row, its icon and its label are three click
     * targets for one action.
     */
    public LinearLayout shareAppLayout, rateAppLayout, moreAppLayout, tileLayout1, tileLayout2,
            tileLayout3, tileLayout4, tileLayout5, tileLayout6;

    /**
     * Created in initViews and closed before every outgoing action in onClick and
     * showAppPromoDialog; it stays null if initViews fails before reaching it.
     */
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid and every view looked up in initViews must come from this layout, so it is set
        // before any findViewById call.
        setContentView(R.layout.k7531_8);

        frameGrid = (GridView) findViewById(R.id.loadFrameGrid);

        ArrayList<Integer> frameIdList = new ArrayList<Integer>();
        // The loop below reads indexes 0 to 38, so this table must hold at least 39 ids or an
        // ArrayIndexOutOfBoundsException ends onCreate.
        int[] frameIdArray = FrameIdTables.collageTiny4Ids;

        // only the first 39 frames are shown
        for (int i = 0; i < 39; i++) {
            frameIdList.add(frameIdArray[i]);
        }

        // Each grid cell is inflated from the given item layout and shows one id from frameIdList,
        // in list order.
        ResourceItemAdapter frameAdapter = new ResourceItemAdapter(this, R.layout.k7531_38, frameIdList);
        frameGrid.setAdapter(frameAdapter);
        frameGrid.setOnItemClickListener(new ItemClickHandler(this, 5));

        // Any exception in initViews is swallowed, so a missing view silently leaves the rest of
        // the setup undone, including click listeners and possibly adHelper.
        try {
            initViews();
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Opens the market details page for this app's own package; if no activity can handle the
     * market URI, the exception is caught and nothing happens.
     */
    public void RateUS(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception exception) {
        }
    }

    /**
     * Builds the share text from the app_name string plus a Play Store link for this package; on
     * failure it shows a "Sorry" toast, while the share branch of onClick shows a different
     * message.
     */
    public void ShareApp(View view) {
        try {
            String sAux = getResources().getString(R.string.app_name)
                    + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n";
            sAux += "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_SEND);
            // FLAG_ACTIVITY_NEW_TASK starts the chooser target in its own task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(i);
        } catch (Exception exception) {
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    public final void initViews() {
        // The width read here is reused in showAppPromoDialog, so the dialog is sized for the
        // display as seen at creation time.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = BitmapCanvas.getDisplaySize(display);
        // Only the width (size.x) is kept; for a 1080 px wide display imageQuality becomes 1080.
        CollageApplication3.imageQuality = size.x;

        adHelper = new AdHelper(this);
        // The helper is created before any listener is registered, so a click cannot reach
        // adHelper.close() while it is still null.
        adHelper.attach(R.layout.k7531_39);

        ImageView menuButton = (ImageView) findViewById(R.id.Img_menu);
        menuButton.setOnClickListener(new ToolPanelClickListener(this));

        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout 	= (LinearLayout) findViewById(R.id.lin_moreapp);

        tileLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        tileLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        tileLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        tileLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        tileLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        tileLayout6 = (LinearLayout) findViewById(R.id.lin_6);

        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

        tileIcon1 = (ImageView) findViewById(R.id.img_1);
        tileIcon2 = (ImageView) findViewById(R.id.img_2);
        tileIcon3 = (ImageView) findViewById(R.id.img_3);
        tileIcon4 = (ImageView) findViewById(R.id.img_4);
        tileIcon5 = (ImageView) findViewById(R.id.img_5);
        tileIcon6 = (ImageView) findViewById(R.id.img_6);

        // Tile images are set from the same BANNER constants that onClick passes to
        // showAppPromoDialog for the same tile.
        tileIcon1.setImageResource(CollageApplication3.BANNER_LOVE);
        tileIcon2.setImageResource(CollageApplication3.BANNER_3D);
        tileIcon3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
        tileIcon4.setImageResource(CollageApplication3.BANNER_CREATIVE);
        tileIcon5.setImageResource(CollageApplication3.BANNER_HD);
        tileIcon6.setImageResource(CollageApplication3.BANNER_SELFIE);

        moreAppLabel = (TextView) findViewById(R.id.txt_moreapp);
        shareAppLabel = (TextView) findViewById(R.id.txt_shareapp);
        rateAppLabel = (TextView) findViewById(R.id.txt_rateapp);


        tileLabel1 = (TextView) findViewById(R.id.txt_1);
        tileLabel2 = (TextView) findViewById(R.id.txt_2);
        tileLabel3 = (TextView) findViewById(R.id.txt_3);
        tileLabel4 = (TextView) findViewById(R.id.txt_4);
        tileLabel5 = (TextView) findViewById(R.id.txt_5);
        tileLabel6 = (TextView) findViewById(R.id.txt_6);

        TextView appNameLabel = (TextView) findViewById(R.id.txtacoutname);

        appNameLabel.setText(CollageApplication3.EMPTY_TEXT);

        tileLabel1.setText(CollageApplication3.TITLE_LOVE);
        tileLabel2.setText(CollageApplication3.TITLE_3D);
        tileLabel3.setText(CollageApplication3.TITLE_BIRTHDAY);
        tileLabel4.setText(CollageApplication3.TITLE_CREATIVE);
        tileLabel5.setText(CollageApplication3.TITLE_HD);
        tileLabel6.setText(CollageApplication3.TITLE_SELFIE);

        // Layout, icon and label of each entry all use this activity as listener, so onClick must
        // accept all three ids for every action.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);

        tileLayout1.setOnClickListener(this);
        tileLayout2.setOnClickListener(this);
        tileLayout3.setOnClickListener(this);
        tileLayout4.setOnClickListener(this);
        tileLayout5.setOnClickListener(this);
        tileLayout6.setOnClickListener(this);


        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);

        tileIcon1.setOnClickListener(this);
        tileIcon2.setOnClickListener(this);
        tileIcon3.setOnClickListener(this);
        tileIcon4.setOnClickListener(this);
        tileIcon5.setOnClickListener(this);
        tileIcon6.setOnClickListener(this);



        moreAppLabel.setOnClickListener(this);
        shareAppLabel.setOnClickListener(this);
        rateAppLabel.setOnClickListener(this);



        tileLabel1.setOnClickListener(this);
        tileLabel2.setOnClickListener(this);
        tileLabel3.setOnClickListener(this);
        tileLabel4.setOnClickListener(this);
        tileLabel5.setOnClickListener(this);
        tileLabel6.setOnClickListener(this);
    }

    /**
     * Back does not return to a previous screen: it always starts HomeActivity and then finishes
     * this one, so the menu is not kept on the back stack.
     */
    @Override
    public final void onBackPressed() {

        startActivity(new Intent(this, HomeActivity.class));

        finish();
    }

    @Override
    public void onClick(View view) {
        // Each branch compares the clicked id with the row, icon and label ids of one entry; an id
        // matching no branch does nothing.
        if (view.getId() == R.id.lin_rateapp ||
                view.getId() == R.id.img_rateapp ||
                view.getId() == R.id.txt_rateapp) {
            // The ad is closed before leaving for the market; a missing market handler throws, and
            // the catch leaves the screen unchanged.
            adHelper.close();
            try {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id="
                                + getPackageName())));
            } catch (Exception exception) {
            }
        } else if (view.getId() == R.id.lin_moreapp ||
                view.getId() == R.id.img_moreapp ||
                view.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                // Same as the rate branch, but the target URI comes from
                // CollageApplication3.MARKET_URL instead of this package's name.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception exception) {
            }
        } else if (view.getId() == R.id.lin_shareapp ||
                view.getId() == R.id.img_shareapp ||
                view.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                // Builds the same text as ShareApp; if no activity can take the send intent, a
                // toast asks the user to try again.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setType("text/plain");
                String sAux = getResources().getString(R.string.app_name)
                        + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n";
                sAux += "https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(i);
            } catch (Exception exception) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.lin_1 ||
                view.getId() == R.id.img_1 ||
                view.getId() == R.id.txt_1) {
            // Tiles 1 to 6 each pass their own ICON, BANNER, TITLE, DESC and PACKAGE constants;
            // the dialog itself is shared.
            showAppPromoDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, CollageApplication3.TITLE_LOVE, CollageApplication3.DESC_LOVE, CollageApplication3.PACKAGE_LOVE);
        } else if (view.getId() == R.id.lin_2 ||
                view.getId() == R.id.img_2 ||
                view.getId() == R.id.txt_2) {

            showAppPromoDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, CollageApplication3.TITLE_3D, CollageApplication3.DESC_3D, CollageApplication3.PACKAGE_3D);

        } else if (view.getId() == R.id.lin_3 ||
                view.getId() == R.id.img_3 ||
                view.getId() == R.id.txt_3) {
            showAppPromoDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.TITLE_BIRTHDAY, CollageApplication3.DESC_BIRTHDAY, CollageApplication3.PACKAGE_BIRTHDAY);

        } else if (view.getId() == R.id.lin_4 ||
                view.getId() == R.id.img_4 ||
                view.getId() == R.id.txt_4) {

            showAppPromoDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, CollageApplication3.TITLE_CREATIVE, CollageApplication3.DESC_CREATIVE, CollageApplication3.PACKAGE_CREATIVE);

        } else if (view.getId() == R.id.lin_5 ||
                view.getId() == R.id.img_5 ||
                view.getId() == R.id.txt_5) {

            showAppPromoDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, CollageApplication3.TITLE_HD, CollageApplication3.DESC_HD, CollageApplication3.PACKAGE_HD);

        } else if (view.getId() == R.id.lin_6 ||
                view.getId() == R.id.img_6 ||
                view.getId() == R.id.txt_6) {

            showAppPromoDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, CollageApplication3.TITLE_SELFIE, CollageApplication3.DESC_SELFIE, CollageApplication3.PACKAGE_SELFIE);

        }


    }

    /**
     * Builds and shows a fullscreen dialog for one promoted app, then wires its touch areas; the
     * icon argument goes to imgbanner and the banner argument to the icons view.
     */
    public final void showAppPromoDialog(int icon, int banner, String title, String desc, String packageName) {
        adHelper.close();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The title feature must be requested before the dialog's content is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        // Dialog.findViewById finds nothing until a content view is set, so the lookups below come
        // after this call, which receives the layout id.
        BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
        
        RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);

        LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button bt = (Button) dialog.findViewById(R.id.btninstall);

        // The dialog's main area is made square in height to the stored display width, e.g. 1080
        // px on a 1080 px wide display.
        main.getLayoutParams().height = CollageApplication3.imageQuality;

        ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView imgicons = (ImageView) dialog.findViewById(R.id.icons);
        TextView tv_appname = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView tv_dis = (TextView) dialog.findViewById(R.id.txt_dis);

        imgbanner.setImageResource(icon);
        imgicons.setImageResource(banner);

        tv_appname.setText(title);
        tv_dis.setText(desc);

        // The banner is 55% of that width in integer math: 1080 * 55 / 100 = 594; multiplying
        // first keeps precision, while 1080 / 100 * 55 would give 550.
        imgbanner.getLayoutParams().height = CollageApplication3.imageQuality * 55 / 100;

        // Taps on the top and bottom strips go to listeners that hold the dialog, so these areas
        // act on the dialog.
        linbottom.setOnClickListener(new DismissDialogTapListener(dialog));
        lintop.setOnClickListener(new DismissDialogClickListener3(dialog));

        // Only the install button receives the package name, along with this activity and the
        // dialog.
        bt.setOnClickListener(new OpenMarketClickListener(this, dialog, packageName));

    }
}
