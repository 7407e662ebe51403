/*
 * Activity that hosts the collage editor and its side menu. onCreate makes the save frame a square
 * as wide as the screen and looks up 45 effect buttons. It prepares BitmapCanvas, resets
 * CollageApplication3.selectedColor to 1 and queues a SnapCollageLayout13 fragment into
 * frameImage. It then gives every button its own listener holding this activity. setupViews stores
 * the display width in CollageApplication3.imageQuality, attaches the menu through AdHelper and
 * routes the menu's rows to onClick. onClick opens a store page, a share intent or showAppDialog,
 * and both depend on navigationHelper and imageQuality having been set by setupViews.
 */
package com.belrorix.effects.view;

import app.collage.frame.EffectButton25Listener;
import app.collage.frame.EffectButton26Listener;
import app.collage.frame.EffectButton38Listener;
import app.collage.frame.EffectButton39Listener;
import app.collage.frame.EffectButton27Listener;
import app.collage.frame.EffectButton2Listener;
import app.collage.frame.EffectButton28Listener;
import app.collage.frame.EffectButton29Listener;
import app.collage.frame.EffectButton30Listener;
import app.collage.frame.EffectButton31Listener;
import app.collage.frame.EffectButton32Listener;
import app.collage.frame.EffectButton33Listener;
import app.collage.frame.EffectButton34Listener;
import app.collage.frame.EffectButton35Listener;
import app.collage.frame.EffectButton36Listener;
import app.collage.frame.EffectButton37Listener;
import app.collage.frame.EffectButton3Listener;
import app.collage.frame.EffectButton40Listener;
import app.collage.frame.EffectButton41Listener;
import app.collage.frame.EffectButton42Listener;
import app.collage.frame.LayoutChangeListener4;
import app.collage.frame.LayoutChangeListener5;
import app.collage.frame.LayoutChangeListener6;
import app.collage.frame.LayoutChangeListener12;
import app.collage.frame.SaveCollageListener;
import app.collage.frame.EffectButtonListener;
import app.collage.frame.DialogDismissListener;
import app.collage.frame.DialogDismissListener2;
import app.collage.frame.MarketLinkClickListener;
import app.collage.frame.Layout12ClickListener;
import app.collage.frame.Layout11Mode1ClickListener;
import app.collage.frame.Layout11Mode2ClickListener;
import app.collage.frame.Layout11Mode3ClickListener;
import app.collage.frame.Layout11Mode4ClickListener;
import app.collage.frame.Layout9Mode1ClickListener;
import app.collage.frame.Layout9Mode2ClickListener;
import app.collage.frame.Layout9Mode3ClickListener;
import app.collage.frame.Layout9Mode4ClickListener;
import app.collage.frame.Layout8Mode1ClickListener;
import app.collage.frame.Layout8Mode2ClickListener;
import app.collage.frame.Layout8Mode3ClickListener;
import app.collage.frame.Layout7Mode1ClickListener;
import app.collage.frame.Layout7Mode2ClickListener;
import app.collage.frame.Layout7Mode3ClickListener;
import app.collage.frame.Layout7Mode4ClickListener;
import app.collage.frame.Layout6Mode1ClickListener;
import app.collage.frame.Layout6Mode2ClickListener;
import app.collage.frame.Layout6Mode3ClickListener;
import app.collage.frame.Layout6Mode4ClickListener;
import app.collage.frame.Layout13ClickListener;

import app.collage.CollageApplication3;

import util.BitmapCanvas;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AdHelper;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.MainMenuActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public class SnapEffectActivity extends Activity implements View.OnClickListener {

	public static final int INITIAL_INDEX = 0;

	/**
	 * effectButton1 to effectButton45 are filled in onCreate from the matching snapeffectview ids,
	 * and each gets its own listener there.
	 */
	public ImageButton effectButton45;

	/**
	 * Resized in onCreate to a square whose side is the screen width in pixels.
	 */
	public FrameLayout saveFrame;

	public ProgressDialog progressDialog;

	/**
	 * Created in setupViews; onClick and showAppDialog call close on it, so they rely on
	 * setupViews having finished.
	 */
	public AdHelper navigationHelper;

	public ImageButton effectButton44;

	public ImageButton effectButton43;

	public ImageButton effectButton42;

	public ImageButton effectButton41;

	public ImageButton effectButton40;


	public ImageButton effectButton39;

	public ImageButton effectButton38;

	public ImageButton effectButton37;

	public ImageButton effectButton36;

	public ImageButton effectButton35;

	public ImageButton effectButton34;

	public ImageButton effectButton33;

	public ImageButton effectButton32;

	public ImageButton effectButton31;

	public ImageButton effectButton30;

	public ImageButton effectButton29;

	public ImageButton effectButton28;

	public ImageButton effectButton27;

	public ImageButton effectButton26;

	public ImageButton effectButton25;


	public ImageButton effectButton24;

	public ImageButton effectButton23;

	public ImageButton effectButton22;

	public ImageButton effectButton21;

	public ImageButton effectButton20;

	public ImageButton effectButton19;

	public ImageButton effectButton18;

	public ImageButton effectButton17;

	public ImageButton effectButton16;

	public ImageButton effectButton15;

	public ImageButton effectButton14;

	public ImageButton effectButton13;

	public ImageButton effectButton12;

	public ImageButton effectButton11;

	public ImageButton effectButton10;

	public ImageButton effectButton9;

	public ImageButton effectButton8;

	public ImageButton effectButton7;

	public ImageButton effectButton6;

	public ImageButton effectButton5;

	public ImageButton effectButton4;

	public ImageButton effectButton3;
	
	public ImageButton effectButton2;
	
	public ImageButton effectButton1;

	/**
	 * Side-menu rows: rate, share, more and six promotional entries, each made of a LinearLayout,
	 * an ImageView and a TextView that all route their taps to onClick.
	 */
	public LinearLayout rateAppLayout, shareAppLayout, moreAppLayout, layout1, layout2, layout3, layout4, layout5,
			layout6;

	public ImageView rateAppImage, moreAppImage, shareAppImage, image1, image2, image3, image4, image5, image6;

	public TextView rateAppText, moreAppText,shareAppText, text1, text2, text3, text4, text5, text6;

	/**
	 * Back always launches MainMenuActivity and finishes this activity, so the editor is closed
	 * and a fresh main menu is shown.
	 */
	@Override
	public final void onBackPressed() {
		startActivity(new Intent(SnapEffectActivity.this, MainMenuActivity.class));
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_snap);

		saveFrame = (FrameLayout) findViewById(R.id.frameSaved);

		// Width is used for both sides. On a 1080-pixel-wide screen the frame becomes 1080 by
		// 1080. Editing the params in place takes effect because it happens before the first
		// layout pass.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		saveFrame.getLayoutParams().height = metrics.widthPixels;
		saveFrame.getLayoutParams().width = metrics.widthPixels;

		effectButton22 = (ImageButton) findViewById(R.id.snapeffectview22);
		effectButton21 = (ImageButton) findViewById(R.id.snapeffectview21);
		effectButton20 = (ImageButton) findViewById(R.id.snapeffectview20);
		effectButton19 = (ImageButton) findViewById(R.id.snapeffectview19);
		effectButton18 = (ImageButton) findViewById(R.id.snapeffectview18);
		effectButton17 = (ImageButton) findViewById(R.id.snapeffectview17);
		effectButton16 = (ImageButton) findViewById(R.id.snapeffectview16);
		effectButton15 = (ImageButton) findViewById(R.id.snapeffectview15);
		effectButton14 = (ImageButton) findViewById(R.id.snapeffectview14);
		effectButton13 = (ImageButton) findViewById(R.id.snapeffectview13);
		effectButton12 = (ImageButton) findViewById(R.id.snapeffectview12);
		effectButton11 = (ImageButton) findViewById(R.id.snapeffectview11);
		effectButton10 = (ImageButton) findViewById(R.id.snapeffectview10);
		effectButton9 = (ImageButton) findViewById(R.id.snapeffectview9);
		effectButton8 = (ImageButton) findViewById(R.id.snapeffectview8);
		effectButton7 = (ImageButton) findViewById(R.id.snapeffectview7);
		effectButton6 = (ImageButton) findViewById(R.id.snapeffectview6);
		effectButton5 = (ImageButton) findViewById(R.id.snapeffectview5);
		effectButton4 = (ImageButton) findViewById(R.id.snapeffectview4);
		effectButton2 = (ImageButton) findViewById(R.id.snapeffectview2);

		effectButton1 = (ImageButton) findViewById(R.id.snapeffectview1);
		effectButton3 = (ImageButton) findViewById(R.id.snapeffectview3);
		effectButton23 = (ImageButton) findViewById(R.id.snapeffectview23);
		effectButton24 = (ImageButton) findViewById(R.id.snapeffectview24);
		effectButton25 = (ImageButton) findViewById(R.id.snapeffectview25);
		effectButton26 = (ImageButton) findViewById(R.id.snapeffectview26);
		effectButton27 = (ImageButton) findViewById(R.id.snapeffectview27);
		effectButton28 = (ImageButton) findViewById(R.id.snapeffectview28);
		effectButton29 = (ImageButton) findViewById(R.id.snapeffectview29);
		effectButton30 = (ImageButton) findViewById(R.id.snapeffectview30);
		effectButton31 = (ImageButton) findViewById(R.id.snapeffectview31);
		effectButton32 = (ImageButton) findViewById(R.id.snapeffectview32);
		effectButton33 = (ImageButton) findViewById(R.id.snapeffectview33);
		effectButton34 = (ImageButton) findViewById(R.id.snapeffectview34);
		effectButton35 = (ImageButton) findViewById(R.id.snapeffectview35);
		effectButton36 = (ImageButton) findViewById(R.id.snapeffectview36);
		effectButton37 = (ImageButton) findViewById(R.id.snapeffectview37);
		effectButton38 = (ImageButton) findViewById(R.id.snapeffectview38);
		effectButton39 = (ImageButton) findViewById(R.id.snapeffectview39);
		effectButton40 = (ImageButton) findViewById(R.id.snapeffectview40);
		effectButton41 = (ImageButton) findViewById(R.id.snapeffectview41);
		effectButton42 = (ImageButton) findViewById(R.id.snapeffectview42);
		effectButton43 = (ImageButton) findViewById(R.id.snapeffectview43);
		effectButton44 = (ImageButton) findViewById(R.id.snapeffectview44);
		effectButton45 = (ImageButton) findViewById(R.id.snapeffectview45);

		// Runs before the first collage fragment is queued below.
		BitmapCanvas.prepareCanvas();

		// Shared static state, reset to 1 every time this activity is created, so a choice from an
		// earlier session doesn't carry over.
		CollageApplication3.selectedColor = 1;

		// The fragment is tagged with its class name so it can be looked up by that tag. commit is
		// asynchronous, so the fragment's view doesn't exist yet when onCreate returns.
		getFragmentManager().beginTransaction()
				.replace(R.id.frameImage, new SnapCollageLayout13(), "SnapCollageLayout13").commit();

		// Each listener receives this activity and decides what its button does. Button numbers
		// don't match listener numbers: button 4 gets LayoutChangeListener12, and buttons 43 to 45
		// get LayoutChangeListener4 to LayoutChangeListener6.
		effectButton1.setOnClickListener(new Layout13ClickListener(SnapEffectActivity.this));
		
		effectButton2.setOnClickListener(new EffectButton2Listener(SnapEffectActivity.this));
		
		effectButton3.setOnClickListener(new EffectButton3Listener(SnapEffectActivity.this));
		
		effectButton4.setOnClickListener(new LayoutChangeListener12(SnapEffectActivity.this));
		effectButton5.setOnClickListener(new Layout12ClickListener(SnapEffectActivity.this));
		// Buttons 6 to 24 run through layout modes in blocks: four for layout 11, four for layout
		// 9, three for layout 8, four for layout 7 and four for layout 6.
		effectButton6.setOnClickListener(new Layout11Mode1ClickListener(SnapEffectActivity.this));
		effectButton7.setOnClickListener(new Layout11Mode2ClickListener(SnapEffectActivity.this));
		effectButton8.setOnClickListener(new Layout11Mode3ClickListener(SnapEffectActivity.this));
		effectButton9.setOnClickListener(new Layout11Mode4ClickListener(SnapEffectActivity.this));
		effectButton10.setOnClickListener(new Layout9Mode1ClickListener(SnapEffectActivity.this));
		effectButton11.setOnClickListener(new Layout9Mode2ClickListener(SnapEffectActivity.this));
		effectButton12.setOnClickListener(new Layout9Mode3ClickListener(SnapEffectActivity.this));
		effectButton13.setOnClickListener(new Layout9Mode4ClickListener(SnapEffectActivity.this));
		effectButton14.setOnClickListener(new Layout8Mode1ClickListener(SnapEffectActivity.this));
		effectButton15.setOnClickListener(new Layout8Mode2ClickListener(SnapEffectActivity.this));
		effectButton16.setOnClickListener(new Layout8Mode3ClickListener(SnapEffectActivity.this));
		effectButton17.setOnClickListener(new Layout7Mode1ClickListener(SnapEffectActivity.this));
		effectButton18.setOnClickListener(new Layout7Mode2ClickListener(SnapEffectActivity.this));

		effectButton19.setOnClickListener(new Layout7Mode3ClickListener(SnapEffectActivity.this));
		effectButton20.setOnClickListener(new Layout7Mode4ClickListener(SnapEffectActivity.this));
		effectButton21.setOnClickListener(new Layout6Mode1ClickListener(SnapEffectActivity.this));
		effectButton22.setOnClickListener(new Layout6Mode2ClickListener(SnapEffectActivity.this));
		effectButton23.setOnClickListener(new Layout6Mode3ClickListener(SnapEffectActivity.this));
		effectButton24.setOnClickListener(new Layout6Mode4ClickListener(SnapEffectActivity.this));
		effectButton25.setOnClickListener(new EffectButton25Listener(SnapEffectActivity.this));
		effectButton26.setOnClickListener(new EffectButton26Listener(SnapEffectActivity.this));
		effectButton27.setOnClickListener(new EffectButton27Listener(SnapEffectActivity.this));
		effectButton28.setOnClickListener(new EffectButton28Listener(SnapEffectActivity.this));
		effectButton29.setOnClickListener(new EffectButton29Listener(SnapEffectActivity.this));
		effectButton30.setOnClickListener(new EffectButton30Listener(SnapEffectActivity.this));
		effectButton31.setOnClickListener(new EffectButton31Listener(SnapEffectActivity.this));
		effectButton32.setOnClickListener(new EffectButton32Listener(SnapEffectActivity.this));
		effectButton33.setOnClickListener(new EffectButton33Listener(SnapEffectActivity.this));
		effectButton34.setOnClickListener(new EffectButton34Listener(SnapEffectActivity.this));
		effectButton35.setOnClickListener(new EffectButton35Listener(SnapEffectActivity.this));
		effectButton36.setOnClickListener(new EffectButton36Listener(SnapEffectActivity.this));
		effectButton37.setOnClickListener(new EffectButton37Listener(SnapEffectActivity.this));
		effectButton40.setOnClickListener(new EffectButton40Listener(SnapEffectActivity.this));
		effectButton41.setOnClickListener(new EffectButton41Listener(SnapEffectActivity.this));
		effectButton42.setOnClickListener(new EffectButton42Listener(SnapEffectActivity.this));
		effectButton43.setOnClickListener(new LayoutChangeListener4(SnapEffectActivity.this));
		effectButton44.setOnClickListener(new LayoutChangeListener5(SnapEffectActivity.this));
		
		effectButton45.setOnClickListener(new LayoutChangeListener6(SnapEffectActivity.this));
		
		effectButton38.setOnClickListener(new EffectButton38Listener(SnapEffectActivity.this));
		effectButton39.setOnClickListener(new EffectButton39Listener(SnapEffectActivity.this));

		final TextView textDone = (TextView) findViewById(R.id.textDone);
		// Tapping the done text hands this activity to SaveCollageListener.
		textDone.setOnClickListener(new SaveCollageListener(SnapEffectActivity.this));

		// An exception thrown while building the side menu is caught and ignored, so onCreate
		// still completes and the editor appears.
		try {
			setupViews();
		} catch (Exception e) {

		}

	}


	/**
	 * Sets the shared width used for dialog sizing, attaches the side menu, fills the six
	 * promotional rows and registers this activity as click handler for every row part.
	 */
	public final void setupViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = BitmapCanvas.getDisplaySize(display);
		// The display width becomes the dialog size base. On a 720-pixel-wide display imageQuality
		// is 720, and showAppDialog then makes the dialog's main layout 720 high and its banner
		// 720 * 55 / 100 = 396 high.
		CollageApplication3.imageQuality = size.x;

		navigationHelper = new AdHelper(this);
		navigationHelper.attach(R.layout.k7531_39);

		ImageView menu1 = (ImageView) findViewById(R.id.Img_menu);
		menu1.setOnClickListener(new EffectButtonListener(SnapEffectActivity.this));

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

		// The six rows get images and titles from CollageApplication3 in the order love, 3D,
		// birthday, creative, HD, selfie. onClick uses the same order for the lin_1 to lin_6
		// branches, so adding or moving an entry means changing both places.
		image1.setImageResource(CollageApplication3.BANNER_LOVE);
		image2.setImageResource(CollageApplication3.BANNER_3D);
		image3.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
		image4.setImageResource(CollageApplication3.BANNER_CREATIVE);
		image5.setImageResource(CollageApplication3.BANNER_HD);
		image6.setImageResource(CollageApplication3.BANNER_SELFIE);

		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);

		text1 = (TextView) findViewById(R.id.txt_1);
		text2 = (TextView) findViewById(R.id.txt_2);
		text3 = (TextView) findViewById(R.id.txt_3);
		text4 = (TextView) findViewById(R.id.txt_4);
		text5 = (TextView) findViewById(R.id.txt_5);
		text6 = (TextView) findViewById(R.id.txt_6);

		TextView txtcontent = (TextView) findViewById(R.id.txtacoutname);
		txtcontent.setText(CollageApplication3.EMPTY_TEXT);

		text1.setText(CollageApplication3.TITLE_LOVE);
		text2.setText(CollageApplication3.TITLE_3D);
		text3.setText(CollageApplication3.TITLE_BIRTHDAY);
		text4.setText(CollageApplication3.TITLE_CREATIVE);
		text5.setText(CollageApplication3.TITLE_HD);
		text6.setText(CollageApplication3.TITLE_SELFIE);

		// clickable item
		shareAppLayout.setOnClickListener(this);
		// Each part of a row is registered, so a tap on the layout, the image or the text reaches
		// onClick, which tests all three ids for each entry.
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

	@Override
	public void onClick(View v) {

		// These start empty and are set only in the six promotional branches before being passed
		// to showAppDialog.
		String TITLE = "";
		String DESC = "";
		String PACKAGE = "";

		// Each branch matches one entry by any of its three view ids and closes the side menu before
		// acting. An id that matches no branch does nothing.
		if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {

			navigationHelper.close();

			try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The rating page is built from getPackageName, so it follows whatever package
				// this build is installed under.
				i.setData(Uri.parse("market://details?id=" + getPackageName()));
				startActivity(i);
			} catch (Exception e) {
				// no activity can open the link
			}

		} else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {

			navigationHelper.close();

			try {
				// Opens CollageApplication3.MARKET_URL with any app that handles ACTION_VIEW for
				// that URI.
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(CollageApplication3.MARKET_URL));
				startActivity(intent);
			} catch (Exception e) {
				// no activity can open the link
			}

		} else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {

			navigationHelper.close();

			try {
				// Builds a plain-text share message from the app name resource, a fixed sentence
				// and a store URL built from getPackageName. FLAG_ACTIVITY_NEW_TASK starts the
				// share target in a new task.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.setType("text/plain");
				String sAux = getResources().getString(R.string.app_name) + ":-\n";
				sAux += "Create your cool photo collage with this awesome app. Please download via below link. \n";
				sAux += "https://play.google.com/store/apps/details?id=" + getPackageName();
				i.putExtra(Intent.EXTRA_TEXT, sAux);
				startActivity(i);
			} catch (Exception e) {
				// Unlike the rate and more branches, a failure here is reported to the user with a
				// short toast.
				Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
			}

		} else {

			// layout1
			if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {

				// Each promotional branch copies its entry's title, description and package
				// constants, then passes them with the entry's two image resource ids to
				// showAppDialog.
				TITLE = CollageApplication3.TITLE_LOVE;
				DESC = CollageApplication3.DESC_LOVE;
				PACKAGE = CollageApplication3.PACKAGE_LOVE;

				showAppDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, TITLE, DESC, PACKAGE);

			} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {

				TITLE = CollageApplication3.TITLE_3D;
				DESC = CollageApplication3.DESC_3D;
				PACKAGE = CollageApplication3.PACKAGE_3D;

				showAppDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, TITLE, DESC, PACKAGE);

			} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {

				TITLE = CollageApplication3.TITLE_BIRTHDAY;
				DESC = CollageApplication3.DESC_BIRTHDAY;
				PACKAGE = CollageApplication3.PACKAGE_BIRTHDAY;

				showAppDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, TITLE, DESC, PACKAGE);

			} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {

				TITLE = CollageApplication3.TITLE_CREATIVE;
				DESC = CollageApplication3.DESC_CREATIVE;
				PACKAGE = CollageApplication3.PACKAGE_CREATIVE;

				showAppDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, TITLE, DESC,
						PACKAGE);

			} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {

				TITLE = CollageApplication3.TITLE_HD;
				DESC = CollageApplication3.DESC_HD;
				PACKAGE = CollageApplication3.PACKAGE_HD;

				showAppDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, TITLE, DESC, PACKAGE);

			} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {

				TITLE = CollageApplication3.TITLE_SELFIE;
				DESC = CollageApplication3.DESC_SELFIE;
				PACKAGE = CollageApplication3.PACKAGE_SELFIE;

				showAppDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, TITLE, DESC, PACKAGE);

			}
		}
	}

	/**
	 * Closes the side menu, then shows a full-screen dialog without a title from layout k7531_37.
	 * The first int goes to imgbanner, the second to icons, and the two strings go to the name and
	 * description texts. Heights are derived from CollageApplication3.imageQuality, so setupViews
	 * must have run first.
	 */
	public final void showAppDialog(int BANNER, int ICON, String TITLE, String DESC, final String PACKAGE) {

		navigationHelper.close();

		final Dialog dialog = new Dialog(SnapEffectActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The platform requires window features to be requested before content is added, so this
		// comes before the layout is handed to BitmapCanvas.showDialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0, dialog.getWindow());
		BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);

		// These lookups rely on the showDialog call above having put k7531_37 into the dialog; a
		// missing id returns null and the calls below throw.
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

		LayoutParams rl = main.getLayoutParams();
		// The main layout is made as tall as the display is wide, for example 1080 pixels on a
		// 1080-wide screen.
		rl.height = CollageApplication3.imageQuality;

		ImageView imgbanner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icons = (ImageView) dialog.findViewById(R.id.icons);
		TextView txt_appname = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView txt_dis = (TextView) dialog.findViewById(R.id.txt_dis);

		imgbanner.setImageResource(BANNER);
		icons.setImageResource(ICON);

		txt_appname.setText(TITLE);
		txt_dis.setText(DESC);

		LayoutParams ll = imgbanner.getLayoutParams();
		// Multiplying before dividing keeps precision in integer math. For 1080 this gives 1080 *
		// 55 = 59400, then / 100 = 594 pixels, whereas dividing first would give 1080 / 100 = 10,
		// then 10 * 55 = 550.
		ll.height = (CollageApplication3.imageQuality * 55) / 100;

		// The bottom and top strips dismiss the dialog through two separate listener classes, each
		// holding the dialog.
		linbottom.setOnClickListener(new DialogDismissListener(dialog));
		lintop.setOnClickListener(new DialogDismissListener2(dialog));
		// The install button's listener gets this activity, the dialog and the package constant
		// chosen in onClick.
		btninstall.setOnClickListener(new MarketLinkClickListener(SnapEffectActivity.this, dialog, PACKAGE));

	}
}
