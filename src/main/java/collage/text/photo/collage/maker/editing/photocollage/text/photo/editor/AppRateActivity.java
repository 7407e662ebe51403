/*
 * Drives a screen that shows a grid of collage frame thumbnails alongside rate, share, more-apps
 * and six promoted-app tiles. onCreate fills the grid from the first 49 entries of a frame id
 * table, then calls initViews. initViews records the screen width in AppGlobals.imageQuality,
 * creates the AdHelper and wires every tile view to onClick. onClick routes each tap by view id:
 * the rate, more-apps and share tiles fire intents, while the six numbered tiles pass their
 * AppGlobals texts, images and package name to showAppDialog. showAppDialog sizes its dialog from
 * the stored width and closes the AdHelper first, so it depends on initViews having run.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.AppRateClickListener;
import common.AppGlobals;
import app.collage.DismissDialogListener;
import app.collage.FrameIdTables;
import app.collage.ItemClickHandler;
import app.collage.ResourceItemAdapter;
import app.collage.RunEditorActionListener;

import util.BitmapCanvas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import java.util.ArrayList;

public class AppRateActivity extends Activity implements View.OnClickListener{
	/**
	 * Opens the store page for this app's own package through a market URI; if no activity can
	 * handle it, the exception is swallowed and nothing is shown.
	 */
	public void RateUS(View view) {
		try {
			Intent intent = new Intent("android.intent.action.VIEW", Uri
					.parse(new StringBuilder("market://details?id=").append(
							getPackageName()).toString()));
			startActivity(intent);
		} catch (Exception localException) {
		}

	}

	/**
	 * Builds a plain-text message of the app name, a fixed sentence and a Play Store link for this
	 * package, then hands it to any app that accepts ACTION_SEND; on failure only a short "Sorry"
	 * toast appears.
	 */
	public void ShareApp(View view) {
		try {
			String app_name = getResources().getString(R.string.app_name);
			String download_link = app_name + ":-\n"
					+ "Create your cool photo collage with this awesome app. Please download via below link. \n"
					+ "https://play.google.com/store/apps/details?id="
					+ getPackageName();
			Intent intent = new Intent("android.intent.action.SEND");
			// setFlags replaces every flag already on the intent rather than adding to them.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", download_link);
			startActivity(intent);
		} catch (Exception localException) {
			Toast.makeText(getApplicationContext(),
					"Sorry", Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * These fields hold the views looked up in initViews and stay null until that method reaches
	 * each lookup.
	 */
	public GridView frameGrid;
	public AdHelper adHelper;
	public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout, layout1, layout2, layout3, layout4, layout5, layout6;
	public ImageView rateAppImage, moreAppImage, shareAppImage, image1, image2, image3, image4, image5, image6;
	public TextView rateAppText, shareAppText, moreAppText, text1, text2, text3, text4, text5, text6;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k7531_8);
		frameGrid = (GridView) findViewById(R.id.loadFrameGrid);
		ArrayList<Integer> frameImageItems = new ArrayList<>();
		int[] ids = FrameIdTables.collageTiny2Ids;
		// The loop reads indices 0 to 48, so the id table must hold at least 49 entries or an
		// ArrayIndexOutOfBoundsException ends onCreate; any entries past index 48 are not shown.
		int count = 49;
		for (int i = 0; i < count; i++) {
			frameImageItems.add(ids[i]);
		}
		ResourceItemAdapter frameImageGridAdapter = new ResourceItemAdapter(this, R.layout.k7531_38, frameImageItems);
		frameGrid.setAdapter(frameImageGridAdapter);
		frameGrid.setOnItemClickListener(new ItemClickHandler(this, 3));
		// Any exception thrown inside initViews is caught and ignored, so setup stops at the
		// failing step and later fields stay null; adHelper is created near the start, and both
		// onClick and showAppDialog rely on it being set.
		try {
			initViews();
		} catch (Exception e) {


		}
	}

	// Show AppDialog
	public final void showAppDialog(int bannerLove, int iconLove, String title, String description, final String packageName) {
		// Closes the AdHelper before the dialog opens, which needs initViews to have created it
		// already.
		adHelper.close();
		final Dialog dialog = new Dialog(AppRateActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// requestWindowFeature has to run before any content is set on the dialog, since Android
		// throws otherwise; the findViewById calls below only return views once a layout with
		// these ids is on the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0, dialog.getWindow());
		BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);

		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btn = (Button) dialog.findViewById(R.id.btninstall);
		// The root container's height is set to the screen width that initViews stored, so the
		// dialog scales with the device rather than using a fixed size.
		main.getLayoutParams().height = AppGlobals.imageQuality;
		ImageView img = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView imgicon = (ImageView) dialog.findViewById(R.id.icons);
		TextView txttitle = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView txtdes = (TextView) dialog.findViewById(R.id.txt_dis);
		img.setImageResource(bannerLove);
		imgicon.setImageResource(iconLove);
		txttitle.setText(title);
		txtdes.setText(description);
		// The banner takes 55 percent of the screen width with integer division: a width of 1080
		// gives (55 * 1080) / 100 = 594 pixels, and 720 gives 396.
		img.getLayoutParams().height = (55 * AppGlobals.imageQuality) / 100;
		// Tapping the top or bottom strip dismisses the dialog, while the install button gets a
		// listener that holds both the dialog and the target package name.
		linbottom.setOnClickListener(new DismissDialogListener(dialog));
		lintop.setOnClickListener(new DismissDialogListener(dialog));
		btn.setOnClickListener(new AppRateClickListener(this, dialog, packageName));
	}

	public final void initViews() {
		final Display d = getWindowManager().getDefaultDisplay();
		// screen width, used to size the app dialog
		AppGlobals.imageQuality = BitmapCanvas.getDisplaySize(d).x;
		// adHelper is created here, before any tile is wired, so every onClick branch that calls
		// adHelper.close can rely on it once this line has run.
		adHelper = new AdHelper(this);
		adHelper.attach(R.layout.k7531_39);
		ImageView img_menu = (ImageView) findViewById(R.id.Img_menu);
		img_menu.setOnClickListener(new RunEditorActionListener(this));

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		layout1 = (LinearLayout) findViewById(R.id.lin_1);
		layout2 = (LinearLayout) findViewById(R.id.lin_2);
		layout3 = (LinearLayout) findViewById(R.id.lin_3);
		layout4 = (LinearLayout) findViewById(R.id.lin_4);
		layout5 = (LinearLayout) findViewById(R.id.lin_5);
		layout6 = (LinearLayout) findViewById(R.id.lin_6);
		rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
		moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
		shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
		image1 = (ImageView) findViewById(R.id.img_1);
		image2 = (ImageView) findViewById(R.id.img_2);
		image3 = (ImageView) findViewById(R.id.img_3);
		image4 = (ImageView) findViewById(R.id.img_4);
		image5 = (ImageView) findViewById(R.id.img_5);
		image6 = (ImageView) findViewById(R.id.img_6);

		// The six numbered tiles show their banners and titles in a fixed order (1 love, 2 3D, 3
		// birthday, 4 creative, 5 HD, 6 selfie), and onClick uses the same numbering to choose the
		// dialog content.
		image1.setImageResource(AppGlobals.BANNER_LOVE);
		image2.setImageResource(AppGlobals.BANNER_3D);
		image3.setImageResource(AppGlobals.BANNER_BIRTHDAY);
		image4.setImageResource(AppGlobals.BANNER_CREATIVE);
		image5.setImageResource(AppGlobals.BANNER_HD);
		image6.setImageResource(AppGlobals.BANNER_SELFIE);
		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);
		text1 = (TextView) findViewById(R.id.txt_1);
		text2 = (TextView) findViewById(R.id.txt_2);
		text3 = (TextView) findViewById(R.id.txt_3);
		text4 = (TextView) findViewById(R.id.txt_4);
		text5 = (TextView) findViewById(R.id.txt_5);
		text6 = (TextView) findViewById(R.id.txt_6);
		TextView appName = (TextView) findViewById(R.id.txtacoutname);
		appName.setText(AppGlobals.EMPTY_TEXT);
		text1.setText(AppGlobals.TITLE_LOVE);
		text2.setText(AppGlobals.TITLE_3D);
		text3.setText(AppGlobals.TITLE_BIRTHDAY);
		text4.setText(AppGlobals.TITLE_CREATIVE);
		text5.setText(AppGlobals.TITLE_HD);
		text6.setText(AppGlobals.TITLE_SELFIE);
		// The layout, image and text of each tile all use this activity as listener, so a tap on
		// any part of a tile reaches the same onClick branch.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		layout4.setOnClickListener(this);
		layout5.setOnClickListener(this);
		layout6.setOnClickListener(this);
		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		image4.setOnClickListener(this);
		image5.setOnClickListener(this);
		image6.setOnClickListener(this);
		moreAppText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		text1.setOnClickListener(this);
		text2.setOnClickListener(this);
		text3.setOnClickListener(this);
		text4.setOnClickListener(this);
		text5.setOnClickListener(this);
		text6.setOnClickListener(this);
	}

	/**
	 * onPause and onResume only delegate to the superclass.
	 */
	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onBackPressed() {
		// Back always opens HomeActivity and then finishes this activity, rather than using the
		// default back handling.
		startActivity(new Intent(this, HomeActivity.class));
		finish();
	}

	@Override
	public void onClick(View v) {
		// Each branch matches the layout, image and text ids of one tile; a view id that matches
		// no branch is ignored.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
			// Sends the same store intent as RateUS, but closes the AdHelper first; failures are
			// swallowed without feedback.
			adHelper.close();
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ getPackageName()));
				startActivity(intent);
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
			adHelper.close();
			try {
				// Opens the fixed AppGlobals.MARKET_URL link; an error here is ignored without any
				// message.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppGlobals.MARKET_URL));
				startActivity(intent);
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
			adHelper.close();
			try {

				// Builds the same message and intent as ShareApp; only the AdHelper close and the
				// failure toast text differ.
				String download_link = getResources().getString(
						R.string.app_name)
						+ ":-\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. \n"
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName();
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, download_link);
				startActivity(i);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
			// The numbered-tile branches do not close the AdHelper themselves, because
			// showAppDialog does that before building the dialog.
			String title = AppGlobals.TITLE_LOVE;
			String description = AppGlobals.DESC_LOVE;
			String packageName = AppGlobals.PACKAGE_LOVE;
			showAppDialog(AppGlobals.ICON_LOVE, AppGlobals.BANNER_LOVE,title, description, packageName);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
			String title = AppGlobals.TITLE_3D;
			String description = AppGlobals.DESC_3D;
			String packageName = AppGlobals.PACKAGE_3D;
			showAppDialog(AppGlobals.ICON_3D, AppGlobals.BANNER_3D,title, description, packageName);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
			String title = AppGlobals.TITLE_BIRTHDAY;
			String description = AppGlobals.DESC_BIRTHDAY;
			String packageName = AppGlobals.PACKAGE_BIRTHDAY;
			showAppDialog(AppGlobals.ICON_BIRTHDAY, AppGlobals.BANNER_BIRTHDAY,title, description, packageName);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
			String title = AppGlobals.TITLE_CREATIVE;
			String description = AppGlobals.DESC_CREATIVE;
			String packageName = AppGlobals.PACKAGE_CREATIVE;
			showAppDialog(AppGlobals.ICON_CREATIVE, AppGlobals.BANNER_CREATIVE,title, description, packageName);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
			String title = AppGlobals.TITLE_HD;
			String description = AppGlobals.DESC_HD;
			String packageName = AppGlobals.PACKAGE_HD;
			showAppDialog(AppGlobals.ICON_HD, AppGlobals.BANNER_HD,title, description, packageName);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
			String title = AppGlobals.TITLE_SELFIE;
			String description = AppGlobals.DESC_SELFIE;
			String packageName = AppGlobals.PACKAGE_SELFIE;
			showAppDialog(AppGlobals.ICON_SELFIE, AppGlobals.BANNER_SELFIE,title, description, packageName);
		}
	}
}
