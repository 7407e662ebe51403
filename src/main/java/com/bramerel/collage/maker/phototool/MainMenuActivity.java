/*
 * Drives one screen of a letter-frame photo collage. On creation it shows a text-entry dialog,
 * loads the frame for the character of d.j at charIndex into a centered mask layout, and opens the
 * gallery if CollageApplication3.tempBitmap is still null. Each setupFrame call uses one character
 * after skipping leading whitespace, so repeated calls walk the string one frame at a time. A
 * picked image comes back through onActivityResult, is kept in the shared static tempBitmap and is
 * shown in the collage view. exportBitmap renders the mask layout to a temporary PNG, static
 * helpers erase, join and rescale bitmaps, and onClick routes taps from the rate, share, more and
 * six promotion entries.
 */
package com.bramerel.collage.maker.phototool;

import app.collage.CollageApplication3;
import app.collage.DoubleSpaceWatcher;

import util.BitmapCanvas;
import touch.SwipeTouchListener;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.AdHelper;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.bumptech.glide.d;

import app.collage.ui.ChangeClickListener;
import app.collage.ui.ConfirmTextInputListener;
import app.collage.ui.DialogDismissListener;
import app.collage.ui.DismissDialogClickListener;
import app.collage.ui.InitTextCollageListener;
import app.collage.frame.MarketLinkClickListener;
import app.collage.ui.RefreshCollageClickListener;
import app.collage.ui.SaveImageClickListener;
import app.collage.ui.TouchZoomListener;

import callback.ResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Acts both as the click handler for the menu entries and as the ResultListener whose
 * returnSavePath ends the activity with a success result.
 */
public class MainMenuActivity extends Activity implements ResultListener, View.OnClickListener {
	
	/**
	 * Background index passed to BitmapCanvas.setWindowBackground for the text-entry dialog.
	 */
	public static final int defaultValue = 0;
	/**
	 * Display size filled in onCreate, with a fallback for older platforms; onActivityResult
	 * passes its x and y to d.c together with the picked path.
	 */
	public Point windowSize;
	public ProgressDialog progressDialog;
	/**
	 * fullspaceBitmap and backgroundBitmap are each decoded from the same drawable in onCreate, so
	 * they are two separate bitmap objects with the same content.
	 */
	public Bitmap fullspaceBitmap = null;
	public Bitmap backgroundBitmap = null;
	/**
	 * Shows CollageApplication3.tempBitmap, both in onCreate when a bitmap already exists and
	 * after each gallery pick.
	 */
	public CollageImageView2 imageView;
	/**
	 * Text-entry dialog built and shown in onCreate.
	 */
	public Dialog dialog;
	public TextView sampleText;
	public LinearLayout saveLayout;
	public LinearLayout changeLayout;
	public Display display;
	/**
	 * Screen size read through the base context without the fallback used for windowSize; only its
	 * x is kept in a field, as screenWidth.
	 */
	public Point screenSize;
		
	/**
	 * Full-size frame image for the current character; setupFrame sizes the mask layout to it and
	 * uses it as the frame view's background.
	 */
	public Bitmap frameBitmap;
	/**
	 * Companion drawable for the same character, replaced together with frameBitmap on every
	 * match.
	 */
	public Bitmap frameThumbBitmap;
	
	/** 
	 * The temporary output file in which the generated image is stored */
	public File tempFile=null;
	/**
	 * Container whose drawing cache exportBitmap turns into the saved image; setupFrame gives it
	 * the frame's pixel size, and exportBitmap resets it to a screenWidth square.
	 */
	public RelativeLayout maskLayout;
	/**
	 * Screen width in pixels, used for both sides of the square layout that exportBitmap restores.
	 */
	public int screenWidth;

	public LinearLayout shareAppLayout;
	public LinearLayout moreAppLayout;
	public LinearLayout rateAppLayout;
	public TextView shareAppText;
	public TextView moreAppText;
	public TextView rateAppText;
	public ImageView rateAppIcon;
	public ImageView shareAppIcon;
	public ImageView moreAppIcon;

	
	// promoted app items
	public TextView item1Text;
	public TextView item2Text;
	public TextView item3Text;
	public TextView item4Text;
	public TextView item5Text;
	public TextView item6Text;
    
	public ImageView item1Image;
	public ImageView item2Image;
	public ImageView item3Image;
	public ImageView item4Image;
	public ImageView item5Image;
	public ImageView item6Image;
	
	/**
	 * Each promotion entry is made of a layout, an image and a text; initViews registers all
	 * three, so a tap on any of them opens the same dialog in onClick.
	 */
	public LinearLayout item1Layout;
	public LinearLayout item2Layout;
	public LinearLayout item3Layout;
	public LinearLayout item4Layout;
	public LinearLayout item5Layout;
	public LinearLayout item6Layout; 
	
	/**
	 * Created in initViews; every branch of onClick, and showPromoDialog, calls its close before
	 * acting, so it must be set before the first tap.
	 */
	public AdHelper adHelper;
	/**
	 * Index into d.j of the next character setupFrame will handle; onCreate resets it to 0, and
	 * each setupFrame call leaves it one past the character it used.
	 */
	public int charIndex = 0;
	/**
	 * Request code for the gallery pick; onActivityResult ignores successful results that carry
	 * any other code.
	 */
	private static final int PICK_FROM_GALLERY=300;
	
	/**
	 * Builds the screen in a fixed order: window size, text dialog, view lookups, temp file,
	 * bitmaps and listeners, then setupFrame, which needs maskLayout and imageView already found,
	 * and last initViews.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.k7531_2);	
	    Display display = (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
	    Point size = new Point();
		// Display.getSize is missing on the oldest Android versions, which throw NoSuchMethodError
		// here; the catch falls back to the older getWidth and getHeight calls.
		try {
			display.getSize(size);
		} catch (java.lang.NoSuchMethodError ignore) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		windowSize = size;

		// The text-entry dialog is shown before the layout's views are bound; its confirm and ok
		// buttons pass control to listeners that receive this activity, and the ok listener also
		// gets the text field.
		this.dialog = (Dialog) new Dialog(this);
    	
          int i=defaultValue;
          
        	BitmapCanvas.setWindowBackground(i, dialog.getWindow());
        	dialog.setContentView(R.layout.k7531_36);
        	Button confirm = (Button) dialog.findViewById(R.id.Cancel);
        	final EditText textField= (EditText) dialog.findViewById(R.id.edittext);
        	textField.addTextChangedListener(new DoubleSpaceWatcher(this, textField, 14));
        	confirm.setOnClickListener(new InitTextCollageListener(MainMenuActivity.this));
        	
        	Button ok = (Button) dialog.findViewById(R.id.ok);
        	ok.setOnClickListener(new ConfirmTextInputListener(MainMenuActivity.this, textField));
        	dialog.show();	
        	// Every new instance starts reading d.j at index 0, so the first setupFrame call
        	// handles the first character or the whitespace run that starts there.
        	charIndex = 0;

        this.display = ((WindowManager) getBaseContext()
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenSize = new Point();
		
		// To get the size of screen and store in screensize
		this.display.getSize(screenSize);
		screenWidth = screenSize.x;
		int deviceHeight = screenSize.y;

		// To initialise the layout
		saveLayout = (LinearLayout) findViewById(R.id.ll_save);
		changeLayout = (LinearLayout) findViewById(R.id.ll_change);
		// Cast to the custom CollageImageView2 type, so the view with id image in this layout must
		// be of that class.
		imageView = (CollageImageView2) findViewById(R.id.image);

		sampleText = (TextView) findViewById(R.id.samapleText);
		maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);

		// To set text to sampletext
		sampleText.setText(d.j.toUpperCase());

		// tempFile is set up here before any exportBitmap call, because exportBitmap writes to
		// tempFile without checking it.
		prepareTempFile();
		// A bitmap kept from an earlier pick is shown again, and setupFrame then skips the gallery
		// prompt because tempBitmap is not null.
		if(CollageApplication3.tempBitmap!=null){
			imageView.setImageBitmap(CollageApplication3.tempBitmap);
		}
		this.fullspaceBitmap = BitmapFactory.decodeResource(
				getResources(), R.drawable.fullspace);
		this.backgroundBitmap = BitmapFactory.decodeResource(
				getResources(), R.drawable.fullspace);
			
		changeLayout.setOnClickListener(new ChangeClickListener(this));
		saveLayout.setOnClickListener(new SaveImageClickListener(this));

		setupFrame();
		imageView.setOnTouchListener(new SwipeTouchListener(4));
		imageView.setOnTouchListener(new TouchZoomListener());
		
		// Any exception from initViews is discarded, so fields assigned after the failing step
		// stay null while the activity keeps running.
		try {
			initViews();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Creates PHOTO_FOLDER/temp, then points tempFile at Image_1.jpg in that folder when external
	 * storage is mounted, and otherwise at Image_1.jpg in the app's internal files directory.
	 */
	public final void prepareTempFile(){
		String tempDirStr = CollageApplication3.PHOTO_FOLDER + "/temp";
		File tempDir = new File(tempDirStr);
		
		// Runs before the storage state is checked, so the folder is attempted even when external
		// storage is not mounted.
		tempDir.mkdirs();
		
		final String state=Environment.getExternalStorageState();
		
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// prepare the temporary file
			this.tempFile=new File(tempDirStr+"/", "Image_1.jpg");
			try {
				// Opening and closing a FileOutputStream creates the file, or truncates an
				// existing one to zero bytes, so an image from an earlier run is cleared; an
				// IOException is only printed, and tempFile still names the path.
				new FileOutputStream(this.tempFile).close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {		
			// In this internal-storage branch the file is only named; nothing is created until
			// exportBitmap writes it.
			this.tempFile=new File(getFilesDir(), "Image_1.jpg");
		}
	}
	
	/**
	 * Loads the frame for one character of d.j and moves charIndex past it. Example: if charIndex
	 * points at a space followed by 'b', the first step moves to 'b', the later checks see 'b' and
	 * stop, b_pink and bs_pink are loaded, and charIndex ends one past 'b'. charIndex must stay
	 * inside d.j, since every charAt throws StringIndexOutOfBoundsException once it reaches the
	 * string's length.
	 */
	public final void setupFrame() {
		char currentChar = d.j.charAt(charIndex);

		// skip up to nine consecutive whitespace characters
		if (Character.isWhitespace(currentChar)) {
		
			// This first step is unconditional because the current character is already known to
			// be whitespace; each later check re-reads d.j at the new index, so once a
			// non-whitespace character is reached the remaining checks leave charIndex unchanged.
			charIndex=charIndex+1;

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}

			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}
			if (Character.isWhitespace(d.j.charAt(charIndex))) {
				charIndex=charIndex+1;
			}
		}

		// Re-read because charIndex may have moved; all the comparisons below use only this
		// character.
		currentChar = d.j.charAt(charIndex);
		// The branches are separate ifs, but a character can match at most one of them: letters
		// match in either case, and digits and ten symbols have their own drawables. Any other
		// character leaves frameBitmap and frameThumbBitmap as the previous call left them.
		if (currentChar == 'A' || currentChar == 'a') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.a_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.as_pink);
		}

		if (currentChar == 'B' || currentChar == 'b') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.b_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.bs_pink);
		}

		if (currentChar == 'C' || currentChar == 'c') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.c_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.cs_pink);
		}

		if (currentChar == 'D' || currentChar == 'd') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.d_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ds_pink);
		}

		if (currentChar == 'E' || currentChar == 'e') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.e_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.es_pink);
		}

		if (currentChar == 'F' || currentChar == 'f') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.f_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.fs_pink);
		}

		if (currentChar == 'G' || currentChar == 'g') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.g_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.gs_pink);
		}

		if (currentChar == 'H' || currentChar == 'h') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.h_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.hs_pink);
		}

		if (currentChar == 'I' || currentChar == 'i') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.i_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.is_pink);
		}

		if (currentChar == 'J' || currentChar == 'j') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.j_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.js_pink);
		}

		if (currentChar == 'k' || currentChar == 'K') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.k_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ks_pink);
		}

		if (currentChar == 'L' || currentChar == 'l') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.l_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ls_pink);
		}

		if (currentChar == 'm' || currentChar == 'M') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.m_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ms_pink);
		}

		if (currentChar == 'N' || currentChar == 'n') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.n_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ns_pink);
		}

		if (currentChar == 'O' || currentChar == 'o') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.o_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.os_pink);
		}

		if (currentChar == 'P' || currentChar == 'p') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.p_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ps_pink);
		}

		if (currentChar == 'Q' || currentChar == 'q') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.q_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.qs_pink);
		}

		if (currentChar == 'R' || currentChar == 'r') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.r_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.rs_pink);
		}

		if (currentChar == 'S' || currentChar == 's') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.s_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ss_pink);
		}

		if (currentChar == 'T' || currentChar == 't') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.t_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ts_pink);
		}

		if (currentChar == 'U' || currentChar == 'u') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.u_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.us_pink);
		}

		if (currentChar == 'V' || currentChar == 'v') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.v_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.vs_pink);
		}

		if (currentChar == 'W' || currentChar == 'w') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.w_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ws_pink);
		}

		if (currentChar == 'X' || currentChar == 'x') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.x_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.xs_pink);
		}

		if (currentChar == 'Y' || currentChar == 'y') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.y_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ys_pink);
		}

		if (currentChar == 'Z' || currentChar == 'z') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.z_pink);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.zs_pink);
		}

		// Both sides of each digit and symbol test compare with the same character, so each test
		// is a single equality check.
		if (currentChar == '0' || currentChar == '0') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.zero);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.zeros);
		}
		if (currentChar == '1' || currentChar == '1') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.one);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.ones);
		}
		if (currentChar == '2' || currentChar == '2') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.two);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.twos);
		}
		if (currentChar == '3' || currentChar == '3') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.three);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.threes);
		}
		if (currentChar == '4' || currentChar == '4') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.four);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.fours);
		}
		if (currentChar == '5' || currentChar == '5') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.five);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.fives);
		}
		if (currentChar == '6' || currentChar == '6') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.six);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.sixs);
		}
		if (currentChar == '7' || currentChar == '7') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.seven);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.sevens);
		}
		if (currentChar == '8' || currentChar == '8') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.eight);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.eights);
		}
		if (currentChar == '9' || currentChar == '9') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.nine);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.nines);
		}
		if (currentChar == '!' || currentChar == '!') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol1);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol1s);
		}
		if (currentChar == '@' || currentChar == '@') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol2);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol2s);
		}
		if (currentChar == '#' || currentChar == '#') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol3);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol3s);
		}
		if (currentChar == '$' || currentChar == '$') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol4);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol4s);
		}
		if (currentChar == '%' || currentChar == '%') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol5);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol5s);
		}
		if (currentChar == '&' || currentChar == '&') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol6);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol6s);
		}
		if (currentChar == '*' || currentChar == '*') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol7);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol7s);
		}
		if (currentChar == '?' || currentChar == '?') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol8);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol8s);
		}
		if (currentChar == '+' || currentChar == '+') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol9);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol9s);
		}
		if (currentChar == '=' || currentChar == '=') {
			this.frameBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol10);
			this.frameThumbBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.symbol10s);
		}
		
		// frameBitmap must be non-null here; on the first call it is set only if the character
		// matched one of the branches above. The mask layout takes the frame's exact pixel width
		// and height and is centered in its parent.
		RelativeLayout.LayoutParams interLayoutParams = new RelativeLayout.LayoutParams(
				frameBitmap.getWidth(), frameBitmap
						.getHeight());
		interLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		this.maskLayout.setLayoutParams(interLayoutParams);
		
		((View) findViewById(R.id.frame)).setBackground(new BitmapDrawable(
				frameBitmap));

		
		// The gallery is opened only while no picture is held; the pick arrives later in
		// onActivityResult with PICK_FROM_GALLERY, after setupFrame has already returned.
		if(CollageApplication3.tempBitmap==null){
			
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent,PICK_FROM_GALLERY);
		
		}
		
		// Advancing after use makes the next call start at the following character; for example,
		// handling index 3 leaves charIndex at 4.
		charIndex=charIndex+1;
		// Logs the new position under an empty tag.
		Log.i("", "position=" + charIndex);
	}
	
	
	/**
	 * Saves the mask layout as a PNG to the temporary file and 
	 * exports it as a Bitmap for further usage
	 * @return The image exported as a Bitmap
	 */
	public final Bitmap exportBitmap() {	
		// The cache must be enabled, and the layout laid out at its measured size, before
		// getDrawingCache can return a bitmap of the current content.
		this.maskLayout.setDrawingCacheEnabled(true);		
		this.maskLayout.layout(0, 0, this.maskLayout.getMeasuredWidth(), this.maskLayout.getMeasuredHeight());
			
		
		Bitmap bitmap=this.maskLayout.getDrawingCache(true);
		try {	
			FileOutputStream out = new FileOutputStream(this.tempFile);
			// PNG is lossless, so Android ignores the quality value 90 for this format; the file
			// holds PNG data even though tempFile's name ends in jpg.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90,out);
			out.close();
			// The mask layout goes back to a centered screenWidth square only after a successful
			// write; an IOException skips this and keeps the frame-sized layout.
			RelativeLayout.LayoutParams interLayoutParams = new RelativeLayout.LayoutParams(this.screenWidth,this.screenWidth);
			interLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			this.maskLayout.setLayoutParams(interLayoutParams);
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		
		// The captured bitmap is returned even when writing failed, because the capture happens
		// before the try block.
		return(bitmap);
	}
	
	/**
	 * Erases bmp wherever scaledBmp is opaque: bmp is drawn first, then scaledBmp with DST_OUT,
	 * which multiplies each kept pixel's alpha by one minus the mask alpha. Example: mask alpha
	 * 255 removes the pixel, 0 keeps it, and about 128 leaves it half transparent. The result has
	 * scaledBmp's size, so any part of bmp beyond it is cut off.
	 */
	public static Bitmap cutOut(MainMenuActivity activity,Bitmap bmp, Bitmap scaledBmp){

        Bitmap xfermodeBitmap = Bitmap.createBitmap(scaledBmp.getWidth() ,scaledBmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(xfermodeBitmap);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // bmp must be drawn before the mask, since DST_OUT can only remove what is already on the
        // canvas.
        canvas.drawBitmap(bmp,0,0, null);

        canvas.drawBitmap(scaledBmp,0, 0, paint2);

        paint2.setXfermode(null);
        return xfermodeBitmap;
    }
	
	/**
	 * Builds a bitmap as wide as both inputs together and as tall as maskBitmap, with maskBitmap
	 * drawn starting at x equal to imageBitmap's width. Example: a 300x200 image and a 400x250
	 * mask give a 700x250 result, with the mask starting at x=300.
	 */
	public static Bitmap joinBitmaps(Bitmap imageBitmap, Bitmap maskBitmap) {

		int join = imageBitmap.getWidth();
        Bitmap bmd = Bitmap.createBitmap(
        join + maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // BitmapCanvas.canvasWithBitmap receives bmd, imageBitmap and the origin 0,0; the mask is
        // then drawn on the canvas it returns.
        Canvas canvas = BitmapCanvas.canvasWithBitmap(bmd, imageBitmap, 0, 0, null);

        canvas.drawBitmap(maskBitmap, imageBitmap.getWidth(), 0, null);
        return bmd;
    }
	 /**
	  * Scales to exactly newWidth x newHeight, with no aspect lock. For example, 1000x500 to
	  * 500x500 uses factors 0.5 and 1.0. fruitImage is recycled unless it is itself returned,
	  * so callers must use only the result afterwards.
	  */
	 public static Bitmap scaleBitmap(Bitmap fruitImage, int newWidth,int newHeight){

		        int orgWidth=fruitImage.getWidth();
		        int orgHeight=fruitImage.getHeight();

		        Matrix matrix = new Matrix();   
		        // The casts force float division; with integers, 500 / 1000 would be 0 and would
		        // scale the image to nothing.
		        matrix.postScale((float)newWidth / orgWidth,(float)newHeight / orgHeight);

		        Bitmap bmd = Bitmap.createBitmap(fruitImage, 0, 0,orgWidth,orgHeight,matrix,false);
		        // Bitmap.createBitmap can return the source itself when no change is needed, and
		        // recycling it in that case would destroy the returned result.
		        if (bmd == fruitImage) return bmd;
		        fruitImage.recycle(); 
		        return bmd;
		    }
	/**
	 * Ends the activity with RESULT_OK (-1) and an empty result intent, whatever string is passed
	 * in.
	 */
	@Override
	public final void returnSavePath(String fontName) {
		Intent intObj = new Intent();
		setResult(-1, intObj);
		finish();
		
	}
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Switches on the result code first, so a cancelled pick only sets RESULT_CANCELED on this
		// activity and leaves the frame without a picture; the activity is not finished.
		switch (resultCode) {
		case Activity.RESULT_OK: {

			// A successful result for any other request code returns early without setting a
			// result.
			if (requestCode != PICK_FROM_GALLERY) {
				return;
			}
			// resultCode is already RESULT_OK at this point; the null check skips a result that
			// has no intent.
			if (Activity.RESULT_OK == resultCode && intent != null) {
				try {
					Uri selectedImage = intent.getData();
					
					// A null path from getPathFromUri leaves tempBitmap and the view unchanged,
					// and any exception in this block is discarded.
					String path = CollageApplication3.getPathFromUri(getApplicationContext(), selectedImage);
					if (path != null) {
						Bitmap bitmap = d.c(MainMenuActivity.this, windowSize.x,
								windowSize.y, path);
						// Stored in the shared static, so onCreate shows it again and setupFrame
						// stops opening the gallery.
						CollageApplication3.tempBitmap = bitmap;
						imageView.setImageBitmap(CollageApplication3.tempBitmap);				
					}
				} catch (Exception e) {
				}

			}
			break;

		}

		default:
			setResult(Activity.RESULT_CANCELED);
			break;
		}
	}
	/**
	 * Records the display width as CollageApplication3.imageQuality for showPromoDialog's heights,
	 * attaches the ad helper, then binds the menu and the six promotion entries. Every layout,
	 * icon and text of a group gets this activity as its click listener, so onClick treats the
	 * three views of a group alike.
	 */
	public final void initViews(){
		// Takes the x of the size returned by BitmapCanvas.getDisplaySize; showPromoDialog later
		// reads this value for its layout heights.
		CollageApplication3.imageQuality=BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
		adHelper=new AdHelper(this);
		adHelper.attach(R.layout.k7531_39);

    	ImageView backButton=(ImageView) findViewById(R.id.Img_menu);
    	backButton.setOnClickListener(new RefreshCollageClickListener(MainMenuActivity.this));
    	
////////////////Rate///Share/////More/////
    	
    	rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout=(LinearLayout) findViewById(R.id.lin_moreapp);
		
		item1Layout=(LinearLayout) findViewById(R.id.lin_1);
		item2Layout=(LinearLayout) findViewById(R.id.lin_2);
		item3Layout=(LinearLayout) findViewById(R.id.lin_3);
		item4Layout=(LinearLayout) findViewById(R.id.lin_4);
		item5Layout=(LinearLayout) findViewById(R.id.lin_5);
		item6Layout=(LinearLayout) findViewById(R.id.lin_6);
		
		
		
		rateAppIcon=(ImageView) findViewById(R.id.img_rateapp);
		moreAppIcon=(ImageView) findViewById(R.id.img_moreapp);
		shareAppIcon= (ImageView) findViewById(R.id.img_shareapp);
		
		
		item1Image=(ImageView) findViewById(R.id.img_1);
		item2Image=(ImageView) findViewById(R.id.img_2);
		item3Image=(ImageView) findViewById(R.id.img_3);
		item4Image=(ImageView) findViewById(R.id.img_4);
		item5Image=(ImageView) findViewById(R.id.img_5);
		item6Image=(ImageView) findViewById(R.id.img_6);
		
		// Icons and titles for entries 1 to 6 come from matching CollageApplication3 constants, in
		// the same order onClick uses when it opens the dialogs.
		item1Image.setImageResource(CollageApplication3.ICON_LOVE);
		item2Image.setImageResource(CollageApplication3.ICON_3D);
		item3Image.setImageResource(CollageApplication3.ICON_BIRTHDAY);
		item4Image.setImageResource(CollageApplication3.ICON_CREATIVE);
		item5Image.setImageResource(CollageApplication3.ICON_HD);
		item6Image.setImageResource(CollageApplication3.ICON_SELFIE);
		
		moreAppText=(TextView) findViewById(R.id.txt_moreapp);
		shareAppText=(TextView) findViewById(R.id.txt_shareapp);
		rateAppText=(TextView) findViewById(R.id.txt_rateapp);
		
		item1Text=(TextView) findViewById(R.id.txt_1);
		item2Text=(TextView) findViewById(R.id.txt_2);
		item3Text=(TextView) findViewById(R.id.txt_3);
		item4Text=(TextView) findViewById(R.id.txt_4);
		item5Text=(TextView) findViewById(R.id.txt_5);
		item6Text=(TextView) findViewById(R.id.txt_6);
		TextView acoutText=(TextView) findViewById(R.id.txtacoutname);
		
		acoutText.setText(CollageApplication3.EMPTY_TEXT);
		item1Text.setText(CollageApplication3.TITLE_LOVE);
		item2Text.setText(CollageApplication3.TITLE_3D);
		item3Text.setText(CollageApplication3.TITLE_BIRTHDAY);
		item4Text.setText(CollageApplication3.TITLE_CREATIVE);
		item5Text.setText(CollageApplication3.TITLE_HD);
		item6Text.setText(CollageApplication3.TITLE_SELFIE);
		
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		item1Layout.setOnClickListener(this);
		item2Layout.setOnClickListener(this);
		item3Layout.setOnClickListener(this);
		item4Layout.setOnClickListener(this);
		item5Layout.setOnClickListener(this);
		item6Layout.setOnClickListener(this);
		
		rateAppIcon.setOnClickListener(this);
		moreAppIcon.setOnClickListener(this);
		shareAppIcon.setOnClickListener(this);
		item1Image.setOnClickListener(this);
		item2Image.setOnClickListener(this);
		item3Image.setOnClickListener(this);
		item4Image.setOnClickListener(this);
		item5Image.setOnClickListener(this);
		item6Image.setOnClickListener(this);
		
		moreAppText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);
		item1Text.setOnClickListener(this);
		item2Text.setOnClickListener(this);
		item3Text.setOnClickListener(this);
		item4Text.setOnClickListener(this);
		item5Text.setOnClickListener(this);
		item6Text.setOnClickListener(this);
	
	
	}
	/**
	 * Dispatches on the tapped view's id; the layout, icon and text ids of each group lead to the
	 * same branch, and ids outside every group are ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.lin_rateapp
				|| v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp ) {

			// Hides the ad before opening the store page; if no app handles the market URI, the
			// exception is swallowed and nothing visible happens.
			adHelper.close();
			try {
				Intent rateApplication = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
				startActivity(rateApplication);
			} catch (Exception e) {}
		} else if (v.getId() == R.id.lin_moreapp
				|| v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp ) {

			adHelper.close();
			try {
				Intent rateApplication = new Intent(Intent.ACTION_VIEW,	Uri.parse(CollageApplication3.MARKET_URL));
				startActivity(rateApplication);
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp ) {
			adHelper.close();
			try {
				// Shares a plain-text invitation built from the app name and a store link made
				// from this package name; NEW_TASK is set on the intent, and any failure shows a
				// short toast instead.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				sendIntent.setType("text/plain");

				String sAux = getResources().getString(R.string.app_name) + ":-" + "\n" + "Create your cool photo collage with this awesome app. Please download via below link. " + "\n"

						+ "https://play.google.com/store/apps/details?id="

						+ getPackageName();

				sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);

				startActivity(sendIntent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),"Error , Please try Again", Toast.LENGTH_SHORT).show();

			}
			
		} else if (v.getId() == R.id.lin_1
				|| v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1  ) {
			// Each promotion branch passes the banner, icon, title, description and package
			// constants of one entry to showPromoDialog.
			String title=CollageApplication3.TITLE_LOVE;
			String description=CollageApplication3.DESC_LOVE;
			String package_name=CollageApplication3.PACKAGE_LOVE;
			showPromoDialog(CollageApplication3.BANNER_LOVE,CollageApplication3.ICON_LOVE,title,description,package_name);
			
		} else if (v.getId() == R.id.lin_2 
				|| v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2  ) {
			String title=CollageApplication3.TITLE_3D;
			String description=CollageApplication3.DESC_3D;
			String package_name=CollageApplication3.PACKAGE_3D;
			showPromoDialog(CollageApplication3.BANNER_3D,CollageApplication3.ICON_3D,title,description,package_name);
			
		}else if (v.getId() == R.id.lin_3 
				|| v.getId() == R.id.img_3 
				|| v.getId() == R.id.txt_3  ) {
			String title=CollageApplication3.TITLE_BIRTHDAY;
			String description=CollageApplication3.DESC_BIRTHDAY;
			String package_name=CollageApplication3.PACKAGE_BIRTHDAY;
			showPromoDialog(CollageApplication3.BANNER_BIRTHDAY,CollageApplication3.ICON_BIRTHDAY,title,description,package_name);
			
		}else if (v.getId() == R.id.lin_4
				|| v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4  ) {
			String title=CollageApplication3.TITLE_CREATIVE;
			String description=CollageApplication3.DESC_CREATIVE;
			String package_name=CollageApplication3.PACKAGE_CREATIVE;
			showPromoDialog(CollageApplication3.BANNER_CREATIVE,CollageApplication3.ICON_CREATIVE,title,description,package_name);
			
		}else if (v.getId() == R.id.lin_5 
				|| v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5 ) {
			String title=CollageApplication3.TITLE_HD;
			String description=CollageApplication3.DESC_HD;
			String package_name=CollageApplication3.PACKAGE_HD;
			showPromoDialog(CollageApplication3.BANNER_HD,CollageApplication3.ICON_HD,title,description,package_name);
			
		}else if (v.getId() == R.id.lin_6
				|| v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6  ) {
			String title=CollageApplication3.TITLE_SELFIE;
			String description= CollageApplication3.DESC_SELFIE;
			String package_name=CollageApplication3.PACKAGE_SELFIE;
			showPromoDialog(CollageApplication3.BANNER_SELFIE,CollageApplication3.ICON_SELFIE,title,description,package_name);
			
		}
		
	}
	/**
	 * Shows a full-screen promotion dialog for one entry after closing the ad. Heights come from
	 * imageQuality: the main area gets the full value and the banner 55 percent of it. Example:
	 * with imageQuality 1080 the banner is (1080 * 55) / 100 = 594 pixels; multiplying first keeps
	 * precision, whereas 1080 / 100 * 55 would give 550.
	 */
	public final void showPromoDialog(int banner_IMAGE,int icon_IMAGE,String title,String description,String package_name){
		
		adHelper.close();
		final Dialog promoDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// requestWindowFeature must run before the dialog's content view is added, so it comes
		// before BitmapCanvas.showDialog is given the layout.
		promoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		BitmapCanvas.setWindowBackground(0, promoDialog.getWindow());
		BitmapCanvas.showDialog(promoDialog, R.layout.k7531_37, true);
		RelativeLayout loutMain = (RelativeLayout)promoDialog.findViewById(R.id.main);
		LinearLayout loutTop = (LinearLayout)promoDialog.findViewById(R.id.lintop);
		LinearLayout loutBottom = (LinearLayout)promoDialog.findViewById(R.id.linbottom);
		Button btninstall = (Button)promoDialog.findViewById(R.id.btninstall);
		// Makes the main area exactly as tall as the display is wide.
		loutMain.getLayoutParams().height = CollageApplication3.imageQuality;
		ImageView banner = (ImageView)promoDialog.findViewById(R.id.imgbanner);
		
		ImageView icon = (ImageView)promoDialog.findViewById(R.id.icons);
		TextView appname = (TextView)promoDialog.findViewById(R.id.txt_appname);
		TextView appDis = (TextView)promoDialog.findViewById(R.id.txt_dis);
		
		banner.setImageResource(banner_IMAGE);
		icon.setImageResource(icon_IMAGE);
		appname.setText(title);
		appDis.setText(description);
		banner.getLayoutParams().height = (CollageApplication3.imageQuality * 55)/100;
		// Taps on the top or bottom area go to two dismiss listeners built on the same dialog,
		// while the install button gets MarketLinkClickListener with this activity, the dialog and
		// the package name.
		loutBottom.setOnClickListener(new DismissDialogClickListener(promoDialog));
		loutTop.setOnClickListener(new DialogDismissListener(promoDialog));
		btninstall.setOnClickListener(new MarketLinkClickListener(MainMenuActivity.this,promoDialog,package_name));
		
	
	}
}
