/*
 * Shows the photo whose path PhotoResultActivity last stored in its static imagePath, with per-app
 * share buttons and the same promo panel and dialog as the result screen. onCreate builds the
 * share message, hands the file to the media scanner, loads a preview through Universal Image
 * Loader, and attaches listener objects built with this activity to the Instagram, Facebook,
 * WhatsApp and share-all buttons. It then collapses the native ad area when offline and runs
 * initViews inside a catch-all. shareImageToApp checks that the target package is installed, warns
 * in a dialog if it is not, and otherwise sends the file to that package through a FileProvider
 * URI. Back returns to MainMenuActivity, and when online it also opens a fixed web page.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CollageApplication3;
import app.collage.DialogChoiceListener;
import app.collage.DialogCloseClickListener;
import app.collage.DismissPromptListener;
import app.collage.MediaScanClient;
import app.collage.OpenWebsiteClick;
import app.collage.RateAppClick;
import app.collage.ShareFacebookListener;
import app.collage.ShareImageListener;
import app.collage.ShareInstagramClick;
import app.collage.ShareWhatsappListener;
import app.collage.ShowStyleListener;
import util.BitmapCanvas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SharePhotoActivity extends Activity implements View.OnClickListener {

    public ImageView shareItemImage;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    /**
     * The file built from PhotoResultActivity.imagePath in onCreate. It serves as both the
     * media-scan path and the preview source.
     */
    public File imageFile;

	/**
	 * Created in initViews. Every rate, more and share branch of onClick, and showAppDialog, calls
	 * close() on it, so those paths need initViews to have got past its creation.
	 */
	public AdHelper adHelper;

    /**
     * Each panel row has a layout, an image and a text view, and all three are registered with
     * this activity, so a tap anywhere on a row lands in the same onClick branch.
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
   /**
    * Leading text of shareText. Its trailing newline puts the store address on its own line.
    */
   public final String shareMessagePrefix ="Create your own Photo by below app link and click app link to download app\n";
   /**
    * Assigned once in onCreate and then used as EXTRA_TEXT by shareImageToApp. It stays null until
    * onCreate has reached that point.
    */
   public String shareText ;



    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photo);

        // Composed from the prefix, the store listing address and this app's package name, so the
        // link always follows the installed package.
        shareText = shareMessagePrefix+"https://play.google.com/store/apps/details?id="+getPackageName();

        // The native ad container's click listener is built with this activity.
        findViewById(R.id.NativeAdsLarge).setOnClickListener(new OpenWebsiteClick(this));
        shareItemImage = (ImageView) findViewById(R.id.imageViewShareItem);

        imageLoader = ImageLoader.getInstance();

        // While loading, the preview shows ic_empty. It switches to the platform gallery icon if
        // loading fails or the URI is empty.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.ic_empty);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptions = builder.build();


        // new File(imagePath) throws NullPointerException on a null path. This line sits outside
        // the try, so this screen requires PhotoResultActivity to have set the static field
        // earlier in the same process.
        String imagePath = PhotoResultActivity.imagePath;

        File src = new File(imagePath);
        imageFile = src;

        Context applicationContext = getApplicationContext();
        MediaScanClient mediaScanClient = new MediaScanClient();
        // The scanner client gets the absolute path, and the connection is stored on it in the
        // same expression that calls connect(). The scan itself runs asynchronously after onCreate
        // returns.
        mediaScanClient.path = imageFile.getAbsolutePath();
        (mediaScanClient.connection = new MediaScannerConnection(applicationContext, mediaScanClient)).connect();
        imageLoader.displayImage("file://" + imageFile, shareItemImage, displayOptions);

        BitmapFactory.decodeFile(PhotoResultActivity.imagePath);
        // The four share buttons each get a listener object constructed with this activity.
        findViewById(R.id.imageViewInstagram).setOnClickListener(new ShareInstagramClick(this));
        findViewById(R.id.imageViewFacebook).setOnClickListener(new ShareFacebookListener(this));
        findViewById(R.id.imageViewWhatsapp).setOnClickListener(new ShareWhatsappListener(this));
        findViewById(R.id.imageViewShareAll).setOnClickListener(new ShareImageListener(this));


        // When offline, the ad container's height is set to 0 so that it takes no space. This runs
        // before the first layout pass, so the new height is used without requestLayout.
        if(!CollageApplication3.isNetworkAvailable(getApplicationContext())){
            findViewById(R.id.NativeAdsLarge).getLayoutParams().height = 0;
        }

        try {
            // Any exception is swallowed, so the preview and share buttons stay usable even if
            // panel setup fails. Views after the failing step stay unbound and have no click
            // listener.
            initViews();
        } catch (Exception unused){

        }
    }

    /**
     * nameApp is used both for the installed-package lookup and as the target package of the share
     * intent. nameAppNotInstallToast is only used in the warning text, followed by " App not
     * found".
     */
    public final void shareImageToApp(String nameApp, String nameAppNotInstallToast){
        try {

            // getPackageInfo throws NameNotFoundException when the package is not installed. The
            // broad catch turns that case, or any other failure of the lookup, into the warning
            // dialog.
            getPackageManager().getPackageInfo(nameApp, 1);
        } catch (Exception unused) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SharePhotoActivity.this);
            builder.setTitle("Warning");
            builder.setMessage(nameAppNotInstallToast.concat(" App not found"));
            builder.setPositiveButton("OK", new DialogChoiceListener(2));
            builder.show();
            // Returns after showing the warning, so no intent is built when the target app is
            // missing.
            return;
        }
        File sharedFile = new File(PhotoResultActivity.imagePath);
        String uriPath = sharedFile.getPath();
        Intent share = new Intent(Intent.ACTION_SEND);
        // A wildcard image type with setPackage limits the send to the one named app. EXTRA_TEXT
        // carries shareText alongside the image.
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        share.setPackage(nameApp);
        // FileProvider.getUriForFile throws IllegalArgumentException if the file is outside the
        // paths configured for the authority named in the file_provider_authority string. That
        // exception is not caught here.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SharePhotoActivity.this, SharePhotoActivity.this.getString(R.string.file_provider_authority), new File(uriPath)));
        // The intent is wrapped in a chooser titled "Share via" even though it already targets one
        // package.
        SharePhotoActivity.this.startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public final void onBackPressed() {
        // Both branches start MainMenuActivity and finish this screen. Only when the network is
        // available does it also call GlobleDataClass.openCustomTab with a fixed address.
        if(CollageApplication3.isNetworkAvailable(getApplicationContext())){
            startActivity(new Intent(SharePhotoActivity.this, MainMenuActivity.class));
            finish();
            GlobleDataClass.openCustomTab(SharePhotoActivity.this,"https://play2352.atmegame.com/start");

        }else {
            startActivity(new Intent(SharePhotoActivity.this, MainMenuActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch tests all three ids of its row, so the row responds even when a child view
        // receives the tap instead of its container.
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            adHelper.close();
            try {
                // Opens the store page for this app's own package through the market scheme. If no
                // handler exists, the exception is dropped and nothing visible happens.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception unused) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                // Opens the fixed CollageApplication3.MARKET_URL. Failures are silent.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception unused2) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                // Shares text only: the app name, a fixed invitation sentence and the store
                // address for getPackageName(). Unlike the branches above, a failure here shows a
                // toast.
                Intent intent = new Intent("android.intent.action.SEND");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setType("text/plain");
          intent.putExtra("android.intent.extra.TEXT",getResources().getString(R.string.app_name)+ ":-\n"+("Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=") + getPackageName());
          startActivity(intent);
         
      } catch (Exception unused2) {
          Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
      }
        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // The six tile branches differ only in their constants. The ICON constant is passed
            // first and the BANNER constant second, in showAppDialog's parameter order. Ids that
            // match no branch are ignored.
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
     * The first int is set on the imgbanner view and the second on the icons view. The strings
     * fill the name and description texts, and url goes only to the install button's listener.
     */
    public final void showAppDialog(int image_banner,int image_app,final String appName, String desc, final String url) {
		adHelper.close();
		final Dialog dailog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// requestWindowFeature must come before the dialog gets its content, hence its place
		// before the showDialog call.
		dailog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0, dailog.getWindow());
		// This call receives the dialog's layout id, and all the view lookups below come after it,
		// so keep that order.
		BitmapCanvas.showDialog(dailog, R.layout.k7531_37, true);

		RelativeLayout main =  dailog.findViewById(R.id.main);
		LinearLayout linTop = dailog.findViewById(R.id.lintop);
		LinearLayout linBottom = dailog.findViewById(R.id.linbottom);
		Button button = dailog.findViewById(R.id.btninstall);
		// The root height comes from imageQuality, which initViews sets before it registers any
		// listener that can reach this method.
		main.getLayoutParams().height = CollageApplication3.imageQuality;

		ImageView ivbaner = dailog.findViewById(R.id.imgbanner);
		ImageView ivapp = dailog.findViewById(R.id.icons);
		TextView tvName = dailog.findViewById(R.id.txt_appname);
		TextView tvDis = dailog.findViewById(R.id.txt_dis);

        ivbaner.setImageResource(image_banner);
        ivapp.setImageResource(image_app);
		tvName.setText(appName);
		tvDis.setText(desc);

		// Banner height is 55% of the root in integer math. For example, with imageQuality 720:
		// 720*55 = 39600, and 39600/100 = 396 px. Dividing first would give 55/100 = 0.
		ivbaner.getLayoutParams().height = CollageApplication3.imageQuality *55 /100;

		// The bottom and top strips get listeners built around the dialog. The install button's
		// listener also receives this activity and the url.
		linBottom.setOnClickListener(new DismissPromptListener(dailog));
		linTop.setOnClickListener(new DialogCloseClickListener(dailog));
		button.setOnClickListener(new RateAppClick(this,dailog,url));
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
     * Looks views up in the activity layout, so it must run after setContentView.
     */
    public final void initViews() {
        // Set first, so showAppDialog never reads it before it is assigned on this screen.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;

        adHelper = new AdHelper(this);
        adHelper.attach(R.layout.k7531_39);

        ImageView menuImage;
        menuImage = findViewById(R.id.Img_menu);
        // The menu icon's listener is built with this activity.
        menuImage.setOnClickListener(new ShowStyleListener(this));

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

        // Images and titles follow lin_1 to lin_6 with the same constant families that onClick
        // uses for those ids. Change both places together, or a tile will open the wrong dialog.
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

        // Listeners are registered last, so no click can arrive before every field above has been
        // bound.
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
 
}
