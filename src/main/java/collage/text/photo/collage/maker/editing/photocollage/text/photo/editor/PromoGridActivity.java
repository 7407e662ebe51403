/*
 * Shows a grid of 19 frame resources above a panel of six promotional tiles and rate, share and
 * more-apps entries. onCreate fills the grid first, then initViews binds the panel views.
 * initViews also stores the display width in CollageApplication3.imageQuality, which
 * showPromoDialog later reads to size its dialog, and it creates adHelper, which the click paths
 * close before leaving the screen. Every panel click is routed through onClick by view id. A tile
 * opens a full-screen promo dialog, and the back key returns to HomeActivity.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CollageApplication3;
import app.collage.DismissDialogListener3;
import app.collage.DismissDialogListener4;
import app.collage.FrameIdTables;
import app.collage.ItemClickHandler;
import app.collage.OpenMarketListener2;
import app.collage.ResourceItemAdapter;
import app.collage.ShowEditorStepListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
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

import util.BitmapCanvas;

import java.util.ArrayList;

public class PromoGridActivity extends Activity implements OnClickListener {
	/**
	 * Created in initViews; onClick and showPromoDialog call close() on it, so they depend on
	 * initViews having reached its creation.
	 */
	public AdHelper adHelper;

	/**
	 * Each panel entry is a layout, an icon and a label, and all three get this activity as click
	 * listener so a tap anywhere on an entry reaches onClick.
	 */
	public final void initViews() {
		Point s = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay());
		// The display width in pixels doubles as the promo dialog's side length. For example, a
		// 1080-pixel-wide screen gives a 1080-pixel-high dialog and a 594-pixel banner in
		// showPromoDialog.
		CollageApplication3.imageQuality = s.x;
		adHelper = new AdHelper(this);
		adHelper.attach(R.layout.k7531_39);

		ImageView m = (ImageView) findViewById(R.id.Img_menu);
		// The menu icon is the only view here with its own listener rather than onClick.
		m.setOnClickListener(new ShowEditorStepListener(this));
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

		// Tile icons and labels are filled from the same per-topic constants that onClick passes
		// to showPromoDialog, so a tile and its dialog show matching content.
		itemIcon1.setImageResource(CollageApplication3.BANNER_LOVE);
		itemIcon2.setImageResource(CollageApplication3.BANNER_3D);
		itemIcon3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
		itemIcon4.setImageResource(CollageApplication3.BANNER_CREATIVE);
		itemIcon5.setImageResource(CollageApplication3.BANNER_HD);
		itemIcon6.setImageResource(CollageApplication3.BANNER_SELFIE);

		moreAppLabel = (TextView) findViewById(R.id.txt_moreapp);
		shareAppLabel = (TextView) findViewById(R.id.txt_shareapp);
		rateAppLabel = (TextView) findViewById(R.id.txt_rateapp);

		label1 = (TextView) findViewById(R.id.txt_1);
		label2 = (TextView) findViewById(R.id.txt_2);
		label3 = (TextView) findViewById(R.id.txt_3);
		label4 = (TextView) findViewById(R.id.txt_4);
		label5 = (TextView) findViewById(R.id.txt_5);
		label6 = (TextView) findViewById(R.id.txt_6);

		TextView appName = (TextView) findViewById(R.id.txtacoutname);
		appName.setText(CollageApplication3.EMPTY_TEXT);

		label1.setText(CollageApplication3.TITLE_LOVE);
		label2.setText(CollageApplication3.TITLE_3D);
		label3.setText(CollageApplication3.TITLE_BIRTHDAY);
		label4.setText(CollageApplication3.TITLE_CREATIVE);
		label5.setText(CollageApplication3.TITLE_HD);
		label6.setText(CollageApplication3.TITLE_SELFIE);

		// Entry containers are wired first, then icons and labels; onClick treats all three ids of
		// an entry alike, so the order does not matter.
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

		moreAppLabel.setOnClickListener(this);
		shareAppLabel.setOnClickListener(this);
		rateAppLabel.setOnClickListener(this);

		label1.setOnClickListener(this);
		label2.setOnClickListener(this);
		label3.setOnClickListener(this);
		label4.setOnClickListener(this);
		label5.setOnClickListener(this);
		label6.setOnClickListener(this);
	}

	/**
	 * Label, icon and layout fields share a numeric suffix that ties them to one promo slot and to
	 * the ids txt_n, img_n and lin_n.
	 */
	public TextView label6;
	public TextView label5;
	public TextView label4;
	public TextView label3;
	public TextView label2;
	public TextView label1;
	/**
	 * Holds the frame grid built in onCreate; its adapter and item handler are set there only.
	 */
	public GridView gridView;
	public LinearLayout itemLayout6;
	public LinearLayout itemLayout5;
	public LinearLayout itemLayout4;
	public LinearLayout itemLayout3;
	public LinearLayout itemLayout2;
	public LinearLayout itemLayout1;
	public ImageView itemIcon6;
	public ImageView itemIcon5;
	public ImageView itemIcon4;
	public ImageView itemIcon3;
	public ImageView itemIcon2;
	public ImageView itemIcon1;
	/**
	 * The rate, share and more-apps entries each have a label, a layout and an icon, matched in
	 * onClick by their three view ids.
	 */
	public TextView rateAppLabel;
	public TextView shareAppLabel;
	public TextView moreAppLabel;
	public LinearLayout rateAppLayout;
	public LinearLayout shareAppLayout;
	public LinearLayout moreAppLayout;
	public ImageView rateAppIcon;
	public ImageView shareAppIcon;
	public ImageView moreAppIcon;

	/**
	 * Its first int is drawn into the imgbanner view and its second into the icons view, and both
	 * strings go straight into text views. packageName is handed only to the install button's
	 * listener.
	 */
	public final void showPromoDialog(int bannerId, int iconId, final String appName, String desc, final String packageName) {
		// The ad is closed before the dialog covers the screen.
		adHelper.close();
		// The theme is full screen, and the extra no-title request keeps the title bar hidden as
		// well.
		Dialog dialog = new Dialog(PromoGridActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0, dialog.getWindow());
		// Views are looked up after the layout is shown, since findViewById on the dialog needs
		// its content view set.
		BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);

		final RelativeLayout promoflay = (RelativeLayout) dialog.findViewById(R.id.main);
		final LinearLayout promolin = (LinearLayout) dialog.findViewById(R.id.lintop);
		final LinearLayout promolin1 = (LinearLayout) dialog.findViewById(R.id.linbottom);
		final Button promobtn = (Button) dialog.findViewById(R.id.btninstall);
		// The root height is set to the stored display width, so the dialog area is square
		// relative to the screen width.
		promoflay.getLayoutParams().height = CollageApplication3.imageQuality;

		ImageView banner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icon = (ImageView) dialog.findViewById(R.id.icons);
		TextView appNam = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView disc = (TextView) dialog.findViewById(R.id.txt_dis);

		banner.setImageResource(bannerId);
		icon.setImageResource(iconId);
		appNam.setText(appName);
		disc.setText(desc);

		// Integer math multiplies first so precision is kept, for example 1080 * 55 / 100 = 594.
		banner.getLayoutParams().height = (CollageApplication3.imageQuality * 55) / 100;

		// The top and bottom strips each dismiss the dialog through their own listener, while the
		// install button gets the package name so it can open the store for that app.
		promolin1.setOnClickListener(new DismissDialogListener3(dialog));
		promolin.setOnClickListener(new DismissDialogListener4(dialog));
		promobtn.setOnClickListener(new OpenMarketListener2(this, dialog, packageName));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call, including those in initViews.
		setContentView(R.layout.k7531_8_native);

		gridView = (GridView) findViewById(R.id.loadFrameGrid);

		// Copies exactly the first 19 ids from the table into the adapter list, so the table must
		// hold at least 19 entries.
		ArrayList<Integer> al = new ArrayList<Integer>();
		int[] a = FrameIdTables.collageTiny7Ids;
		for (int i = 0; i < 19; i++) {
			al.add(a[i]);
		}

		gridView.setAdapter(new ResourceItemAdapter(this, R.layout.k7531_38, al));
		// The item handler is given this activity and the value 8; the grid's click behaviour
		// lives in ItemClickHandler.
		gridView.setOnItemClickListener(new ItemClickHandler(this, 8));
		// The grid is already in place before initViews runs, and any exception from initViews is
		// caught and discarded.
		try {
			this.initViews();
		} catch (Exception e) {
		}

	}

	/**
	 * The View argument is unused. It opens this app's own store page through a market URI, and
	 * any failure, such as no app handling that scheme, is silently ignored.
	 */
	public void RateUS(View vview) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ getPackageName())));
		} catch (Exception e) {

		}

	}

	/**
	 * Builds the same share text as the share branch of onClick, but shows a different toast when
	 * starting the activity fails.
	 */
	public void ShareApp(View vview) {
		try {

			// The message is the app name followed by a fixed invitation and a Play Store web link
			// built from this package's name.
			String message = getResources().getString(R.string.app_name)
					+ ":-\nCreate your cool photo collage with this awesome app. "
					+ "Please download via below link. \nhttps://play.google.com/store/apps/details?id="
					+ getPackageName();
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_TEXT, message);
			startActivity(i);

		} catch (Exception e) {
			// Passing 0 as the duration is the same value as Toast.LENGTH_SHORT.
			Toast.makeText(getApplicationContext(), "Sorry", 0).show();
		}

	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	/**
	 * Instead of popping back, it explicitly starts HomeActivity and finishes this one, so this
	 * screen does not stay on the back stack.
	 */
	@Override
	public final void onBackPressed() {
		startActivity(new Intent(PromoGridActivity.this, HomeActivity.class)); 
		finish(); 
	}

	@Override
	public void onClick(View v) {
		// Each branch matches the layout, icon and label ids of one entry, so the three views
		// behave as a single button.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// The ad is closed before handing off to the store app; the promo branches get the
			// same effect through showPromoDialog.
			adHelper.close();
			try {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);
			} catch (Exception e) {

			}
		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.close();
			try {
				// Opens the URI held in CollageApplication3.MARKET_URL with ACTION_VIEW; failures
				// are ignored as in the rate branch.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(CollageApplication3.MARKET_URL));
				startActivity(intent);
			} catch (Exception e) {

			}
		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.close();
			try {
				String message = getResources().getString(R.string.app_name)
						+ ":-\nCreate your cool photo collage with this awesome app. "
						+ "Please download via below link. \nhttps://play.google.com/store/apps/details?id="
						+ getPackageName();

				// Sends plain text through ACTION_SEND, and FLAG_ACTIVITY_NEW_TASK starts the
				// receiving activity in a new task.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, message);
				startActivity(intent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again",
						Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Each of the six slot branches reads the title, description and package constants for
			// its topic and passes them to showPromoDialog with that topic's icon and banner
			// resources.
			String appName = CollageApplication3.TITLE_LOVE;
			String disc = CollageApplication3.DESC_LOVE;
			String packageName = CollageApplication3.PACKAGE_LOVE;
			// The ICON constant is passed first and the BANNER constant second, so showPromoDialog
			// draws the ICON resource in its banner view.
			showPromoDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, appName, disc, packageName);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			String appName = CollageApplication3.TITLE_3D;
			String disc = CollageApplication3.DESC_3D;
			String packageName = CollageApplication3.PACKAGE_3D;
			showPromoDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, appName, disc, packageName);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			String appName = CollageApplication3.TITLE_BIRTHDAY;
			String disc = CollageApplication3.DESC_BIRTHDAY;
			String packageName = CollageApplication3.PACKAGE_BIRTHDAY;
			showPromoDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, appName, disc, packageName);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			String appName = CollageApplication3.TITLE_CREATIVE;
			String disc = CollageApplication3.DESC_CREATIVE;
			String packageName = CollageApplication3.PACKAGE_CREATIVE;
			showPromoDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, appName, disc, packageName);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			String appName = CollageApplication3.TITLE_HD;
			String disc = CollageApplication3.DESC_HD;
			String packageName = CollageApplication3.PACKAGE_HD;
			showPromoDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, appName, disc, packageName);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			String appName = CollageApplication3.TITLE_SELFIE;
			String disc = CollageApplication3.DESC_SELFIE;
			String packageName = CollageApplication3.PACKAGE_SELFIE;
			showPromoDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, appName, disc, packageName);
		}
	}
}
