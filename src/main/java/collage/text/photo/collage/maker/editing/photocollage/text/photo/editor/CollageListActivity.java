/*
 * Shows a grid of saved collage images read from PHOTO_FOLDER, next to a panel of rate, share,
 * more-apps and six promoted-app entries. onCreate sets the layout and calls initViews, which
 * stores the screen width in the shared imageQuality value, creates the AdHelper and binds every
 * panel view to this activity's onClick. onResume rebuilds the file list each time the screen
 * returns and feeds it to one long-lived PhotoListAdapter, switching between the grid and an
 * empty-state text. onClick routes taps to store or share intents, or to showAppDialog, which
 * sizes its full-screen dialog from imageQuality; onDestroy clears the image loader's caches.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import static app.collage.CollageApplication3.*;

import app.collage.PhotoListAdapter;
import app.collage.PanelClickListener;
import app.collage.DismissDialogListener;
import app.collage.RatePromptClickListener;
import app.collage.SortComparator;
import app.collage.PngFileFilter;
import app.collage.ItemClickHandler;

import android.annotation.SuppressLint;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.BitmapCanvas;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import model.FileItem;

@SuppressLint("SimpleDateFormat")
public class CollageListActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Rebuilt from disk on every onResume; once the adapter exists, its items field is pointed at
	 * this same list.
	 */
	public ArrayList<FileItem> savedFiles;
	public  GridView collageGrid;
	/**
	 * The pattern gives the abbreviated month, a two-digit day, a 12-hour hour and minute, and an
	 * AM/PM marker; it is static, so all instances share it.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");

	/**
	 * Created on the first resume that finds at least one file and reused afterwards; it stays
	 * null if no file was ever found, which onDestroy checks for.
	 */
	public PhotoListAdapter editDialog;
	public AdHelper adHelper;
	/**
	 * Each of the three fixed entries and the six numbered entries has a row, an image and a
	 * label, all wired to onClick in initViews.
	 */
	public LinearLayout rateAppLayout,shareAppLayout,moreAppLayout,
	layout1,layout2,layout3,layout4,layout5,layout6;
	public ImageView imgRateApp,imgShareApp,imgMoreApp,
	img1,img2,img3,img4,img5,img6;
	public TextView txtRateApp,txtShareApp,txtMoreApp,
	txt1,txt2,txt3,txt4,txt5,txt6;
	

	/**
	 * Starts with an empty list so savedFiles is never null before the first onResume.
	 */
	public CollageListActivity() {
		savedFiles = new ArrayList<FileItem>();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A fresh list on each resume, so files added or deleted while the activity was away show
		// up without stale entries.
		savedFiles = new ArrayList<FileItem>();
		File dir = new File(PHOTO_FOLDER + "/");
		if (dir.exists()) {
			// Only files accepted by PngFileFilter are listed, and SortComparator with argument 0
			// sets their order in the grid.
			File[] files = dir.listFiles(new PngFileFilter());
			Arrays.sort(files, new SortComparator(0));
			for (int i = 0; i < files.length; i++) {
				// Each item keeps the file's last-modified time, formatted with DATE_FORMAT, and
				// its absolute path.
				String date = DATE_FORMAT.format(new Date(files[i]
						.lastModified()));
				String path = files[i].getAbsolutePath();
				FileItem item = new FileItem();
				item.date = date;
				item.path = path;
				savedFiles.add(item);
			}
		}

		collageGrid = (GridView) findViewById(R.id.collagegrid);
		TextView txtview = (TextView) findViewById(R.id.textview_saved_item);
		if (savedFiles.size() > 0) {
			txtview.setVisibility(View.GONE);
			collageGrid.setVisibility(View.VISIBLE);
			// The adapter and its image options are built only once; later resumes take the else
			// branch, swap in the new list and call notifyDataSetChanged so the grid redraws.
			if (editDialog == null) {
				editDialog = new PhotoListAdapter(this,
						R.layout.k7531_21, savedFiles);
				editDialog.context = this;
				new ArrayList<>();
				editDialog.items = savedFiles;
				editDialog.imageLoader = ImageLoader.getInstance();
				// Grid cells show ic_empty while a thumbnail loads, and the platform gallery icon
				// when loading fails or the URI is empty.
				DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
				optionsBuilder.showImageOnLoading(R.drawable.ic_empty);
				optionsBuilder.showImageOnFail(android.R.drawable.ic_menu_gallery);
				optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
				editDialog.options = optionsBuilder.build();
				collageGrid.setAdapter(editDialog);
				collageGrid.setOnItemClickListener(new ItemClickHandler(this, 0));
			} else {
				editDialog.items = savedFiles;
				editDialog.notifyDataSetChanged();
			}
		} else {
			collageGrid.setVisibility(View.GONE);
			txtview.setVisibility(View.VISIBLE);
		}
	}

	public final void initViews() 
	{		Display display = getWindowManager().getDefaultDisplay();
     	// imageQuality becomes the screen width in pixels and is read later by showAppDialog; for
     	// example, a 1080-pixel-wide screen gives 1080.
     	Point screensize = BitmapCanvas.getDisplaySize(display);
     	imageQuality = screensize.x;
     	
     	// onClick and showAppDialog call close on adHelper, so those paths expect initViews to
     	// have run first.
     	adHelper = new AdHelper(this);
		adHelper.attach(R.layout.k7531_39);

		ImageView backButton =(ImageView) findViewById(R.id.Img_menu);
		backButton.setOnClickListener(new PanelClickListener(this));
		
		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);	
		layout1 = (LinearLayout) findViewById(R.id.lin_1);
		layout2 = (LinearLayout) findViewById(R.id.lin_2);
		layout3 = (LinearLayout) findViewById(R.id.lin_3);
		layout4 = (LinearLayout) findViewById(R.id.lin_4);
		layout5 = (LinearLayout) findViewById(R.id.lin_5);
		layout6 = (LinearLayout) findViewById(R.id.lin_6);
		
		imgRateApp =(ImageView) findViewById(R.id.img_rateapp);	
		imgMoreApp =(ImageView) findViewById(R.id.img_moreapp);	
		imgShareApp =(ImageView) findViewById(R.id.img_shareapp);	
		img1 =(ImageView) findViewById(R.id.img_1);	
		img2 =(ImageView) findViewById(R.id.img_2);
		img3 =(ImageView) findViewById(R.id.img_3);
		img4 =(ImageView) findViewById(R.id.img_4);
		img5 =(ImageView) findViewById(R.id.img_5);
		img6 =(ImageView) findViewById(R.id.img_6);
		
		
		// Each numbered slot takes its icon and title from the same theme's constants that onClick
		// passes to showAppDialog, so a slot's image, label and dialog stay matched.
		img1.setImageResource(ICON_LOVE);
		img2.setImageResource(ICON_3D);
		img3.setImageResource(ICON_BIRTHDAY);
		img4.setImageResource(ICON_CREATIVE);
		img5.setImageResource(ICON_HD);
		img6.setImageResource(ICON_SELFIE);

		txtMoreApp =(TextView) findViewById(R.id.txt_moreapp);	
		txtShareApp =(TextView) findViewById(R.id.txt_shareapp);	
		txtRateApp =(TextView) findViewById(R.id.txt_rateapp);	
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
		
		// The row, image and label of each entry all route to onClick, so a tap anywhere on an
		// entry has the same effect.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);	
		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		layout4.setOnClickListener(this);
		layout5.setOnClickListener(this);
		layout6.setOnClickListener(this);
		imgRateApp.setOnClickListener(this);
		imgMoreApp.setOnClickListener(this);
		imgShareApp.setOnClickListener(this);	
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		img5.setOnClickListener(this);
		img6.setOnClickListener(this);
		txtMoreApp.setOnClickListener(this);
		txtShareApp.setOnClickListener(this);
		txtRateApp.setOnClickListener(this);	
		txt1.setOnClickListener(this);
		txt2.setOnClickListener(this);
		txt3.setOnClickListener(this);
		txt4.setOnClickListener(this);
		txt5.setOnClickListener(this);
		txt6.setOnClickListener(this);
		
	}
	public final void showAppDialog(int banner, int icon, String appname, String desc,
			final String pname)
	{
		
		// The side menu is closed before the dialog is built.
		adHelper.close();
		
		final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0,dialog.getWindow());
		BitmapCanvas.showDialog(dialog,R.layout.k7531_37,true);
		
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);
		
		// The content area is as tall as the screen is wide: with imageQuality 1080 it is 1080
		// pixels, and the banner below gets 55*1080/100 = 594 pixels.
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
		
		// The top and bottom strips dismiss the dialog, while the install button receives the
		// activity, the dialog and pname through RatePromptClickListener.
		linbottom.setOnClickListener(new DismissDialogListener(dialog));
		lintop.setOnClickListener(new DismissDialogListener(dialog));
		btninstall.setOnClickListener(new RatePromptClickListener(this,dialog,pname));
	}
	
	@Override
	public final void onBackPressed(){
		// Back opens MainMenuActivity and finishes this activity, so this screen is not left on
		// the back stack.
		Intent mainIntent =new Intent(CollageListActivity.this, MainMenuActivity.class);
		startActivity(mainIntent);
		CollageListActivity.this.finish();
	}
	
	@Override
	public final void onDestroy() { 
		try {
			// Only an adapter built in onResume holds an image loader; each isInited check throws
			// IllegalStateException, which the catch below absorbs, so super.onDestroy still runs.
			if (editDialog != null) {
				// clear the image loader's memory cache and disk cache
				ImageLoader imageLoader = editDialog.imageLoader;
				if (!imageLoader.isInited()) {
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				}
				imageLoader.clearMemoryCache();
				if (!imageLoader.isInited()) {
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				}
				imageLoader.clearDiskCache();
				if (!imageLoader.isInited()) {
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				}
				imageLoader.clearDiskCache();

			}
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById there resolves
		// against it.
		setContentView(R.layout.k7531_32);
		try {
			initViews();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Each branch matches the row, image and label ids of one entry; ids that match no branch
		// do nothing.
		if(v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp ||
				v.getId() == R.id.txt_rateapp)
		{
			adHelper.close();
			try {
				// Opens the store page for this app's own package through a market URI; if no
				// activity can handle it, the exception is ignored.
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
			    // Shares plain text made of the app name and a store link built from
			    // getPackageName(); unlike the two other store actions, a failure here shows a
			    // toast.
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
