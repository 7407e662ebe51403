/*
 * Serves as the app's main menu. It measures the screen, publishes that size into
 * CollageApplication3's static limits, starts an animated slider and routes every menu view to a
 * single click handler. Each feature button opens the system image picker with its own request
 * code. onActivityResult maps that code back to one editor, fills
 * CollageApplication3.currentBitmap (and, for some editors, a static imagePath), then starts the
 * editor and finishes this activity. The six promo rows open a full-screen dialog from
 * showAppDialog, whose heights come from CollageApplication3.imageQuality set in onCreate and
 * initViews.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.ActionRunner;
import app.collage.CollageApplication3;
import app.collage.DismissDialogButtonListener;
import app.collage.HideDialogClickListener;
import app.collage.OpenMarketButtonListener;
import app.collage.OpenWebLinkClickListener;
import app.collage.ToolClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.d;
import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageEditActivity2;
import com.bramerel.collage.maker.phototool.CollageEditorActivity;
import com.bramerel.collage.maker.phototool.CollageEditorActivity2;
import com.bramerel.collage.maker.phototool.CollageEditorActivity3;
import com.bramerel.collage.maker.phototool.CollageEditorActivity4;
import com.bramerel.collage.maker.phototool.PhotoCollageEditorActivity;
import com.belrorix.effects.view.SnapEffectActivity;

import base.BaseActivity;

import util.BitmapCanvas;

import java.io.File;

/**
 * Implements View.OnClickListener so initViews can register this one instance on every menu row,
 * icon and label; onClick tells the sources apart only by view id.
 */
public class MainMenuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds 480 only until onCreate replaces it with the width from BitmapCanvas.getDisplaySize.
     * Being static, the measured value is visible to any other code that reads
     * MainMenuActivity.screenWidth.
     */
    public static int screenWidth = 480;
    public static final int boolTrue = 1;
    public AdHelper adHelper;
    public ImageView itemIcon1;
    public ImageView itemIcon2;
    public ImageView itemIcon3;
    public ImageView itemIcon4;
    public ImageView itemIcon5;
    public ImageView itemIcon6;
    public LinearLayout itemLayout1;
    public LinearLayout itemLayout2;
    public LinearLayout itemLayout3;
    public LinearLayout itemLayout4;
    public LinearLayout itemLayout5;
    public LinearLayout itemLayout6;
    public TextView itemText1;
    public TextView itemText2;
    public TextView itemText3;
    public TextView itemText4;
    public TextView itemText5;
    public TextView itemText6;
    public View ppDivider;
    public ImageView moreAppIcon;
    public LinearLayout moreAppLayout;
    public TextView moreAppText;
    public ImageView ppIcon;
    public LinearLayout ppLayout;
    public TextView ppText;
    public ImageView rateAppIcon;
    public LinearLayout rateAppLayout;
    public TextView rateAppText;
    public Point screenSize;
    public ImageView shareAppIcon;
    public LinearLayout shareAppLayout;
    public TextView shareAppText;
    public ImageView photoSliderImage;
    /**
     * Request codes 801 to 807 tag the picker launches so onActivityResult can route each result.
     * SnapEffect uses the literal 4 instead, so all eight codes must stay distinct or two features
     * would land in the same branch.
     */
    public final int textCollageRequest = 801;
    public final int fancyTextRequest = 802;
    public final int instaSquareRequest = 803;
    public final int cascadeRequest = 804;
    public final int pipRequest = 805;
    public final int stickerRequest = 806;
    public final int freeCollageRequest = 807;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k7531_0);
        // The display comes from the system window service. On platforms where Display.getSize is
        // absent, the NoSuchMethodError handler fills the point from the older getWidth and
        // getHeight.
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point screenSize = new Point();
        try {
            defaultDisplay.getSize(screenSize);
        } catch (NoSuchMethodError unused) {
            screenSize.x = defaultDisplay.getWidth();
            screenSize.y = defaultDisplay.getHeight();
        }
        // This instance size bounds every picked-image decode in onActivityResult. The static
        // screenWidth below is measured separately through BitmapCanvas.
        this.screenSize = screenSize;
        Point displaySize = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay());
        screenWidth = displaySize.x;
        int screenHeight = displaySize.y;
        // Both bounds and imageQuality are static on CollageApplication3, so later readers see
        // this screen measurement. imageQuality is set to the width, e.g. 1080 on a
        // 1080-pixel-wide display.
        CollageApplication3.maxWidth = screenWidth;
        CollageApplication3.maxHeight = screenHeight;
        CollageApplication3.imageQuality = CollageApplication3.maxWidth;
        getResources().getDisplayMetrics();
        LayoutParams layoutParams;
        photoSliderImage = (ImageView) findViewById(R.id.img_photoSlider);
        layoutParams = photoSliderImage.getLayoutParams();
        // Slider height is 60 percent of the width in integer math: a width of 1080 gives 1080 *
        // 60 / 100 = 648 pixels.
        layoutParams.height = screenWidth * 60 / 100;
        // The background has to be set before getBackground is cast to AnimationDrawable; the cast
        // holds only while R.anim.photoslider inflates to a frame animation.
        photoSliderImage.setBackgroundResource(R.anim.photoslider);
        AnimationDrawable animationDrawable = (AnimationDrawable) photoSliderImage.getBackground();
        animationDrawable.start();
        // Any exception thrown while binding views is swallowed, so onCreate still goes on to size
        // the ad view and register the dispatcher callback.
        try {
            initViews();
        } catch (Exception unused) {
        }
        // Offline, the NativeAdsLarge view is collapsed by setting its height to 0 rather than by
        // changing visibility. Its click listener is still attached below.
        if (!CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            layoutParams = findViewById(R.id.NativeAdsLarge).getLayoutParams();
            layoutParams.height = 0;
        }
        // Registers an ActionRunner, built from this activity and the value 1, on the dispatcher
        // that BaseActivity supplies.
        getDispatcher().addCallback(this, new ActionRunner(this, 1));
        findViewById(R.id.NativeAdsLarge).setOnClickListener(new OpenWebLinkClickListener(this));
    }

    /**
     * Binds every menu view to its field, fills the six promo rows with CollageApplication3 icons
     * and titles, and makes this activity the listener for each row's layout, icon and label, so a
     * tap anywhere on a row reaches onClick. It must run after setContentView, because every
     * lookup searches the activity's content view.
     */
    public final void initViews() {
        // Recomputes imageQuality with the same measurement onCreate uses, so the dialog sizes in
        // showAppDialog stay tied to the screen width.
        CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        adHelper = new AdHelper(this);
        // adHelper is created here and closed later by onClick and showAppDialog before they leave
        // or cover the menu.
        adHelper.attach(R.layout.k7531_39);
        ((ImageView) findViewById(R.id.Img_menu)).setOnClickListener(new ToolClickListener(this));
        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        ppLayout = (LinearLayout) findViewById(R.id.lin_pp);
        ppDivider = findViewById(R.id.view_linepp);
        itemLayout1 = (LinearLayout) findViewById(R.id.lin_1);
        itemLayout2 = (LinearLayout) findViewById(R.id.lin_2);
        itemLayout3 = (LinearLayout) findViewById(R.id.lin_3);
        itemLayout4 = (LinearLayout) findViewById(R.id.lin_4);
        itemLayout5 = (LinearLayout) findViewById(R.id.lin_5);
        itemLayout6 = (LinearLayout) findViewById(R.id.lin_6);
        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        ppIcon = (ImageView) findViewById(R.id.img_pp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);
        itemIcon1 = (ImageView) findViewById(R.id.img_1);
        itemIcon2 = (ImageView) findViewById(R.id.img_2);
        itemIcon3 = (ImageView) findViewById(R.id.img_3);
        itemIcon4 = (ImageView) findViewById(R.id.img_4);
        itemIcon5 = (ImageView) findViewById(R.id.img_5);
        itemIcon6 = (ImageView) findViewById(R.id.img_6);
        itemIcon1.setImageResource(CollageApplication3.ICON_LOVE);
        itemIcon2.setImageResource(CollageApplication3.ICON_3D);
        itemIcon3.setImageResource(CollageApplication3.ICON_BIRTHDAY);
        itemIcon4.setImageResource(CollageApplication3.ICON_CREATIVE);
        itemIcon5.setImageResource(CollageApplication3.ICON_HD);
        itemIcon6.setImageResource(CollageApplication3.ICON_SELFIE);
        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        ppText = (TextView) findViewById(R.id.txt_pp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        itemText1 = (TextView) findViewById(R.id.txt_1);
        itemText2 = (TextView) findViewById(R.id.txt_2);
        itemText3 = (TextView) findViewById(R.id.txt_3);
        itemText4 = (TextView) findViewById(R.id.txt_4);
        itemText5 = (TextView) findViewById(R.id.txt_5);
        itemText6 = (TextView) findViewById(R.id.txt_6);
        ((TextView) findViewById(R.id.txtacoutname)).setText(CollageApplication3.EMPTY_TEXT);
        itemText1.setText(CollageApplication3.TITLE_LOVE);
        itemText2.setText(CollageApplication3.TITLE_3D);
        itemText3.setText(CollageApplication3.TITLE_BIRTHDAY);
        itemText4.setText(CollageApplication3.TITLE_CREATIVE);
        itemText5.setText(CollageApplication3.TITLE_HD);
        itemText6.setText(CollageApplication3.TITLE_SELFIE);
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        ppLayout.setOnClickListener(this);
        itemLayout1.setOnClickListener(this);
        itemLayout2.setOnClickListener(this);
        itemLayout3.setOnClickListener(this);
        itemLayout4.setOnClickListener(this);
        itemLayout5.setOnClickListener(this);
        itemLayout6.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        ppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        itemIcon1.setOnClickListener(this);
        itemIcon2.setOnClickListener(this);
        itemIcon3.setOnClickListener(this);
        itemIcon4.setOnClickListener(this);
        itemIcon5.setOnClickListener(this);
        itemIcon6.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        ppText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        itemText1.setOnClickListener(this);
        itemText2.setOnClickListener(this);
        itemText3.setOnClickListener(this);
        itemText4.setOnClickListener(this);
        itemText5.setOnClickListener(this);
        itemText6.setOnClickListener(this);
        // The privacy row and its divider are forced visible, whatever visibility the layout
        // declares.
        ppDivider.setVisibility(View.VISIBLE);
        ppLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the menu with HomeActivity. finish removes this activity, so it is not returned to
     * from the next screen.
     */
    public void Collage(View view) {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Chooses the next screen by whether CollageApplication3.PHOTO_FOLDER exists and holds at
     * least one entry. Saved work leads to CollageListActivity; otherwise PromoMenuActivity opens.
     * In both cases this activity finishes, and with a network a custom tab is also opened
     * afterwards through GlobleDataClass.
     */
    public void Creation(View view) {
        File dir = new File(CollageApplication3.PHOTO_FOLDER.getAbsolutePath());
        // Because && short-circuits, listFiles runs only for an existing folder. A folder with
        // zero entries takes the PromoMenuActivity path.
        if (dir.exists() && dir.listFiles().length > 0) {
            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                startActivity(new Intent(this, CollageListActivity.class));
                finish();
                GlobleDataClass.openCustomTab(this, "https://games.example/start");
            } else {
                startActivity(new Intent(this, CollageListActivity.class));
                finish();
            }
        } else if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(this, PromoMenuActivity.class));
            finish();
            GlobleDataClass.openCustomTab(this, "https://games.example/start");
        } else {
            startActivity(new Intent(this, PromoMenuActivity.class));
            finish();
        }
    }

    /**
     * Opens the system gallery picker restricted to images. The pick returns to onActivityResult
     * under textCollageRequest (801), which leads to CollageEditorActivity3. The View argument is
     * not read.
     */
    public void TextCollage(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.textCollageRequest);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            Point point;
            String pathFromUri;
            Uri data;
            // Request 4 comes from SnapEffect. It returns early when the path or the bitmap is
            // null, so SnapEffectActivity is only reached with a non-null currentBitmap.
            if (requestCode == 4 && resultCode == -1 && intent != null) {
                data = intent.getData();
                pathFromUri = CollageApplication3.getPathFromUri(getApplicationContext(), data);
                Bitmap bitmap = pathFromUri != null ? d.c(this, this.screenSize.x, this.screenSize.y, pathFromUri) : null;
                if (bitmap == null) {
                    return;
                }
                // The fit target uses the live display metrics, not screenSize, so the box here
                // can differ from the bounds passed to d.c above.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float width = (float) displayMetrics.widthPixels;
                float height = (float) displayMetrics.heightPixels;
                float bitmapWidth = (float) bitmap.getWidth();
                float bitmapHeight = (float) bitmap.getHeight();
                float widthRatio = bitmapWidth / bitmapHeight;
                float heightRatio = bitmapHeight / bitmapWidth;
                // Fit the picked image to the screen, keeping its aspect ratio
                if (bitmapWidth > width || !(bitmapHeight > height) && (widthRatio > 0.75f || !(heightRatio > 1.5f))) {
                    // Width-driven case: on a 1080x1920 screen, a 2000x1500 bitmap is wider than
                    // 1080, so height becomes 1080 * 0.75 = 810 and the result is 1080x810.
                    height = width * heightRatio;
                } else {
                    // Height-driven case: on a 1080x1920 screen, an 800x1600 bitmap fits both
                    // bounds, but widthRatio is 0.5 and heightRatio is 2.0, so the condition is
                    // false. Width then becomes 1920 * 0.5 = 960, giving 960x1920.
                    width = height * widthRatio;
                }
                // The float sizes are truncated by the int casts, and the false flag scales
                // without bilinear filtering.
                CollageApplication3.currentBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
                // SnapEffectActivity gets the image only through
                // CollageApplication3.currentBitmap; the intent carries no extras.
                startActivityForResult(new Intent(this, SnapEffectActivity.class), 2);
                finish();
            } else {
                Uri data2;
                String pathFromUri2;
                // 801, from TextCollage: CollageEditorActivity3 receives only currentBitmap, with
                // no imagePath assigned.
                if (requestCode == this.textCollageRequest && resultCode == -1 && intent != null) {
                    data2 = intent.getData();
                    pathFromUri2 = CollageApplication3.getPathFromUri(getApplicationContext(), data2);
                    if (pathFromUri2 != null) {
                        point = this.screenSize;
                        CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri2);
                        // With a network, the custom tab is opened after startActivity and finish;
                        // offline, the same editor starts without it. Every editor branch below
                        // repeats this pair.
                        if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                            startActivity(new Intent(this, CollageEditorActivity3.class));
                            finish();
                            GlobleDataClass.openCustomTab(this, "https://games.example/start");
                        } else {
                            startActivity(new Intent(this, CollageEditorActivity3.class));
                            finish();
                        }
                    }
                } else {
                    Uri data3;
                    String pathFromUri3;
                    // 802, from FancyTextCollage: PhotoCollageEditorActivity receives only
                    // currentBitmap.
                    if (requestCode == this.fancyTextRequest && resultCode == -1 && intent != null) {
                        data3 = intent.getData();
                        pathFromUri3 = CollageApplication3.getPathFromUri(getApplicationContext(), data3);
                        if (pathFromUri3 != null) {
                            point = this.screenSize;
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri3);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, PhotoCollageEditorActivity.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, PhotoCollageEditorActivity.class));
                                finish();
                            }
                        }
                    } else if (requestCode == this.instaSquareRequest && resultCode == -1 && intent != null) {
                        data3 = intent.getData();
                        pathFromUri3 = CollageApplication3.getPathFromUri(getApplicationContext(), data3);
                        // 803, from InstaSquare: CollageEditActivity.imagePath is assigned before
                        // the null check, so a failed path lookup leaves it null even though no
                        // editor is started.
                        CollageEditActivity.imagePath = pathFromUri3;
                        if (pathFromUri3 != null) {
                            point = this.screenSize;
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri3);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, CollageEditActivity.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, CollageEditActivity.class));
                                finish();
                            }
                        }
                    } else if (requestCode == this.cascadeRequest && resultCode == -1 && intent != null) {
                        data = intent.getData();
                        pathFromUri2 = CollageApplication3.getPathFromUri(getApplicationContext(), data);
                        // 804, from Cascade: CollageEditorActivity.imagePath is set first, with
                        // the same before-the-check order as the 803 branch.
                        CollageEditorActivity.imagePath = pathFromUri2;
                        if (pathFromUri2 != null) {
                            point = this.screenSize;
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri2);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, CollageEditorActivity.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, CollageEditorActivity.class));
                                finish();
                            }
                        }
                    } else if (requestCode == this.stickerRequest && resultCode == -1 && intent != null) {
                        data3 = intent.getData();
                        pathFromUri3 = CollageApplication3.getPathFromUri(getApplicationContext(), data3);
                        // 806, from Sticker: the path goes to CollageEditActivity2.imagePath, then
                        // the bitmap to currentBitmap.
                        CollageEditActivity2.imagePath = pathFromUri3;
                        if (pathFromUri3 != null) {
                            point = this.screenSize;
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri3);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, CollageEditActivity2.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, CollageEditActivity2.class));
                                finish();
                            }
                        }
                    } else if (requestCode == this.freeCollageRequest && resultCode == -1 && intent != null) {
                        data = intent.getData();
                        pathFromUri = CollageApplication3.getPathFromUri(getApplicationContext(), data);
                        if (pathFromUri != null) {
                            point = this.screenSize;
                            // This editor gets only CollageApplication3.currentBitmap. No imagePath is set
                            // for it.
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, CollageEditorActivity4.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, CollageEditorActivity4.class));
                                finish();
                            }
                        }
                    } else if (requestCode == this.pipRequest && resultCode == -1 && intent != null) {
                        data2 = intent.getData();
                        pathFromUri2 = CollageApplication3.getPathFromUri(getApplicationContext(), data2);
                        // 805, from PIP: CollageEditorActivity2.imagePath is set even when the
                        // path is null. This test sits after the 807 test, which does not matter
                        // because the codes are distinct.
                        CollageEditorActivity2.imagePath = pathFromUri2;
                        if (pathFromUri2 != null) {
                            point = this.screenSize;
                            CollageApplication3.currentBitmap = d.c(this, point.x, point.y, pathFromUri2);
                            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                                startActivity(new Intent(this, CollageEditorActivity2.class));
                                finish();
                                GlobleDataClass.openCustomTab(this, "https://games.example/start");
                            } else {
                                startActivity(new Intent(this, CollageEditorActivity2.class));
                                finish();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same picker as TextCollage, under fancyTextRequest (802), leading to
     * PhotoCollageEditorActivity.
     */
    public void FancyTextCollage(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.fancyTextRequest);
    }

    /**
     * Picker under instaSquareRequest (803), leading to CollageEditActivity.
     */
    public void InstaSquare(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.instaSquareRequest);
    }

    /**
     * Picker under cascadeRequest (804), leading to CollageEditorActivity.
     */
    public void Cascade(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.cascadeRequest);
    }

    /**
     * Picker under stickerRequest (806), leading to CollageEditActivity2.
     */
    public void Sticker(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.stickerRequest);
    }

    /**
     * Picker under pipRequest (805), leading to CollageEditorActivity2.
     */
    public void PIP(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.pipRequest);
    }

    /**
     * Picker under freeCollageRequest (807), leading to CollageEditorActivity4.
     */
    public void FreeCollage(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.freeCollageRequest);
    }

    /**
     * Picker under the literal code 4, which onActivityResult scales to the screen before opening
     * SnapEffectActivity.
     */
    public void SnapEffect(View view) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 4);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lin_rateapp || view.getId() == R.id.img_rateapp || view.getId() == R.id.txt_rateapp) {
            adHelper.close();
            try {
                // Rate opens a market: URI built from this app's own package name. If nothing can
                // handle it, the exception is caught and the user sees nothing.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception unused) {
            }
        } else if (view.getId() == R.id.lin_moreapp || view.getId() == R.id.img_moreapp || view.getId() == R.id.txt_moreapp) {
            adHelper.close();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
            } catch (Exception unused2) {
            }
        } else if (view.getId() == R.id.lin_shareapp || view.getId() == R.id.img_shareapp || view.getId() == R.id.txt_shareapp) {
            adHelper.close();
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(268435456);
                intent.setType("text/plain");
                // The shared text is the app_name string followed by a fixed message and a Play
                // Store details link built from getPackageName.
                intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(intent);
            } catch (Exception unused3) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.lin_1 || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // The six entries differ only in which CollageApplication3 set of banner, icon, name, description
            // and link is passed.
            showAppDialog(CollageApplication3.BANNER_LOVE, CollageApplication3.ICON_LOVE, CollageApplication3.TITLE_LOVE, CollageApplication3.DESC_LOVE, CollageApplication3.PACKAGE_LOVE);
        } else if (view.getId() == R.id.lin_2 || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
            showAppDialog(CollageApplication3.BANNER_3D, CollageApplication3.ICON_3D, CollageApplication3.TITLE_3D, CollageApplication3.DESC_3D, CollageApplication3.PACKAGE_3D);
        } else if (view.getId() == R.id.lin_3 || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
            showAppDialog(CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.ICON_BIRTHDAY, CollageApplication3.TITLE_BIRTHDAY, CollageApplication3.DESC_BIRTHDAY, CollageApplication3.PACKAGE_BIRTHDAY);
        } else if (view.getId() == R.id.lin_4 || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            showAppDialog(CollageApplication3.BANNER_CREATIVE, CollageApplication3.ICON_CREATIVE, CollageApplication3.TITLE_CREATIVE, CollageApplication3.DESC_CREATIVE, CollageApplication3.PACKAGE_CREATIVE);
        } else if (view.getId() == R.id.lin_5 || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            showAppDialog(CollageApplication3.BANNER_HD, CollageApplication3.ICON_HD, CollageApplication3.TITLE_HD, CollageApplication3.DESC_HD, CollageApplication3.PACKAGE_HD);
        } else if (view.getId() == R.id.lin_6 || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            showAppDialog(CollageApplication3.BANNER_SELFIE, CollageApplication3.ICON_SELFIE, CollageApplication3.TITLE_SELFIE, CollageApplication3.DESC_SELFIE, CollageApplication3.PACKAGE_SELFIE);
        } else if (view.getId() == R.id.lin_pp || view.getId() == R.id.img_pp || view.getId() == R.id.txt_pp) {
            // The privacy screen opens only when a network is reported. The early return skips the
            // offline toast below.
            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                adHelper.close();
                startActivity(new Intent(this, PrivacyActivity.class));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a full-screen dialog that promotes one app from the given banner, icon, name and
     * description. appLink reaches only OpenMarketButtonListener on the install button. All view
     * lookups come after BitmapCanvas.showDialog has been given layout k7531_37 for this dialog.
     */
    public final void showAppDialog(int bannerRes, int iconRes, String appName, String description, String appLink) {
        adHelper.close();
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        BitmapCanvas.setWindowBackground(0, dialog.getWindow());
        BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
        View view = (RelativeLayout) dialog.findViewById(R.id.main);
        View linearLayout = (LinearLayout) dialog.findViewById(R.id.lintop);
        View linearLayout2 = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button button = (Button) dialog.findViewById(R.id.btninstall);
        // The root height equals imageQuality, which is the screen width, and the banner takes 55
        // percent of it: 1080 gives 1080 * 55 / 100 = 594 pixels.
        view.getLayoutParams().height = CollageApplication3.imageQuality;
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.icons);
        TextView textView = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView textView2 = (TextView) dialog.findViewById(R.id.txt_dis);
        imageView.setImageResource(bannerRes);
        imageView2.setImageResource(iconRes);
        textView.setText(appName);
        textView2.setText(description);
        imageView.getLayoutParams().height = (CollageApplication3.imageQuality * 55) / 100;
        // The bottom and top bars get different listeners, HideDialogClickListener and
        // DismissDialogButtonListener, and each holds this dialog.
        linearLayout2.setOnClickListener(new HideDialogClickListener(dialog));
        linearLayout.setOnClickListener(new DismissDialogButtonListener(dialog));
        button.setOnClickListener(new OpenMarketButtonListener(this, dialog, appLink));
    }

}
