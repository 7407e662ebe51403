/*
 * Main menu screen with a grid of 50 frame thumbnails that opens frames through ItemClickHandler,
 * plus rate, share and more-apps actions and six promoted-item slots. onCreate fills the grid
 * first, then initViews binds every layout, icon and label and routes all their clicks to onClick.
 * onClick maps the three views of each slot to one action. The display width found in initViews is
 * kept in the static CollageApplication3.imageQuality, and showAppDialog later uses it to size its
 * dialog. Back goes to HomeActivity instead of the previous screen.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ItemClickHandler;
import app.collage.CloseClickListener2;
import app.collage.DismissDialogListenerC;
import app.collage.DismissDialogListenerE;
import app.collage.OpenMarketListenerB;
import app.collage.CollageApplication3;
import app.collage.ResourceItemAdapter;
import app.collage.FrameIdTables;

import util.BitmapCanvas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainMenuActivity2 extends Activity implements OnClickListener {
	/**
	 * Each slot is a layout with an icon and a label, and all three are click targets for the same
	 * action, so onClick must keep their ids grouped together.
	 */
	public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout,
			layoutApp1, layoutApp2, layoutApp3,
			layoutApp4, layoutApp5, layoutApp6;

	public ImageView rateAppIcon, moreAppIcon, shareAppIcon, iconApp1, iconApp2,
			iconApp3, iconApp4, iconApp5, iconApp6;

	public TextView txtApp1, txtApp2, txtApp3, txtApp4,txtApp5, txtApp6,
			moreAppText, shareAppText, rateAppText;

	/**
	 * Created in initViews; onClick and showAppDialog call close on it before leaving the screen
	 * or opening a dialog.
	 */
	public AdHelper adsManager;
	public GridView frameGrid;

	
	
	/**
	 * Must run after setContentView in onCreate because every lookup reads the inflated layout; if
	 * an id is missing, the lookup returns null and the next setter throws, which onCreate
	 * catches, leaving the later fields unset.
	 */
	public final void initViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = BitmapCanvas.getDisplaySize(display);
		// Stores the display width, not the height, in a static field shared with showAppDialog;
		// on a 1080-pixel-wide screen, for example, the dialog root becomes 1080 pixels tall.
		CollageApplication3.imageQuality = size.x;

		adsManager = new AdHelper(this);
		adsManager.attach(R.layout.k7531_39);

		// MAIN MENU BUTTON
		ImageView menuButton = (ImageView) findViewById(R.id.Img_menu);
		menuButton.setOnClickListener(new CloseClickListener2(this));

		// LINER LAYOUT
		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);

		layoutApp1 = (LinearLayout) findViewById(R.id.lin_1);
		layoutApp2 = (LinearLayout) findViewById(R.id.lin_2);
		layoutApp3 = (LinearLayout) findViewById(R.id.lin_3);
		layoutApp4 = (LinearLayout) findViewById(R.id.lin_4);
		layoutApp5 = (LinearLayout) findViewById(R.id.lin_5);
		layoutApp6 = (LinearLayout) findViewById(R.id.lin_6);

		// IMAGE BUTTON
		rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
		moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
		shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

		iconApp1 = (ImageView) findViewById(R.id.img_1);
		iconApp2 = (ImageView) findViewById(R.id.img_2);
		iconApp3 = (ImageView) findViewById(R.id.img_3);
		iconApp4 = (ImageView) findViewById(R.id.img_4);
		iconApp5 = (ImageView) findViewById(R.id.img_5);
		iconApp6 = (ImageView) findViewById(R.id.img_6);
		
		// The grid slots show the BANNER images, while each slot's dialog receives both its ICON
		// and its BANNER resource.
		iconApp1.setImageResource(CollageApplication3.BANNER_LOVE);
		iconApp2.setImageResource(CollageApplication3.BANNER_3D);
		iconApp3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
		iconApp4.setImageResource(CollageApplication3.BANNER_CREATIVE);
		iconApp5.setImageResource(CollageApplication3.BANNER_HD);
		iconApp6.setImageResource(CollageApplication3.BANNER_SELFIE);		
		// TEXTVIEW
		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);
		txtApp1 = (TextView) findViewById(R.id.txt_1);
		txtApp2 = (TextView) findViewById(R.id.txt_2);
		txtApp3 = (TextView) findViewById(R.id.txt_3);
		txtApp4 = (TextView) findViewById(R.id.txt_4);
		txtApp5 = (TextView) findViewById(R.id.txt_5);
		txtApp6 = (TextView) findViewById(R.id.txt_6);
		TextView txtuserName = (TextView) findViewById(R.id.txtacoutname);

		txtuserName.setText(CollageApplication3.EMPTY_TEXT);//user name
		txtApp1.setText(CollageApplication3.TITLE_LOVE);
		txtApp2.setText(CollageApplication3.TITLE_3D);
		txtApp3.setText(CollageApplication3.TITLE_BIRTHDAY);
		txtApp4.setText(CollageApplication3.TITLE_CREATIVE);
		txtApp5.setText(CollageApplication3.TITLE_HD);
		txtApp6.setText(CollageApplication3.TITLE_SELFIE);

		
		// this handles all 27 click targets (nine layouts, nine icons, nine labels), and onClick
		// tells them apart only by view id.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);

		layoutApp1.setOnClickListener(this);
		layoutApp2.setOnClickListener(this);
		layoutApp3.setOnClickListener(this);
		layoutApp4.setOnClickListener(this);
		layoutApp5.setOnClickListener(this);
		layoutApp6.setOnClickListener(this);

		rateAppIcon.setOnClickListener(this);
		moreAppIcon.setOnClickListener(this);
		shareAppIcon.setOnClickListener(this);

		iconApp1.setOnClickListener(this);
		iconApp2.setOnClickListener(this);
		iconApp3.setOnClickListener(this);
		iconApp4.setOnClickListener(this);
		iconApp5.setOnClickListener(this);
		iconApp6.setOnClickListener(this);

		moreAppText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);

		txtApp1.setOnClickListener(this);
		txtApp2.setOnClickListener(this);
		txtApp3.setOnClickListener(this);
		txtApp4.setOnClickListener(this);
		txtApp5.setOnClickListener(this);
		txtApp6.setOnClickListener(this);
	}

	@Override
	public final void onPause() {

		super.onPause();
	}

	
	@Override
	public final void onBackPressed() {

		// Back starts HomeActivity and finishes this activity, rather than returning to whatever
		// started it.
		Intent i = new Intent(MainMenuActivity2.this, HomeActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	public final void onResume() {

		super.onResume();
	}

	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k7531_8);

		frameGrid = (GridView) findViewById(R.id.loadFrameGrid);

		// Copies exactly the first 50 ids, so frameSmallIds must hold at least 50 entries or this
		// loop throws ArrayIndexOutOfBoundsException.
		ArrayList<Integer> frameList = new ArrayList<Integer>();
		int[] frameIds = FrameIdTables.frameSmallIds;
		for(int it = 0; it < 50; it++) {
			frameList.add(frameIds[it]);
		}
		ResourceItemAdapter frameAdapter = new ResourceItemAdapter(this, R.layout.k7531_38, frameList);
		frameGrid.setAdapter(frameAdapter);
		ItemClickHandler listener = new ItemClickHandler(this, 1);
		frameGrid.setOnItemClickListener(listener);
		
		// The grid is set up before this call, so if initViews throws, the exception is caught and
		// ignored and the frame grid still works.
		try {
			initViews();
		} catch (Exception e) {
		}
	}

	
	
	@Override
	public void onClick(View v) {
		// Rate opens this app's own store page through the market: scheme; if no app handles that
		// scheme, startActivity throws, the exception is ignored, and the tap does nothing.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			adsManager.close();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {

			// The ad view is closed before leaving, the same as in the rate and share branches.
			adsManager.close();
			try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(CollageApplication3.MARKET_URL));
				startActivity(i);
			} catch (Exception r) {
			}

		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {

			adsManager.close();
			try {
				// Plain-text share of the app name plus a store link built from getPackageName(),
				// with FLAG_ACTIVITY_NEW_TASK set on the intent. On failure a toast is shown,
				// while the rate and more-apps branches stay silent.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {

			// The six slot branches differ only in which CollageApplication3 constants they pass;
			// the PACKAGE constant goes in as the url given to the install button's listener.
			String appName = CollageApplication3.TITLE_LOVE;
			String appDis = CollageApplication3.DESC_LOVE;
			String url = CollageApplication3.PACKAGE_LOVE;

			showAppDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, appName, appDis, url);

		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {

			String appName = CollageApplication3.TITLE_3D;
			String appDis = CollageApplication3.DESC_3D;
			String url = CollageApplication3.PACKAGE_3D;

			showAppDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, appName, appDis, url);

		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {

			String appName = CollageApplication3.TITLE_BIRTHDAY;
			String appDis = CollageApplication3.DESC_BIRTHDAY;
			String url = CollageApplication3.PACKAGE_BIRTHDAY;


			showAppDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, appName, appDis, url);

		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {

			String appName = CollageApplication3.TITLE_CREATIVE;
			String appDis = CollageApplication3.DESC_CREATIVE;
			String url = CollageApplication3.PACKAGE_CREATIVE;

			showAppDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, appName, appDis, url);

		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {

			String appName = CollageApplication3.TITLE_HD;
			String appDis = CollageApplication3.DESC_HD;
			String url = CollageApplication3.PACKAGE_HD;

			showAppDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, appName, appDis, url);

		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {

			String appName = CollageApplication3.TITLE_SELFIE;
			String appDis = CollageApplication3.DESC_SELFIE;
			String url = CollageApplication3.PACKAGE_SELFIE;

			showAppDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, appName, appDis, url);

		}
	}
	
	/**
	 * Builds a full-screen, untitled dialog for one promoted item after closing the ad view. Its
	 * views are looked up only after BitmapCanvas.showDialog has been given the layout. Heights
	 * come from imageQuality, so initViews must have run first.
	 */
	public final void showAppDialog(int iconId, int bannerId, String title, String description, String url) {
		adsManager.close();
		Dialog dialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = dialog.getWindow();
		BitmapCanvas.setWindowBackground(0, window);

		BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);

		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout top = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout bottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button install = (Button) dialog.findViewById(R.id.btninstall);

		// set dialog height
		main.getLayoutParams().height = CollageApplication3.imageQuality;

		ImageView iconImageView = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView iconView = (ImageView) dialog.findViewById(R.id.icons);
		TextView textViewAppName = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView textViewDiscription = (TextView) dialog
				.findViewById(R.id.txt_dis);

		// iconId is shown in the imgbanner view, which gets the 55% height below, and bannerId is
		// shown in the icons view.
		iconImageView.setImageResource(iconId);
		iconView.setImageResource(bannerId);
		textViewAppName.setText(title);
		textViewDiscription.setText(description);
		// Banner height is 55% of imageQuality, multiplying before dividing to keep integer
		// precision: 1080 * 55 = 59400, and 59400 / 100 = 594, while dividing first would give 10
		// * 55 = 550.
		iconImageView.getLayoutParams().height = CollageApplication3.imageQuality * 55 / 100;

		// The bottom band, top band and install button each get a listener holding the dialog; the
		// install listener also receives this activity and the url.
		bottom.setOnClickListener(new DismissDialogListenerC(dialog));
		top.setOnClickListener(new DismissDialogListenerE(dialog));
		install.setOnClickListener(new OpenMarketListenerB(this, dialog, url));
	}

	
}
