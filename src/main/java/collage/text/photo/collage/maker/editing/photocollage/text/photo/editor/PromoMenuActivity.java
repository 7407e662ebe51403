/*
 * Shows a panel of rate, share, more-apps and six promoted-app entries, with no saved-file grid.
 * onCreate sets the layout, wires the imageViewSavedPhoto button to ReturnHomeClickListener, then
 * calls initViews, which stores the screen width in the shared imageQuality value, creates the
 * AdHelper and binds every entry to onClick. onClick opens store or share intents for the three
 * fixed entries and calls showAppDialog for the numbered ones. showAppDialog builds a full-screen
 * dialog whose heights are derived from imageQuality.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static app.collage.CollageApplication3.*;

import app.collage.ReturnHomeClickListener;
import app.collage.CloseClickListener;
import app.collage.DismissDialogListener;
import app.collage.CancelDialogListener;
import app.collage.OpenMarketListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.BitmapCanvas;

public class PromoMenuActivity extends Activity implements View.OnClickListener 
{
	/**
	 * Each of the three fixed entries and the six numbered entries has a row, an image and a
	 * label, and all of them are bound to onClick in initViews.
	 */
	public AdHelper adHelper;
	public LinearLayout rateAppLayout,shareAppLayout,moreAppLayout,
	layout1,layout2,layout3,layout4,layout5,layout6;
	public ImageView rateImage,shareImage,moreImage,
	img1,img2,img3,img4,img5,img6;
	public TextView rateText,shareText,moreText,
	txt1,txt2,txt3,txt4,txt5,txt6;

	/*****************************
	 * Initialize layouts
	 ***************************/
	public final void initViews() 
	{
		// imageQuality is set to the screen width in pixels; showAppDialog later reads it to size
		// the dialog, so initViews has to run before any dialog opens.
		Display display = getWindowManager().getDefaultDisplay();
     	Point screensize = BitmapCanvas.getDisplaySize(display);
     	imageQuality = screensize.x;
		
		adHelper = new AdHelper(this);
		// The side-menu calls in onClick and showAppDialog depend on this helper being created here.
		adHelper.attach(R.layout.k7531_39);

		ImageView backButton =(ImageView) findViewById(R.id.Img_menu);
		// The Img_menu image gets CloseClickListener, separate from the imageViewSavedPhoto button
		// wired in onCreate.
		backButton.setOnClickListener(new CloseClickListener(this));
		
		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);	
		layout1 = (LinearLayout) findViewById(R.id.lin_1);
		layout2 = (LinearLayout) findViewById(R.id.lin_2);
		layout3 = (LinearLayout) findViewById(R.id.lin_3);
		layout4 = (LinearLayout) findViewById(R.id.lin_4);
		layout5 = (LinearLayout) findViewById(R.id.lin_5);
		layout6 = (LinearLayout) findViewById(R.id.lin_6);
		
		rateImage =(ImageView) findViewById(R.id.img_rateapp);	
		moreImage =(ImageView) findViewById(R.id.img_moreapp);	
		shareImage =(ImageView) findViewById(R.id.img_shareapp);	
		img1 =(ImageView) findViewById(R.id.img_1);	
		img2 =(ImageView) findViewById(R.id.img_2);
		img3 =(ImageView) findViewById(R.id.img_3);
		img4 =(ImageView) findViewById(R.id.img_4);
		img5 =(ImageView) findViewById(R.id.img_5);
		img6 =(ImageView) findViewById(R.id.img_6);
		
		
		// Each numbered slot's icon and title come from the same theme constants that onClick
		// hands to showAppDialog, so image, label and dialog stay matched.
		img1.setImageResource(ICON_LOVE);
		img2.setImageResource(ICON_3D);
		img3.setImageResource(ICON_BIRTHDAY);
		img4.setImageResource(ICON_CREATIVE);
		img5.setImageResource(ICON_HD);
		img6.setImageResource(ICON_SELFIE);

		moreText =(TextView) findViewById(R.id.txt_moreapp);	
		shareText =(TextView) findViewById(R.id.txt_shareapp);	
		rateText =(TextView) findViewById(R.id.txt_rateapp);	
		txt1 =(TextView) findViewById(R.id.txt_1);
		txt2 =(TextView) findViewById(R.id.txt_2);
		txt3 =(TextView) findViewById(R.id.txt_3);
		txt4 =(TextView) findViewById(R.id.txt_4);
		txt5 =(TextView) findViewById(R.id.txt_5);
		txt6 =(TextView) findViewById(R.id.txt_6);
		TextView txtname =(TextView) findViewById(R.id.txtacoutname);
		txtname.setText(EMPTY_TEXT);
		txt1.setText(TITLE_LOVE);
		txt2.setText(TITLE_3D);
		txt3.setText(TITLE_BIRTHDAY);
		txt4.setText(TITLE_CREATIVE);
		txt5.setText(TITLE_HD);
		txt6.setText(TITLE_SELFIE);
		
		// Row, image and label of every entry point at this activity's onClick, so a tap on any
		// part of an entry behaves the same.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);	
		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		layout4.setOnClickListener(this);
		layout5.setOnClickListener(this);
		layout6.setOnClickListener(this);
		rateImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		shareImage.setOnClickListener(this);	
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		img6.setOnClickListener(this);
		moreText.setOnClickListener(this);
		shareText.setOnClickListener(this);
		rateText.setOnClickListener(this);	
		txt1.setOnClickListener(this);
		txt2.setOnClickListener(this);
		txt3.setOnClickListener(this);
		txt4.setOnClickListener(this);
		txt5.setOnClickListener(this);
		txt6.setOnClickListener(this);
		
	}
	
	/*****************************
	 * Shows Dialog to download or reject promo apps
	 ***************************/
	public final void showAppDialog(int banner, int icon, String appname, String desc,
			final String pname)
	{
		
		// The side menu is closed first, then the dialog is built.
		adHelper.close();
		
		// A full-screen dialog without a title; the layout is passed to BitmapCanvas.showDialog
		// before the child views are looked up from the dialog.
		final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0,dialog.getWindow());
		BitmapCanvas.showDialog(dialog,R.layout.k7531_37,true);
		
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);
		
		// The content area is as tall as the screen is wide; with imageQuality 720 it is 720
		// pixels, and the banner is 55*720/100 = 396 pixels high.
		main.getLayoutParams().height =imageQuality;
		ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView imgicon = (ImageView) dialog.findViewById(R.id.icons);
		TextView txtappname = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView txtdis = (TextView) dialog.findViewById(R.id.txt_dis);
	
		imgbanner.setImageResource(banner);
		imgicon.setImageResource(icon);
		txtappname.setText(appname);
		txtdis.setText(desc);
	
		int height =(55*imageQuality)/100;
		ViewGroup.LayoutParams params =imgbanner.getLayoutParams();
		params.height =height;
		
		// The bottom strip goes through DismissDialogListener and the top strip through
		// CancelDialogListener; the install button gets the activity, the dialog and pname through
		// OpenMarketListener.
		linbottom.setOnClickListener(new DismissDialogListener(dialog));
		lintop.setOnClickListener(new CancelDialogListener(dialog));
		btninstall.setOnClickListener(new OpenMarketListener(this,dialog,pname));
	}
	
	@Override
	public final void onBackPressed(){
		// Back opens MainMenuActivity and finishes this activity, so it is not kept on the back
		// stack.
		Intent mainIntent =new Intent(PromoMenuActivity.this, MainMenuActivity.class);
		startActivity(mainIntent);
		PromoMenuActivity.this.finish();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, since all later findViewById calls resolve against it; the
		// imageViewSavedPhoto button is wired outside the try, so it works even if initViews
		// throws.
		setContentView(R.layout.k7531_26);
		
		ImageView backButton = (ImageView) findViewById(R.id.imageViewSavedPhoto);
		backButton.setOnClickListener(new ReturnHomeClickListener(this));

		try 
		{
			initViews();
		}catch (Exception e) 
		{ }
	}
	
	@Override
	public void onClick(View v) 
	{
		// Each branch matches the row, image and label ids of one entry; any other id falls
		// through with no effect.
		if(v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp ||
				v.getId() == R.id.txt_rateapp)
		{
			adHelper.close();
			try {
				// Opens the store page for this app's own package through a market URI; if nothing
				// handles it, the exception is dropped.
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName()));
				startActivity(i);
				} catch (Exception e) {
			}
		}else if(v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp)
		{
			adHelper.close();
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);				
				intent.setData(Uri.parse(MARKET_URL));
				startActivity(intent);
			} catch (Exception e) {
			}
		}else if(v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp)
		
		{
			adHelper.close();
			try {
			    // Builds a plain-text share made of the app name and a store link from
			    // getPackageName(); here a failure shows a toast, unlike the two store branches
			    // above.
			    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			    sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    sharingIntent.setType("text/plain");
			    String shareBody = getResources().getString(R.string.app_name)+":-\n"+
			    		"Create your cool photo collage with this awesome app. Please download via below link. " +
			    		"\nhttps://play.google.com/store/apps/details?id="+getPackageName();
			   
			    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);			    
			    startActivity(sharingIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		}else 
		if(v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || 
				v.getId() == R.id.txt_1)
		{
			// Slots 1 to 6 each pass their own banner, icon, title, description and package
			// constants to showAppDialog.
			String appname =TITLE_LOVE;
			String desc =DESC_LOVE;
			String pname =PACKAGE_LOVE;
			
			showAppDialog(BANNER_LOVE,ICON_LOVE,appname,desc,pname);
		}else if(v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || 
				v.getId() == R.id.txt_2)
		{
			String appname =TITLE_3D;
			String desc =DESC_3D;
			String pname =PACKAGE_3D;
			
			showAppDialog(BANNER_3D,ICON_3D,appname,desc,pname);
		}else if(v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || 
				v.getId() == R.id.txt_3)
		{
			
			String appname =TITLE_BIRTHDAY;
			String desc =DESC_BIRTHDAY;
			String pname =PACKAGE_BIRTHDAY;
			
			showAppDialog(BANNER_BIRTHDAY,ICON_BIRTHDAY,appname,desc,pname);
		}else if(v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || 
				v.getId() == R.id.txt_4)
		{
			String appname =TITLE_CREATIVE;
			String desc =DESC_CREATIVE;
			String pname =PACKAGE_CREATIVE;
			
			showAppDialog(BANNER_CREATIVE,ICON_CREATIVE,appname,desc,pname);
		}else if(v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || 
				v.getId() == R.id.txt_5)
		{
			String appname =TITLE_HD;
			String desc =DESC_HD;
			String pname = PACKAGE_HD;
			
			showAppDialog(BANNER_HD,ICON_HD,appname,desc,pname);
		}else if(v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || 
				v.getId() == R.id.txt_6)
		{
			String appname =TITLE_SELFIE;
			String desc =DESC_SELFIE;
			String pname =PACKAGE_SELFIE;
			
			showAppDialog(BANNER_SELFIE,ICON_SELFIE,appname,desc,pname);
		}
		
	}
	
	
}
