/*
 * Runs a collage home screen that shows a grid of 19 frame thumbnails beside a menu of rate,
 * share, more-apps and six promotion entries. onCreate fills the grid and then calls initViews,
 * which records the display width in CollageApplication3.imageQuality, creates the ad helper and
 * makes this activity the click listener for every menu layout, icon and label. onClick maps each
 * of those view ids to an action: a store or share intent, or showAppPromoDialog.
 * showAppPromoDialog reads the stored display width to size its dialog, so initViews has to run
 * before any promotion entry is tapped.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CollageApplication3;
import app.collage.DismissDialogListener32;
import app.collage.DismissDialogListener62;
import app.collage.FrameIdTables;
import app.collage.ItemClickHandler;
import app.collage.RateDialogClickListener;
import app.collage.ResourceItemAdapter;
import app.collage.ToolPanelClickListener2;

import util.BitmapCanvas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class CollageHomeActivity
  extends Activity
  implements View.OnClickListener
{
  public TextView item1Text;
  public TextView item2Text;
  public TextView item3Text;
  public TextView item4Text;
  public TextView item5Text;
  public TextView item6Text;
  /**
   * Grid of frame thumbnails filled from FrameIdTables in onCreate.
   */
  public GridView frameGrid;
  /**
   * Created in initViews; every onClick branch that opens the store, a share chooser or a promo
   * dialog calls close() on it first.
   */
  public AdHelper adManager;
  public LinearLayout rateAppLayout;
  /**
   * Each menu entry is three views (layout, icon, label) that all route to the same onClick
   * branch, so tapping any of the three gives one result.
   */
  public LinearLayout shareAppLayout, moreAppLayout, item1Layout, item2Layout, item3Layout, item4Layout, item5Layout, item6Layout;
  public ImageView rateAppIcon, shareAppIcon, moreAppIcon, item1Icon, item2Icon, item3Icon, item4Icon, item5Icon, item6Icon;
  public TextView rateAppText, shareAppText, moreAppText;

  /**
   * Opens this app's store page through the market scheme; if no installed app handles that URI,
   * the thrown exception is swallowed and the tap does nothing.
   */
  public void RateUS(View view)
  {
    try
    {
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
      return;
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Builds share text from the app name and a store link for getPackageName(), then sends it as
   * plain text; a failure shows a short toast instead.
   */
  public void ShareApp(View view)
  {
    try
    {
      String str = getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link." + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
      Intent i = new Intent("android.intent.action.SEND");
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
      i.setFlags(268435456);
      i.setType("text/plain");
      i.putExtra("android.intent.extra.TEXT",str);
      startActivity(i);
      return;
    }
    catch (Exception e)
    {
      Toast.makeText(getApplicationContext(), "Sorry", 0).show();
    }
  }

  /**
   * Shows a full-screen dialog that promotes one app; the install button's listener receives
   * appPackage, and taps on the top or bottom strip go to listeners that are given the dialog.
   */
  public final void showAppPromoDialog(int bannerRes, int iconRes, String appName, String description, String appPackage)
  {
    this.adManager.close();
    Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog content is shown.
    dialog.requestWindowFeature(1);
    BitmapCanvas.setWindowBackground(0, dialog.getWindow());
    BitmapCanvas.showDialog(dialog, R.layout.k7531_37, true);
    RelativeLayout mainLayout = (RelativeLayout)dialog.findViewById(R.id.main);
    LinearLayout topLayout = (LinearLayout)dialog.findViewById(R.id.lintop);
    LinearLayout bottomLayout = (LinearLayout)dialog.findViewById(R.id.linbottom);
    Button installButton = (Button)dialog.findViewById(R.id.btninstall);
    // The dialog's main area is made as tall as the display is wide, using the width stored by
    // initViews, so it is square.
    mainLayout.getLayoutParams().height = CollageApplication3.imageQuality;
    ImageView bannerImage = (ImageView)dialog.findViewById(R.id.imgbanner);
    ImageView iconImage = (ImageView)dialog.findViewById(R.id.icons);
    TextView appNameText = (TextView)dialog.findViewById(R.id.txt_appname);
    TextView descriptionText = (TextView)dialog.findViewById(R.id.txt_dis);
    bannerImage.setImageResource(bannerRes);
    iconImage.setImageResource(iconRes);
    appNameText.setText(appName);
    descriptionText.setText(description);
    // The banner takes 55% of that width in integer math; with a 1080 px wide display the banner
    // is 1080 * 55 / 100 = 594 px tall.
    bannerImage.getLayoutParams().height = (CollageApplication3.imageQuality * 55 / 100);
    bottomLayout.setOnClickListener(new DismissDialogListener32(dialog));
    topLayout.setOnClickListener(new DismissDialogListener62(dialog));
    installButton.setOnClickListener(new RateDialogClickListener(this, dialog, appPackage));
  }

  /**
   * Looks up and fills every menu view and sets this activity as its click listener; it also sets
   * the shared display width that showAppPromoDialog later reads.
   */
  public final void initViews()
  {
    // Stores the x size of the default display as a process-wide static, so other code reading
    // CollageApplication3.imageQuality sees this width.
    CollageApplication3.imageQuality = BitmapCanvas.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
    this.adManager = new AdHelper(this);
    // The helper is attached with its own layout resource before the menu views are looked up.
    this.adManager.attach(R.layout.k7531_39);
    ImageView menuButton = (ImageView)findViewById(R.id.Img_menu);
    // The menu button gets its own listener class rather than this activity's onClick.
    menuButton.setOnClickListener(new ToolPanelClickListener2(this));
    this.rateAppLayout = ((LinearLayout)findViewById(R.id.lin_rateapp));
    this.shareAppLayout = ((LinearLayout)findViewById(R.id.lin_shareapp));
    this.moreAppLayout = ((LinearLayout)findViewById(R.id.lin_moreapp));
    this.item1Layout = ((LinearLayout)findViewById(R.id.lin_1));
    this.item2Layout = ((LinearLayout)findViewById(R.id.lin_2));
    this.item3Layout = ((LinearLayout)findViewById(R.id.lin_3));
    this.item4Layout = ((LinearLayout)findViewById(R.id.lin_4));
    this.item5Layout = ((LinearLayout)findViewById(R.id.lin_5));
    this.item6Layout = ((LinearLayout)findViewById(R.id.lin_6));
    this.rateAppIcon = ((ImageView)findViewById(R.id.img_rateapp));
    this.moreAppIcon = ((ImageView)findViewById(R.id.img_moreapp));
    this.shareAppIcon = ((ImageView)findViewById(R.id.img_shareapp));
    this.item1Icon = ((ImageView)findViewById(R.id.img_1));
    this.item2Icon = ((ImageView)findViewById(R.id.img_2));
    this.item3Icon = ((ImageView)findViewById(R.id.img_3));
    this.item4Icon = ((ImageView)findViewById(R.id.img_4));
    this.item5Icon = ((ImageView)findViewById(R.id.img_5));
    this.item6Icon = ((ImageView)findViewById(R.id.img_6));
    // The six icons show the banner drawables of the apps that their onClick branches promote,
    // matched slot by slot.
    this.item1Icon.setImageResource(CollageApplication3.BANNER_LOVE);
    this.item2Icon.setImageResource(CollageApplication3.BANNER_3D);
    this.item3Icon.setImageResource(CollageApplication3.BANNER_BIRTHDAY);
    this.item4Icon.setImageResource(CollageApplication3.BANNER_CREATIVE);
    this.item5Icon.setImageResource(CollageApplication3.BANNER_HD);
    this.item6Icon.setImageResource(CollageApplication3.BANNER_SELFIE);
    this.moreAppText = ((TextView)findViewById(R.id.txt_moreapp));
    this.shareAppText = ((TextView)findViewById(R.id.txt_shareapp));
    this.rateAppText = ((TextView)findViewById(R.id.txt_rateapp));
    this.item1Text = ((TextView)findViewById(R.id.txt_1));
    this.item2Text = ((TextView)findViewById(R.id.txt_2));
    this.item3Text = ((TextView)findViewById(R.id.txt_3));
    this.item4Text = ((TextView)findViewById(R.id.txt_4));
    this.item5Text = ((TextView)findViewById(R.id.txt_5));
    this.item6Text = ((TextView)findViewById(R.id.txt_6));
    ((TextView)findViewById(R.id.txtacoutname)).setText(CollageApplication3.EMPTY_TEXT);
    this.item1Text.setText(CollageApplication3.TITLE_LOVE);
    this.item2Text.setText(CollageApplication3.TITLE_3D);
    this.item3Text.setText(CollageApplication3.TITLE_BIRTHDAY);
    this.item4Text.setText(CollageApplication3.TITLE_CREATIVE);
    this.item5Text.setText(CollageApplication3.TITLE_HD);
    this.item6Text.setText(CollageApplication3.TITLE_SELFIE);
    // Layouts, icons and labels are all registered, because a tap on an icon or label is consumed
    // by that view and would not reach its parent layout.
    this.shareAppLayout.setOnClickListener(this);
    this.rateAppLayout.setOnClickListener(this);
    this.moreAppLayout.setOnClickListener(this);
    this.item1Layout.setOnClickListener(this);
    this.item2Layout.setOnClickListener(this);
    this.item3Layout.setOnClickListener(this);
    this.item4Layout.setOnClickListener(this);
    this.item5Layout.setOnClickListener(this);
    this.item6Layout.setOnClickListener(this);
    this.rateAppIcon.setOnClickListener(this);
    this.moreAppIcon.setOnClickListener(this);
    this.shareAppIcon.setOnClickListener(this);
    this.item1Icon.setOnClickListener(this);
    this.item2Icon.setOnClickListener(this);
    this.item3Icon.setOnClickListener(this);
    this.item4Icon.setOnClickListener(this);
    this.item5Icon.setOnClickListener(this);
    this.item6Icon.setOnClickListener(this);
    this.moreAppText.setOnClickListener(this);
    this.shareAppText.setOnClickListener(this);
    this.rateAppText.setOnClickListener(this);
    this.item1Text.setOnClickListener(this);
    this.item2Text.setOnClickListener(this);
    this.item3Text.setOnClickListener(this);
    this.item4Text.setOnClickListener(this);
    this.item5Text.setOnClickListener(this);
    this.item6Text.setOnClickListener(this);
  }

  /**
   * Back opens HomeActivity and finishes this activity, so this screen is not left under the new
   * one.
   */
  @Override
  public final void onBackPressed()
  {
    Intent intent = new Intent(this, HomeActivity.class);
    startActivity(intent);
    finish();
  }

  @Override
  public void onClick(View view)
  {
    // Each branch returns after handling its view, so at most one action runs per tap; unknown ids
    // fall through and do nothing.
    if ((view.getId() == R.id.lin_rateapp) || (view.getId() == R.id.img_rateapp) || (view.getId() == R.id.txt_rateapp))
    {
      this.adManager.close();
      try
      {
        // The same store intent as RateUS, but the ad helper is closed first.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
      }
      catch (Exception e)
      {
      }
      return;
    }
    if ((view.getId() == R.id.lin_moreapp) || (view.getId() == R.id.img_moreapp) || (view.getId() == R.id.txt_moreapp))
    {
      this.adManager.close();
      try
      {
        // Opens the store URL held in CollageApplication3.MARKET_URL; a failure to resolve it is
        // ignored.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApplication3.MARKET_URL)));
      }
      catch (Exception e)
      {
      }
      return;
    }
    if ((view.getId() == R.id.lin_shareapp) || (view.getId() == R.id.img_shareapp) || (view.getId() == R.id.txt_shareapp))
    {
      this.adManager.close();
      try
      {
        // Same share text as ShareApp; only the failure toast text differs.
        String str = getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link." + " " + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent i = new Intent("android.intent.action.SEND");
        i.setFlags(268435456);
        i.setType("text/plain");
        i.putExtra("android.intent.extra.TEXT",str);
        startActivity(i);
        return;
      }
      catch (Exception e)
      {
        Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
        return;
      }
    }
    if ((view.getId() == R.id.lin_1) || (view.getId() == R.id.img_1) || (view.getId() == R.id.txt_1))
    {
      // Each promotion slot passes its icon, banner, title, description and package constants from
      // CollageApplication3 to showAppPromoDialog.
      showAppPromoDialog(CollageApplication3.ICON_LOVE, CollageApplication3.BANNER_LOVE, CollageApplication3.TITLE_LOVE, CollageApplication3.DESC_LOVE, CollageApplication3.PACKAGE_LOVE);
      return;
    }
    if ((view.getId() == R.id.lin_2) || (view.getId() == R.id.img_2) || (view.getId() == R.id.txt_2))
    {
      showAppPromoDialog(CollageApplication3.ICON_3D, CollageApplication3.BANNER_3D, CollageApplication3.TITLE_3D, CollageApplication3.DESC_3D, CollageApplication3.PACKAGE_3D);
      return;
    }
    if ((view.getId() == R.id.lin_3) || (view.getId() == R.id.img_3) || (view.getId() == R.id.txt_3))
    {
      showAppPromoDialog(CollageApplication3.ICON_BIRTHDAY, CollageApplication3.BANNER_BIRTHDAY, CollageApplication3.TITLE_BIRTHDAY, CollageApplication3.DESC_BIRTHDAY, CollageApplication3.PACKAGE_BIRTHDAY);
      return;
    }
    if ((view.getId() == R.id.lin_4) || (view.getId() == R.id.img_4) || (view.getId() == R.id.txt_4))
    {
      showAppPromoDialog(CollageApplication3.ICON_CREATIVE, CollageApplication3.BANNER_CREATIVE, CollageApplication3.TITLE_CREATIVE, CollageApplication3.DESC_CREATIVE, CollageApplication3.PACKAGE_CREATIVE);
      return;
    }
    if ((view.getId() == R.id.lin_5) || (view.getId() == R.id.img_5) || (view.getId() == R.id.txt_5))
    {
      showAppPromoDialog(CollageApplication3.ICON_HD, CollageApplication3.BANNER_HD, CollageApplication3.TITLE_HD, CollageApplication3.DESC_HD, CollageApplication3.PACKAGE_HD);
      return;
    }
    // The last branch needs no return, because nothing follows it.
    if ((view.getId() == R.id.lin_6) || (view.getId() == R.id.img_6) || (view.getId() == R.id.txt_6))
      showAppPromoDialog(CollageApplication3.ICON_SELFIE, CollageApplication3.BANNER_SELFIE, CollageApplication3.TITLE_SELFIE, CollageApplication3.DESC_SELFIE, CollageApplication3.PACKAGE_SELFIE);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // The layout must be set before any findViewById call here or in initViews.
    setContentView(R.layout.k7531_8_native);
    this.frameGrid = ((GridView)findViewById(R.id.loadFrameGrid));
    ArrayList frameIds = new ArrayList();
    int[] frameIdTable = FrameIdTables.collageTiny8Ids;
    // Copies exactly the first 19 ids from collageTiny8Ids, so that table must hold at least 19
    // entries or the loop throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < 19; i++)
      frameIds.add(Integer.valueOf(frameIdTable[i]));
    // Each grid cell is built from the k7531_38 layout for one frame resource id in the list.
    this.frameGrid.setAdapter(new ResourceItemAdapter(this, R.layout.k7531_38, frameIds));
    // Grid taps go to ItemClickHandler, which gets this activity and the value 9.
    this.frameGrid.setOnItemClickListener(new ItemClickHandler(this, 9));
    // Any exception from initViews is caught and dropped. The grid set up above still works, but
    // menu views after the failing step stay without text or listeners.
    try
    {
      initViews();
      return;
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Only delegates to the superclass; no state of this activity is saved here.
   */
  @Override
  public final void onPause()
  {
    super.onPause();
  }
}
