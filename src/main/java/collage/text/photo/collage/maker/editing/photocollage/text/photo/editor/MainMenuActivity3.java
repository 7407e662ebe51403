/*
 * Builds a menu screen with a grid of frame thumbnails, three app actions (rate, more apps, share)
 * and six promoted-app rows. onCreate fills the grid, then initViews binds every row's layout,
 * icon and caption to this activity's onClick. initViews also stores the display width in the
 * static CollageApplication3.imageQuality and creates the AdHelper. onClick and showDetailDialog
 * both depend on that width and that helper. onClick sends the store and share rows to external
 * intents, and each promo row to showDetailDialog with that row's constants.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ActionTriggerListener;
import app.collage.CollageApplication3;
import app.collage.DismissAlertListener;
import app.collage.DismissPopupListener;
import app.collage.FrameIdTables;
import app.collage.ItemClickHandler;
import app.collage.OpenStoreListener;
import app.collage.ResourceItemAdapter;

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
import java.util.List;

public class MainMenuActivity3 extends Activity implements View.OnClickListener {

    /**
     * Rows for the three app actions; the layout, its icon and its caption are each matched by the
     * same onClick branch.
     */
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout moreAppLayout;

    /**
     * Rows for the six promoted apps; row N pairs with img_N and txt_N and with one group of
     * CollageApplication3 constants (1 love, 2 3D, 3 birthday, 4 creative, 5 HD, 6 selfie).
     */
    public LinearLayout itemLayout1;
    public LinearLayout itemLayout2;
    public LinearLayout itemLayout3;
    public LinearLayout itemLayout4;
    public LinearLayout itemLayout5;
    public LinearLayout itemLayout6;

    public ImageView rateAppIcon;
    public ImageView shareAppIcon;
    public ImageView moreAppIcon;

    public ImageView itemIcon1;
    public ImageView itemIcon2;
    public ImageView itemIcon3;
    public ImageView itemIcon4;
    public ImageView itemIcon5;
    public ImageView itemIcon6;

    public TextView rateAppText;
    public TextView shareAppText;
    public TextView moreAppText;

    public TextView txtItem1;
    public TextView txtItem2;
    public TextView txtItem3;
    public TextView txtItem4;
    public TextView txtItem5;
    public TextView txtItem6;

    /**
     * Created in initViews; onClick and showDetailDialog call close on it, so clicks need
     * initViews to have got past its creation.
     */
    public AdHelper adManager;

    /**
     * Grid bound in onCreate to the first 50 frame ids.
     */
    public GridView frameGrid;

    /**
     * Closes the ad helper, then shows a full-screen dialog with a preview image, icon, title and
     * description. Its Install button gets the target package name. Its sizes come from
     * CollageApplication3.imageQuality, so initViews must have set that value first.
     */
    public final void showDetailDialog(int previewImageResId, int iconResId, String appTitle, String appDescription, String packageName) {
        adManager.close();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
        
        RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout linearTop = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linearBottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button installButton = (Button) dialog.findViewById(R.id.btninstall);
        
        // The root is as tall as the display is wide, making a square panel; a 1080 px wide
        // display gives a 1080 px high root.
        mainLayout.getLayoutParams().height = CollageApplication3.imageQuality;
        
        ImageView previewImage = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView iconImage = (ImageView) dialog.findViewById(R.id.icons);
        TextView appTitleText = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView appDescText = (TextView) dialog.findViewById(R.id.txt_dis);

        previewImage.setImageResource(previewImageResId);
        iconImage.setImageResource(iconResId);
        appTitleText.setText(appTitle);
        appDescText.setText(appDescription);
        // The preview takes 55% of the display width, in integer math: 1080 * 55 / 100 = 594 px.
        previewImage.getLayoutParams().height = (CollageApplication3.imageQuality * 55) / 100;
        
        // The bottom and top strips and the Install button each get their own listener built on
        // this dialog; only the Install listener also gets packageName.
        linearBottom.setOnClickListener(new DismissPopupListener(dialog));
        linearTop.setOnClickListener(new DismissAlertListener(dialog));
        installButton.setOnClickListener(new OpenStoreListener(this, dialog, packageName));
    }

    /**
     * Called from onCreate after setContentView, since every findViewById here needs that layout
     * inflated. It binds the views, sets the six promo icons and titles, and routes every click to
     * onClick.
     */
    public final void initViews() {
        // Shared static state: the x of the display size becomes the width that showDetailDialog
        // later uses for its sizes.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
    	adManager = new AdHelper(this);
        // AdHelper is given this layout resource right after it is created.
        adManager.attach(R.layout.k7531_39);

        ImageView menuButton = (ImageView) findViewById(R.id.Img_menu);
        // The menu icon is the only view here that gets its own listener rather than onClick.
        menuButton.setOnClickListener(new ActionTriggerListener(this));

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

        // The grid rows show the BANNER_ constants as their icons.
        itemIcon1.setImageResource(CollageApplication3.BANNER_LOVE);
        itemIcon2.setImageResource(CollageApplication3.BANNER_3D);
        itemIcon3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
        itemIcon4.setImageResource(CollageApplication3.BANNER_CREATIVE);
        itemIcon5.setImageResource(CollageApplication3.BANNER_HD);
        itemIcon6.setImageResource(CollageApplication3.BANNER_SELFIE);

        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        txtItem1 = (TextView) findViewById(R.id.txt_1);
        txtItem2 = (TextView) findViewById(R.id.txt_2);
        txtItem3 = (TextView) findViewById(R.id.txt_3);
        txtItem4 = (TextView) findViewById(R.id.txt_4);
        txtItem5 = (TextView) findViewById(R.id.txt_5);
        txtItem6 = (TextView) findViewById(R.id.txt_6);

        ((TextView) findViewById(R.id.txtacoutname)).setText(CollageApplication3.EMPTY_TEXT);

        // The titles here are the same TITLE_ values onClick later passes to showDetailDialog.
        txtItem1.setText(CollageApplication3.TITLE_LOVE);
        txtItem2.setText(CollageApplication3.TITLE_3D);
        txtItem3.setText(CollageApplication3.TITLE_BIRTHDAY);
        txtItem4.setText(CollageApplication3.TITLE_CREATIVE);
        txtItem5.setText(CollageApplication3.TITLE_HD);
        txtItem6.setText(CollageApplication3.TITLE_SELFIE);

        // The layout, icon and caption of every row are registered, so a tap anywhere on a row
        // reaches onClick.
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
        moreAppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        txtItem1.setOnClickListener(this);
        txtItem2.setOnClickListener(this);
        txtItem3.setOnClickListener(this);
        txtItem4.setOnClickListener(this);
        txtItem5.setOnClickListener(this);
        txtItem6.setOnClickListener(this);
    }

    /**
     * Starts HomeActivity and then finishes this one, so Back always opens the home screen, not
     * the previous activity in the stack.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Picks the action by the clicked view's id. Each row answers to three ids: its layout, its
     * icon and its caption. Rate, more apps and share are checked first; then rows 1 to 5 in
     * order, and row 6 last. An id matching none of these does nothing.
     */
    @Override
    public void onClick(View clickedView) {
        if (clickedView.getId() == R.id.lin_rateapp || clickedView.getId() == R.id.img_rateapp || clickedView.getId() == R.id.txt_rateapp) {
            // The ad helper is closed before any activity is launched.
            adManager.close();
            try {
                // Opens this app's own store page by package name. Any exception is caught, for
                // example when no app handles the market: scheme, and the tap then does nothing.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception ignored) {
            }
        } else if (clickedView.getId() == R.id.lin_moreapp || clickedView.getId() == R.id.img_moreapp || clickedView.getId() == R.id.txt_moreapp) {
            adManager.close();
            try {
                // Same as rating, but opens the fixed CollageApplication3.MARKET_URL.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception ignored) {
            }
        } else {
            if (clickedView.getId() == R.id.lin_shareapp || clickedView.getId() == R.id.img_shareapp || clickedView.getId() == R.id.txt_shareapp) {
                adManager.close();
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
                    sendIntent.setFlags(268435456);
                    sendIntent.setType("text/plain");
                    // The shared text is the app name followed by a fixed message and a Play Store
                    // link built from this package's name.
                    sendIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(sendIntent);
                } catch (Exception e) {
                    // A failed launch shows a short toast instead of crashing.
                    Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
            } else if (clickedView.getId() != R.id.lin_1 && clickedView.getId() != R.id.img_1 && clickedView.getId() != R.id.txt_1) {
                if (clickedView.getId() != R.id.lin_2 && clickedView.getId() != R.id.img_2 && clickedView.getId() != R.id.txt_2) {
                    if (clickedView.getId() != R.id.lin_3 && clickedView.getId() != R.id.img_3 && clickedView.getId() != R.id.txt_3) {
                        if (clickedView.getId() != R.id.lin_4 && clickedView.getId() != R.id.img_4 && clickedView.getId() != R.id.txt_4) {
                            if (clickedView.getId() != R.id.lin_5 && clickedView.getId() != R.id.img_5 && clickedView.getId() != R.id.txt_5) {
                                // Row 6 is the only row tested positively, so unmatched ids end
                                // here with no action.
                                if (clickedView.getId() == R.id.lin_6 || clickedView.getId() == R.id.img_6 || clickedView.getId() == R.id.txt_6) {
                                    // The ICON_ constant is passed as the preview image and the
                                    // BANNER_ constant as the small icon, in that parameter order.
                                    showDetailDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, CollageApplication3.TITLE_SELFIE, CollageApplication3.DESC_SELFIE, CollageApplication3.PACKAGE_SELFIE);
                                }
                            } else {
                                showDetailDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, CollageApplication3.TITLE_HD, CollageApplication3.DESC_HD, CollageApplication3.PACKAGE_HD);
                            }
                        } else {
                            showDetailDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, CollageApplication3.TITLE_CREATIVE, CollageApplication3.DESC_CREATIVE, CollageApplication3.PACKAGE_CREATIVE);
                        }
                    } else {
                        showDetailDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.TITLE_BIRTHDAY, CollageApplication3.DESC_BIRTHDAY, CollageApplication3.PACKAGE_BIRTHDAY);
                    }
                } else {
                    showDetailDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, CollageApplication3.TITLE_3D, CollageApplication3.DESC_3D, CollageApplication3.PACKAGE_3D);
                }
            } else {
                showDetailDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, CollageApplication3.TITLE_LOVE, CollageApplication3.DESC_LOVE, CollageApplication3.PACKAGE_LOVE);
            }
        }
    }

    /**
     * Sets up the grid first and then calls initViews. Any exception from initViews is caught and
     * dropped, so the screen stays open with whatever views were bound before the failure.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k7531_8);
        frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
        List<Integer> movedFrameIds = new ArrayList<>();
        // FrameIdTables.collageTiny1Ids must hold at least 50 entries. A shorter array throws
        // ArrayIndexOutOfBoundsException, which is not inside the try.
        int[] frameIds = FrameIdTables.collageTiny1Ids;
        for (int i = 0; i < 50; i++)
            movedFrameIds.add(frameIds[i]);
        // Each grid cell uses layout k7531_38 and shows one of the copied frame ids.
        frameGrid.setAdapter(new ResourceItemAdapter(this, R.layout.k7531_38, movedFrameIds));
        // Item clicks go to ItemClickHandler built with this activity and the value 2.
        frameGrid.setOnItemClickListener(new ItemClickHandler(this, 2));
        try {
            initViews();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only calls the base implementation; no state is saved here.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Only calls the base implementation; views and the ad helper are not rebuilt on resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
