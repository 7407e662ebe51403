/*
 * Shows a collage image decoded from the file path given in the launching intent's "imgPath"
 * extra, along with a panel of rate, share and more-apps actions and six feature tiles that each
 * open a full-screen promo dialog. onCreate decodes the file into a bitmap, publishes the path
 * through the static imagePath field for other screens, wires the delete and share buttons, and
 * then calls initViews to bind the panel; any failure inside initViews is swallowed. A tap on a
 * row's layout, image or text reaches onClick, which either fires a store or share intent or calls
 * showAppDialog with that tile's CollageApplication3 constants. initViews stores an x value from
 * BitmapCanvas.getDisplaySize into CollageApplication3.imageQuality, and showAppDialog later reads
 * it to size the dialog. The bitmap is recycled in onDestroy, and Back goes to
 * CollageListActivity.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CloseDialogListener2;
import app.collage.CollageApplication3;
import app.collage.ControlPanelClickListener;
import app.collage.DeleteConfirmListener;
import app.collage.DialogCloseListenerC;
import app.collage.OpenMarketListener3;
import app.collage.OpenHomeListener;
import util.BitmapCanvas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PhotoResultActivity extends Activity implements View.OnClickListener {
    /**
     * Static so that other screens can read it without an intent: SharePhotoActivity reads this
     * field directly. It holds the path from the most recently created PhotoResultActivity and
     * stays null until one has run onCreate in this process.
     */
    public static String imagePath;
    /**
     * The decoded image shown in shareImage. This activity owns it and recycles it in onDestroy,
     * so nothing may keep drawing it after that.
     */
    public Bitmap bitmap;
    /**
     * Created in initViews. The rate, more and share branches of onClick, and showAppDialog, all
     * call close() on it, so those paths rely on initViews having got past its creation.
     */
    public AdHelper adHelper;

    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView shareImage;

    /**
     * Each panel row is made of a layout, an image and a text view, and all three are registered
     * with this activity. A tap anywhere on a row therefore reaches the same onClick branch.
     */
    public LinearLayout rateAppLayout;
    public LinearLayout shareAppLayout;
    public LinearLayout moreAppLayout;
    public LinearLayout featureLayout1;
    public LinearLayout featureLayout2;
    public LinearLayout featureLayout3;
    public LinearLayout featureLayout4;
    public LinearLayout featureLayout5;
    public LinearLayout featureLayout6;

    public ImageView rateAppImage;
    public ImageView shareAppImage;
    public ImageView moreAppImage;

    public ImageView featureImage1;
    public ImageView featureImage2;
    public ImageView featureImage3;
    public ImageView featureImage4;
    public ImageView featureImage5;
    public ImageView featureImage6;

    public TextView rateAppText;
    public TextView shareAppText;
    public TextView moreAppText;
    public TextView featureText1;
    public TextView featureText2;
    public TextView featureText3;
    public TextView featureText4;
    public TextView featureText5;
    public TextView featureText6;

    @Override
    public void onClick(View view) {
        // Each branch tests all three ids of its row, so the row responds even when a child view
        // receives the tap instead of its container.
        int LinearRateApp = R.id.lin_rateapp;
        if (view.getId() == LinearRateApp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            // Called before the intent is fired on every panel action.
            adHelper.close();
            try {
                // Opens the store page for this app's own package through the market scheme. If no
                // app can handle it, the exception is dropped and the tap has no visible effect.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                // Same pattern, but for the fixed address in CollageApplication3.MARKET_URL.
                // Failures are silent here too.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception e2) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                // Shares text only, with no image: the app name, a fixed invitation sentence and
                // the store address built from getPackageName(). Unlike the two branches above, a
                // failure here shows a toast.
                Intent intent = new Intent("android.intent.action.SEND");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.TEXT",getResources().getString(R.string.app_name)+ ":-\n"+("Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=") + getPackageName());
          startActivity(intent);
         
      } catch (Exception unused2) {
          Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
      }
        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // The six tile branches differ only in the constants they pass: the ICON constant goes
            // first and the BANNER constant second, in showAppDialog's parameter order. An id that
            // matches no branch falls through and does nothing.
            String exName = CollageApplication3.TITLE_LOVE;
            String exDisc = CollageApplication3.DESC_LOVE;
            String exUrl = CollageApplication3.PACKAGE_LOVE;
            showAppDialog(CollageApplication3.ICON_LOVE,CollageApplication3.BANNER_LOVE, exName, exDisc, exUrl);
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
			String exName = CollageApplication3.TITLE_3D;
			String exDisc = CollageApplication3.DESC_3D;
			String exUrl = CollageApplication3.PACKAGE_3D;
			showAppDialog(CollageApplication3.ICON_3D,CollageApplication3.BANNER_3D, exName, exDisc, exUrl);
		} else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
			String exName = CollageApplication3.TITLE_BIRTHDAY;
			String exDisc = CollageApplication3.DESC_BIRTHDAY;
			String exUrl = CollageApplication3.PACKAGE_BIRTHDAY;
            showAppDialog(CollageApplication3.ICON_BIRTHDAY,CollageApplication3.BANNER_BIRTHDAY, exName, exDisc, exUrl);
		} else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            String exName = CollageApplication3.TITLE_CREATIVE;
            String exDisc = CollageApplication3.DESC_CREATIVE;
            String exUrl = CollageApplication3.PACKAGE_CREATIVE;
            showAppDialog(CollageApplication3.ICON_CREATIVE,CollageApplication3.BANNER_CREATIVE, exName, exDisc, exUrl);
		} else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            String exName = CollageApplication3.TITLE_HD;
            String exDisc = CollageApplication3.DESC_HD;
            String exUrl = CollageApplication3.PACKAGE_HD;
            showAppDialog(CollageApplication3.ICON_HD,CollageApplication3.BANNER_HD, exName, exDisc, exUrl);
		} else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            String exName = CollageApplication3.TITLE_SELFIE;
            String exDisc = CollageApplication3.DESC_SELFIE;
            String exUrl = CollageApplication3.PACKAGE_SELFIE;
            showAppDialog(CollageApplication3.ICON_SELFIE,CollageApplication3.BANNER_SELFIE, exName, exDisc, exUrl);
        }

    }

    /**
     * The first int is set on the imgbanner view and the second on the icons view. The two strings
     * fill the name and description texts, and url is handed only to the install button's
     * listener.
     */
    public final void showAppDialog(int image_banner,int image_app,final String appName, String desc, final String url) {
     adHelper.close();
     // requestWindowFeature has to be called before the dialog gets its content, which is why it
     // comes before the showDialog call.
     final Dialog dailog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
     dailog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
     BitmapCanvas.setWindowBackground(0, dailog.getWindow());
     // This call is given the dialog's layout id, and every view lookup below comes after it, so
     // keep them in this order.
     BitmapCanvas.showDialog(dailog, R.layout.k7531_37, true);

     RelativeLayout main =  dailog.findViewById(R.id.main);
     LinearLayout linTop = dailog.findViewById(R.id.lintop);
     LinearLayout linBottom = dailog.findViewById(R.id.linbottom);
     Button button = dailog.findViewById(R.id.btninstall);
     // The root height comes from imageQuality, which initViews sets. Because initViews registers
     // the click listeners only after setting it, this method never sees it unset.
     main.getLayoutParams().height = CollageApplication3.imageQuality;

     ImageView ivbaner = dailog.findViewById(R.id.imgbanner);
     ImageView ivapp = dailog.findViewById(R.id.icons);
     TextView tvName = dailog.findViewById(R.id.txt_appname);
     TextView tvDis = dailog.findViewById(R.id.txt_dis);

     ivbaner.setImageResource(image_banner);
     ivapp.setImageResource(image_app);
     tvName.setText(appName);
     tvDis.setText(desc);

     // The banner gets 55% of the root height in integer math. For example, with imageQuality
     // 1080: 1080*55 = 59400, and 59400/100 = 594 px. Multiplying first matters, because 55/100
     // alone would be 0 in int arithmetic.
     ivbaner.getLayoutParams().height = CollageApplication3.imageQuality *55 /100;
     // The top and bottom strips each get a listener built around this dialog. The install
     // button's listener also receives the activity and the url.
     linBottom.setOnClickListener(new DialogCloseListenerC(dailog));
     linTop.setOnClickListener(new CloseDialogListener2(dailog));
     button.setOnClickListener(new OpenMarketListener3(this,dailog,url));
 }

    /**
     * Looks views up in the activity layout, so it must run after setContentView in onCreate.
     */
    public final void initViews() {
        // Set first, before any panel listener exists, so showAppDialog can rely on it.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        adHelper = new AdHelper(this);
        adHelper.attach(R.layout.k7531_39);

        ImageView menuImage;
        menuImage = findViewById(R.id.Img_menu);
        // The menu icon's listener is built with this activity.
        menuImage.setOnClickListener(new ControlPanelClickListener(this));

        rateAppLayout = findViewById(R.id.lin_rateapp);
         shareAppLayout = findViewById(R.id.lin_shareapp);
         moreAppLayout = findViewById(R.id.lin_moreapp);

         featureLayout1 = findViewById(R.id.lin_1);
         featureLayout2 = findViewById(R.id.lin_2);
        featureLayout3 = findViewById(R.id.lin_3);
          featureLayout4 = findViewById(R.id.lin_4);
         featureLayout5 = findViewById(R.id.lin_5);
         featureLayout6 = findViewById(R.id.lin_6);

         rateAppImage = findViewById(R.id.img_rateapp);
         moreAppImage = findViewById(R.id.img_moreapp);
        shareAppImage = findViewById(R.id.img_shareapp);

        featureImage1 = findViewById(R.id.img_1);
        featureImage2 = findViewById(R.id.img_2);
        featureImage3 = findViewById(R.id.img_3);
        featureImage4 = findViewById(R.id.img_4);
        featureImage5 = findViewById(R.id.img_5);
        featureImage6 = findViewById(R.id.img_6);

        // Images and titles are applied in lin_1 to lin_6 order with the same constant families
        // that onClick uses for those ids. Reorder both places together, or a tile will open the
        // wrong dialog.
        featureImage1.setImageResource(CollageApplication3.BANNER_LOVE);
        featureImage2.setImageResource(CollageApplication3.BANNER_3D);
        featureImage3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
        featureImage4.setImageResource(CollageApplication3.BANNER_CREATIVE);
        featureImage5.setImageResource(CollageApplication3.BANNER_HD);
        featureImage6.setImageResource(CollageApplication3.BANNER_SELFIE);

          moreAppText = findViewById(R.id.txt_moreapp);
         shareAppText = findViewById(R.id.txt_shareapp);
         rateAppText = findViewById(R.id.txt_rateapp);

         featureText1 = findViewById(R.id.txt_1);
         featureText2 = findViewById(R.id.txt_2);
         featureText3 = findViewById(R.id.txt_3);
         featureText4 = findViewById(R.id.txt_4);
         featureText5 = findViewById(R.id.txt_5);
         featureText6 = findViewById(R.id.txt_6);

        TextView txtAcout = findViewById(R.id.txtacoutname);
        // Filled from CollageApplication3.EMPTY_TEXT.
        txtAcout.setText(CollageApplication3.EMPTY_TEXT);

        featureText1.setText(CollageApplication3.TITLE_LOVE);
        featureText2.setText(CollageApplication3.TITLE_3D);
        featureText3.setText(CollageApplication3.TITLE_BIRTHDAY);
        featureText4.setText(CollageApplication3.TITLE_CREATIVE);
        featureText5.setText(CollageApplication3.TITLE_HD);
        featureText6.setText(CollageApplication3.TITLE_SELFIE);

        // Registration comes last, so no click can arrive before every field above has been bound.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        featureLayout1.setOnClickListener(this);
        featureLayout2.setOnClickListener(this);
        featureLayout3.setOnClickListener(this);
        featureLayout4.setOnClickListener(this);
        featureLayout5.setOnClickListener(this);
        featureLayout6.setOnClickListener(this);

        rateAppImage .setOnClickListener(this);
        moreAppImage.setOnClickListener(this);
        shareAppImage.setOnClickListener(this);
        featureImage1.setOnClickListener(this);
        featureImage2.setOnClickListener(this);
        featureImage3.setOnClickListener(this);
        featureImage4.setOnClickListener(this);
        featureImage5.setOnClickListener(this);
        featureImage6.setOnClickListener(this);

        moreAppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        featureText1.setOnClickListener(this);
        featureText2.setOnClickListener(this);
        featureText3.setOnClickListener(this);
        featureText4.setOnClickListener(this);
        featureText5.setOnClickListener(this);
        featureText6.setOnClickListener(this);
    }
    @Override
    public final void onBackPressed() {
        // Back always starts CollageListActivity and finishes this screen instead of returning to
        // the previous one, so this activity is not left on the back stack.
        Intent intent = new Intent(PhotoResultActivity.this, CollageListActivity.class);

        startActivity(intent);
        finish();
    }
    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // Must come before setContentView, as the platform requires.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo_result);
        shareImage = findViewById(R.id.imgShare);
        deleteButton = findViewById(R.id.imgDeleteButton);
        shareButton = findViewById(R.id.imgShareButton);
        // Stored in the static field before decoding, so SharePhotoActivity sees the path even if
        // decoding fails.
        imagePath = getIntent().getStringExtra("imgPath");
        // decodeFile returns null for a missing or undecodable file. setImageBitmap(null) then
        // leaves the view empty, and the null check in onDestroy covers that case.
        bitmap = BitmapFactory.decodeFile(imagePath);
        shareImage.setImageBitmap(bitmap);
        shareImage.invalidate();
        // The delete and share buttons get listener objects constructed with this activity.
        deleteButton.setOnClickListener(new DeleteConfirmListener(this));
        shareButton.setOnClickListener(new OpenHomeListener(this));

        try {
            // Any exception is swallowed, so the photo still shows even if panel setup fails.
            // Views after the failing step stay unbound and have no click listener.
            initViews();
        } catch (Exception unused){

        }
    }

    @Override
    public final void onDestroy() {
        // A recycled bitmap can no longer be drawn. Clearing the field right after also prevents a
        // second recycle.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        super.onPause();
    }

    @Override
    public final void onResume() {

        super.onResume();
    }
}
