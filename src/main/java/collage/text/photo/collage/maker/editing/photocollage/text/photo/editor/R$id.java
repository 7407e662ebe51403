/*
 * Maps each view identifier name to an int id, held in a public static field and set by its
 * initializer when the class loads. There are no methods or other state: other code reads a field
 * by name to get the number. Values rise with the order of declaration. The names are declared in
 * character-code order, so all names that start with an uppercase letter come before the lowercase
 * ones.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

/** Application-wide resource id declarations. */
public final class R$id {
  /**
   * Each field is static but not final, so it is not a compile-time constant. Java will not copy
   * the value into other classes, and a field cannot be a case label in a switch, which needs
   * constant expressions. Callers compare against it with if/else instead. Any code can also
   * reassign a field, and later reads see the new value. The 0x7f lead byte keeps every value
   * positive within int range: 0x7f090001 is 2131296257, below Integer.MAX_VALUE of 2147483647.
   */
  public static int Accelerate = 0x7f090001;
  /**
   * AccelerateDecelerate at 0x7f090002 is followed by Cancel at 0x7f090006, so 0x7f090003 to
   * 0x7f090005 belong to no field here. The ids are not contiguous, and a value found by adding an
   * offset to a neighbour may match nothing in this class.
   */
  public static int AccelerateDecelerate = 0x7f090002;
  public static int Cancel = 0x7f090006;
  public static int Decelerate = 0x7f090007;
  public static int Exitapps = 0x7f090008;
  /**
   * Img_menu sorts ahead of Linear and of every lowercase name because names are ordered by
   * character code: 'I' (73) and 'L' (76) are both below 'a' (97).
   */
  public static int Img_menu = 0x7f09000a;
  public static int Linear = 0x7f09000b;
  public static int NativeAdsLarge = 0x7f09000e;
  public static int Reteunsapps = 0x7f09000f;
  /**
   * adViewarel is the first lowercase name and takes 0x7f09004f, right after Reteunsapps at
   * 0x7f09000f. This jump of 0x40 is another span with no field, so the number of fields here says
   * nothing about the highest value.
   */
  public static int adViewarel = 0x7f09004f;
  public static int ad_advertiser = 0x7f090050;
  public static int ad_app_icon = 0x7f090051;
  public static int ad_body = 0x7f090052;
  public static int ad_call_to_action = 0x7f090053;
  public static int ad_headline = 0x7f090054;
  public static int ad_media = 0x7f090055;
  public static int ad_notification_view = 0x7f090056;
  public static int ad_price = 0x7f090057;
  public static int ad_stars = 0x7f090058;
  public static int ad_store = 0x7f090059;
  public static int ad_unit = 0x7f09005a;
  public static int ad_view_container = 0x7f09005b;
  public static int appicon = 0x7f090076;
  public static int background = 0x7f09007f;
  /**
   * banner, banner2 and banner3 take consecutive values from 0x7f090080 to 0x7f090082. The bare
   * name comes first because a string that is a prefix of another sorts before it.
   */
  public static int banner = 0x7f090080;
  public static int banner2 = 0x7f090081;
  public static int banner3 = 0x7f090082;
  public static int bevel = 0x7f090088;
  public static int billionapp_simpleprogressbar = 0x7f090089;
  public static int billionapp_start_button_next = 0x7f09008a;
  public static int body = 0x7f09008c;
  public static int btnDOES = 0x7f090097;
  public static int btnLATER = 0x7f090098;
  public static int btn_action = 0x7f090099;
  public static int btninstall = 0x7f09009a;
  public static int butt = 0x7f09009b;
  public static int checkbox = 0x7f0900a9;
  public static int clgmagicview = 0x7f0900ae;
  public static int collagegrid = 0x7f0900b3;
  public static int colorText = 0x7f0900b5;
  public static int cta = 0x7f0900c2;
  public static int customedittext = 0x7f0900c6;
  public static int cuttorottate = 0x7f0900c8;
  public static int cuttosave = 0x7f0900c9;
  /**
   * Names are compared as text, so dummy10 through dummy13 (0x7f0900ea to 0x7f0900ed) sit between
   * dummy1 (0x7f0900e9) and dummy2 (0x7f0900ee). A numeric suffix cannot be turned into an id by
   * arithmetic: dummy1 plus one gives dummy10, not dummy2.
   */
  public static int dummy1 = 0x7f0900e9;
  public static int dummy10 = 0x7f0900ea;
  public static int dummy11 = 0x7f0900eb;
  public static int dummy12 = 0x7f0900ec;
  public static int dummy13 = 0x7f0900ed;
  public static int dummy2 = 0x7f0900ee;
  /**
   * No dummy3 is declared, so dummy4 takes 0x7f0900ef, directly after dummy2. Mapping suffix n to
   * the nth value of this run would yield dummy4 for position three.
   */
  public static int dummy4 = 0x7f0900ef;
  public static int dummy5 = 0x7f0900f0;
  public static int dummy6 = 0x7f0900f1;
  public static int dummy7 = 0x7f0900f2;
  public static int dummy8 = 0x7f0900f3;
  public static int dummy9 = 0x7f0900f4;
  public static int edittext = 0x7f0900fc;
  public static int effectView = 0x7f0900fd;
  public static int effectViewSub = 0x7f0900fe;
  public static int fill = 0x7f09010b;
  public static int fl_adplaceholder = 0x7f090115;
  public static int frame = 0x7f09011a;
  public static int frameImage = 0x7f09011b;
  public static int frameImages1 = 0x7f09011c;
  public static int frameSaved = 0x7f09011d;
  public static int girdviewfreecolor = 0x7f090122;
  public static int gridviewcolor = 0x7f09012b;
  public static int gridviewfont = 0x7f09012c;
  public static int gridviewstickers = 0x7f09012d;
  public static int guideImg = 0x7f090131;
  public static int guideTxt = 0x7f090132;
  public static int guideTxt2 = 0x7f090133;
  public static int gv_frames = 0x7f090134;
  public static int headline = 0x7f090137;
  public static int hscSnapType = 0x7f09013e;
  public static int hscStick = 0x7f09013f;
  public static int hsc_framelayout = 0x7f090140;
  public static int hsc_framelayout123 = 0x7f090141;
  public static int hsc_frames1 = 0x7f090142;
  public static int hsc_texture = 0x7f090143;
  public static int icon = 0x7f090144;
  public static int icons = 0x7f090148;
  public static int imagEffectDone = 0x7f09014c;
  public static int image = 0x7f09014d;
  public static int imageView = 0x7f09014e;
  public static int imageView1 = 0x7f09014f;
  public static int imageView2 = 0x7f090150;
  public static int imageView3 = 0x7f090151;
  public static int imageView4 = 0x7f090152;
  public static int imageView5 = 0x7f090153;
  public static int imageView6 = 0x7f090154;
  /**
   * imageView9 (0x7f090155) is declared before imageViewDone (0x7f090156) because the digit '9'
   * (57) is below 'D' (68). imageView1 to imageView6 are consecutive, and imageView9 follows
   * imageView6 directly because no names for 7 or 8 exist.
   */
  public static int imageView9 = 0x7f090155;
  public static int imageViewDone = 0x7f090156;
  public static int imageViewDoneEmoji = 0x7f090157;
  public static int imageViewFacebook = 0x7f090158;
  public static int imageViewInstagram = 0x7f090159;
  public static int imageViewItem = 0x7f09015a;
  public static int imageViewItem9 = 0x7f09015b;
  public static int imageViewSavedPhoto = 0x7f09015c;
  public static int imageViewShareAll = 0x7f09015d;
  public static int imageViewShareItem = 0x7f09015e;
  public static int imageViewWhatsapp = 0x7f09015f;
  public static int imageViewframe = 0x7f090160;
  /**
   * image_view sorts after every imageView name because '_' (95) is above 'V' (86), and before
   * imageviewNo because lowercase 'v' (118) is higher still. Names that differ only in case or
   * separator are distinct fields with distinct values.
   */
  public static int image_view = 0x7f090161;
  public static int imageviewNo = 0x7f090162;
  public static int imageviewYes = 0x7f090163;
  public static int imageviewe = 0x7f090164;
  public static int imgDeleteButton = 0x7f090165;
  public static int imgSHapes = 0x7f090166;
  public static int imgShare = 0x7f090167;
  public static int imgShareButton = 0x7f090168;
  public static int imgViewEmoji = 0x7f090169;
  /**
   * img_1 to img_6 hold six consecutive values, 0x7f09016a to 0x7f09016f. Only within this run,
   * where every suffix is one digit and none is missing, img_n equals img_1 plus n minus 1: img_4
   * is 0x7f09016a + 3 = 0x7f09016d.
   */
  public static int img_1 = 0x7f09016a;
  public static int img_2 = 0x7f09016b;
  public static int img_3 = 0x7f09016c;
  public static int img_4 = 0x7f09016d;
  public static int img_5 = 0x7f09016e;
  public static int img_6 = 0x7f09016f;
  /**
   * img_CollagePic1 to img_CollagePic9 run from 0x7f090170 to 0x7f090178 without gaps.
   * lin_CollagePic and txt_CollagePic form their own unbroken nine-value runs in other ranges, so
   * each family should be reached through its named fields.
   */
  public static int img_CollagePic1 = 0x7f090170;
  public static int img_CollagePic2 = 0x7f090171;
  public static int img_CollagePic3 = 0x7f090172;
  public static int img_CollagePic4 = 0x7f090173;
  public static int img_CollagePic5 = 0x7f090174;
  public static int img_CollagePic6 = 0x7f090175;
  public static int img_CollagePic7 = 0x7f090176;
  public static int img_CollagePic8 = 0x7f090177;
  public static int img_CollagePic9 = 0x7f090178;
  public static int img_Creation = 0x7f090179;
  public static int img_Frame = 0x7f09017a;
  public static int img_FreeCollage = 0x7f09017b;
  public static int img_PIP = 0x7f09017c;
  public static int img_Sticker = 0x7f09017d;
  public static int img_TextCollage = 0x7f09017e;
  public static int img_cascadding = 0x7f09017f;
  public static int img_collage = 0x7f090180;
  public static int img_collage_fancytext = 0x7f090181;
  public static int img_instasqure = 0x7f090182;
  public static int img_mask = 0x7f090183;
  public static int img_maskborder = 0x7f090184;
  public static int img_moreapp = 0x7f090185;
  public static int img_new = 0x7f090186;
  public static int img_new2 = 0x7f090187;
  public static int img_photoSlider = 0x7f090188;
  public static int img_pp = 0x7f090189;
  public static int img_rateapp = 0x7f09018a;
  public static int img_shareapp = 0x7f09018b;
  public static int img_snap = 0x7f09018c;
  /**
   * The img_text_ suffixes start at 0, from img_text_0 at 0x7f09018d to img_text_5 at 0x7f090192,
   * while the img_ and txt_ digit runs start at 1. A zero-based index matches img_text_ suffixes
   * directly but needs one added to match img_ or txt_ names.
   */
  public static int img_text_0 = 0x7f09018d;
  public static int img_text_1 = 0x7f09018e;
  public static int img_text_2 = 0x7f09018f;
  public static int img_text_3 = 0x7f090190;
  public static int img_text_4 = 0x7f090191;
  public static int img_text_5 = 0x7f090192;
  public static int imgalighment = 0x7f090193;
  public static int imgbanner = 0x7f090194;
  public static int imgclgclick = 0x7f090195;
  public static int imgclickShape = 0x7f090196;
  public static int imgcolor = 0x7f090197;
  public static int imgdrawclick = 0x7f090198;
  public static int imgeffectclick = 0x7f090199;
  public static int imgfencytext = 0x7f09019a;
  public static int imgfont = 0x7f09019b;
  public static int imgfunction = 0x7f09019c;
  public static int imgkeyboard = 0x7f09019d;
  public static int imgphototext = 0x7f09019e;
  public static int imgrowsticker = 0x7f09019f;
  public static int imgsaveclick = 0x7f0901a0;
  public static int imgstickerclick = 0x7f0901a1;
  public static int imgstickercomic = 0x7f0901a2;
  public static int imgstickeremoji = 0x7f0901a3;
  public static int imgstickeremoticon = 0x7f0901a4;
  public static int imgstickerfestival = 0x7f0901a5;
  public static int imgstickerflag = 0x7f0901a6;
  public static int imgstickerflower = 0x7f0901a7;
  public static int imgstickerfood = 0x7f0901a8;
  public static int imgstickerhand = 0x7f0901a9;
  public static int imgstickerlove = 0x7f0901aa;
  public static int imgstickersnap = 0x7f0901ab;
  public static int imgstickervector = 0x7f0901ac;
  public static int imgtextclick = 0x7f0901ad;
  public static int imgtextdones = 0x7f0901ae;
  public static int imgtextdoning = 0x7f0901af;
  public static int imgtexture = 0x7f0901b0;
  public static int imgtextureclick = 0x7f0901b1;
  public static int includefecytext = 0x7f0901b4;
  public static int includesticker = 0x7f0901b5;
  public static int includestickertexttypes = 0x7f0901b6;
  public static int includestyle = 0x7f0901b7;
  public static int includetexture = 0x7f0901b8;
  public static int incudetext = 0x7f0901b9;
  public static int ingtexuredone = 0x7f0901bc;
  /**
   * iv_Image10 stands alone at 0x7f0901c1. No iv_Image1 to iv_Image9 are declared, so its suffix
   * does not imply a run of related ids.
   */
  public static int iv_Image10 = 0x7f0901c1;
  public static int layoutColor = 0x7f0901c6;
  public static int layoutContent = 0x7f0901c7;
  public static int layoutPreview = 0x7f0901c8;
  public static int layoutcancel = 0x7f0901c9;
  public static int left = 0x7f0901ca;
  public static int linButton = 0x7f0901ce;
  public static int linFont = 0x7f0901cf;
  public static int linShare123 = 0x7f0901d0;
  public static int lin_1 = 0x7f0901d1;
  public static int lin_2 = 0x7f0901d2;
  public static int lin_3 = 0x7f0901d3;
  public static int lin_4 = 0x7f0901d4;
  public static int lin_5 = 0x7f0901d5;
  public static int lin_6 = 0x7f0901d6;
  public static int lin_CollagePic1 = 0x7f0901d7;
  public static int lin_CollagePic2 = 0x7f0901d8;
  public static int lin_CollagePic3 = 0x7f0901d9;
  public static int lin_CollagePic4 = 0x7f0901da;
  public static int lin_CollagePic5 = 0x7f0901db;
  public static int lin_CollagePic6 = 0x7f0901dc;
  public static int lin_CollagePic7 = 0x7f0901dd;
  public static int lin_CollagePic8 = 0x7f0901de;
  public static int lin_CollagePic9 = 0x7f0901df;
  public static int lin_Creation = 0x7f0901e0;
  public static int lin_Frame = 0x7f0901e1;
  public static int lin_FreeCollage = 0x7f0901e2;
  public static int lin_PIP = 0x7f0901e3;
  public static int lin_Sticker = 0x7f0901e4;
  public static int lin_TextCollage = 0x7f0901e5;
  public static int lin_ad = 0x7f0901e6;
  public static int lin_cas_blur = 0x7f0901e7;
  public static int lin_cas_number = 0x7f0901e8;
  public static int lin_cascadding = 0x7f0901e9;
  public static int lin_collage = 0x7f0901ea;
  public static int lin_collage_fancytext = 0x7f0901eb;
  public static int lin_instasqure = 0x7f0901ec;
  public static int lin_moreapp = 0x7f0901ed;
  public static int lin_new = 0x7f0901ee;
  public static int lin_new2 = 0x7f0901ef;
  public static int lin_pp = 0x7f0901f0;
  public static int lin_rateapp = 0x7f0901f1;
  public static int lin_shareapp = 0x7f0901f2;
  public static int lin_snap = 0x7f0901f3;
  public static int lin_texture = 0x7f0901f4;
  public static int linbottom = 0x7f0901f5;
  public static int linbottombox = 0x7f0901f6;
  public static int linbuttonview = 0x7f0901f7;
  public static int linearButton = 0x7f0901fb;
  public static int linearButton2 = 0x7f0901fc;
  public static int linearLayout9 = 0x7f0901fd;
  public static int linearProgress = 0x7f0901fe;
  public static int linearShare = 0x7f0901ff;
  public static int linearStick = 0x7f090200;
  public static int linearView9 = 0x7f090201;
  public static int linear_button = 0x7f090202;
  public static int linear_changephoto = 0x7f090203;
  public static int linear_effect = 0x7f090204;
  public static int linear_effect_view = 0x7f090205;
  public static int linear_flip = 0x7f090206;
  public static int linear_frame = 0x7f090207;
  public static int linear_frame123 = 0x7f090208;
  public static int linear_native_llline = 0x7f090209;
  public static int linearcontainer = 0x7f09020a;
  public static int lineare_llnative = 0x7f09020b;
  public static int linfencytext = 0x7f09020c;
  public static int linfuntionview = 0x7f09020d;
  public static int linmainlayout = 0x7f09020e;
  public static int lintextcolor = 0x7f09020f;
  public static int lintextures = 0x7f090210;
  public static int lintop = 0x7f090211;
  public static int list = 0x7f090212;
  public static int ll_back = 0x7f090215;
  public static int ll_change = 0x7f090216;
  public static int ll_main = 0x7f090217;
  public static int ll_save = 0x7f090218;
  public static int loadFrameGrid = 0x7f090219;
  /**
   * lock1 to lock7 are seven consecutive values from 0x7f09021b to 0x7f090221; lock7 is 0x7f09021b
   * + 6.
   */
  public static int lock1 = 0x7f09021b;
  public static int lock2 = 0x7f09021c;
  public static int lock3 = 0x7f09021d;
  public static int lock4 = 0x7f09021e;
  public static int lock5 = 0x7f09021f;
  public static int lock6 = 0x7f090220;
  public static int lock7 = 0x7f090221;
  /**
   * main (0x7f090225) directly precedes mainTouchScreen (0x7f090226) because it is a prefix of
   * that name. They are separate ids with no link beyond their shared stem.
   */
  public static int main = 0x7f090225;
  public static int mainTouchScreen = 0x7f090226;
  public static int maskLayout = 0x7f090228;
  public static int mastercutview = 0x7f09022a;
  public static int meaningless3 = 0x7f090242;
  public static int media_view = 0x7f090243;
  public static int miter = 0x7f090247;
  public static int myline = 0x7f090267;
  public static int native_ad_view = 0x7f090268;
  public static int notSavedPhoto = 0x7f090278;
  public static int ok = 0x7f090280;
  public static int onoff = 0x7f090283;
  public static int permitionbtnLater = 0x7f0902a0;
  public static int permitionbtnletsdo = 0x7f0902a1;
  /**
   * Two-digit suffixes fall inside the one-digit ones. porterShapeImageView1 is 0x7f0902a3, then
   * 10 to 13 take 0x7f0902a4 to 0x7f0902a7, and porterShapeImageView2 only comes at 0x7f0902a8. A
   * lookup by suffix needs a table of the named fields, not base plus index.
   */
  public static int porterShapeImageView1 = 0x7f0902a3;
  public static int porterShapeImageView10 = 0x7f0902a4;
  public static int porterShapeImageView11 = 0x7f0902a5;
  public static int porterShapeImageView12 = 0x7f0902a6;
  public static int porterShapeImageView13 = 0x7f0902a7;
  public static int porterShapeImageView2 = 0x7f0902a8;
  public static int porterShapeImageView3 = 0x7f0902a9;
  public static int porterShapeImageView4 = 0x7f0902aa;
  public static int porterShapeImageView5 = 0x7f0902ab;
  public static int porterShapeImageView6 = 0x7f0902ac;
  public static int porterShapeImageView7 = 0x7f0902ad;
  public static int porterShapeImageView8 = 0x7f0902ae;
  public static int porterShapeImageView9 = 0x7f0902af;
  public static int primary = 0x7f0902b6;
  public static int progressBar = 0x7f0902b7;
  public static int progressBar1 = 0x7f0902b8;
  public static int progressBarLoading = 0x7f0902b9;
  public static int progressbar1 = 0x7f0902bc;
  public static int rating_bar = 0x7f0902be;
  public static int relButtonView = 0x7f0902c2;
  public static int relPermition = 0x7f0902c3;
  public static int relVideo = 0x7f0902c4;
  public static int relView10 = 0x7f0902c5;
  public static int relView6 = 0x7f0902c6;
  public static int relView7 = 0x7f0902c7;
  public static int rel_main = 0x7f0902c8;
  public static int relativeBorder = 0x7f0902c9;
  public static int relativeHeader = 0x7f0902ca;
  public static int relativeLayout = 0x7f0902cb;
  public static int relativeLayout9 = 0x7f0902cc;
  public static int relativeMessage = 0x7f0902cd;
  public static int relativePermission = 0x7f0902ce;
  public static int relativePermition = 0x7f0902cf;
  public static int relativeText = 0x7f0902d0;
  public static int relative_filter_main = 0x7f0902d1;
  public static int relativecontainer = 0x7f0902d2;
  public static int relclose = 0x7f0902d3;
  public static int relmastercut = 0x7f0902d4;
  public static int reltextgrid = 0x7f0902d5;
  public static int reltextmainid = 0x7f0902d6;
  public static int right = 0x7f0902db;
  public static int rjd_linear_llline_full = 0x7f0902df;
  public static int rjd_linear_llnative_full = 0x7f0902e0;
  public static int rjd_linear_native_llline = 0x7f0902e1;
  public static int rjd_lineare_llnative = 0x7f0902e2;
  public static int round = 0x7f0902e3;
  public static int samapleText = 0x7f0902e7;
  public static int scrollView1 = 0x7f0902f1;
  public static int secondary = 0x7f0902fd;
  /**
   * seekBar_blur and seekBar_number sit next to each other at 0x7f0902fe and 0x7f0902ff. They sort
   * before seektextopocity because 'B' (66) is below 't' (116).
   */
  public static int seekBar_blur = 0x7f0902fe;
  public static int seekBar_number = 0x7f0902ff;
  public static int seektextopocity = 0x7f090302;
  /**
   * snapeffectview1 to snapeffectview45 fill 45 consecutive values, 0x7f090314 to 0x7f090340, but
   * in text order. snapeffectview1 is followed by 10 to 19, so snapeffectview2 lands at
   * 0x7f09031f, eleven above snapeffectview1, and snapeffectview9 comes last at 0x7f090340.
   */
  public static int snapeffectview1 = 0x7f090314;
  public static int snapeffectview10 = 0x7f090315;
  public static int snapeffectview11 = 0x7f090316;
  public static int snapeffectview12 = 0x7f090317;
  public static int snapeffectview13 = 0x7f090318;
  public static int snapeffectview14 = 0x7f090319;
  public static int snapeffectview15 = 0x7f09031a;
  public static int snapeffectview16 = 0x7f09031b;
  public static int snapeffectview17 = 0x7f09031c;
  public static int snapeffectview18 = 0x7f09031d;
  public static int snapeffectview19 = 0x7f09031e;
  public static int snapeffectview2 = 0x7f09031f;
  public static int snapeffectview20 = 0x7f090320;
  public static int snapeffectview21 = 0x7f090321;
  public static int snapeffectview22 = 0x7f090322;
  public static int snapeffectview23 = 0x7f090323;
  public static int snapeffectview24 = 0x7f090324;
  public static int snapeffectview25 = 0x7f090325;
  public static int snapeffectview26 = 0x7f090326;
  public static int snapeffectview27 = 0x7f090327;
  public static int snapeffectview28 = 0x7f090328;
  public static int snapeffectview29 = 0x7f090329;
  public static int snapeffectview3 = 0x7f09032a;
  public static int snapeffectview30 = 0x7f09032b;
  public static int snapeffectview31 = 0x7f09032c;
  public static int snapeffectview32 = 0x7f09032d;
  public static int snapeffectview33 = 0x7f09032e;
  public static int snapeffectview34 = 0x7f09032f;
  public static int snapeffectview35 = 0x7f090330;
  public static int snapeffectview36 = 0x7f090331;
  public static int snapeffectview37 = 0x7f090332;
  public static int snapeffectview38 = 0x7f090333;
  public static int snapeffectview39 = 0x7f090334;
  public static int snapeffectview4 = 0x7f090335;
  public static int snapeffectview40 = 0x7f090336;
  public static int snapeffectview41 = 0x7f090337;
  public static int snapeffectview42 = 0x7f090338;
  public static int snapeffectview43 = 0x7f090339;
  public static int snapeffectview44 = 0x7f09033a;
  public static int snapeffectview45 = 0x7f09033b;
  public static int snapeffectview5 = 0x7f09033c;
  public static int snapeffectview6 = 0x7f09033d;
  public static int snapeffectview7 = 0x7f09033e;
  public static int snapeffectview8 = 0x7f09033f;
  public static int snapeffectview9 = 0x7f090340;
  public static int square = 0x7f09034b;
  public static int sticker_view = 0x7f090356;
  public static int stickerhorizotal = 0x7f090357;
  public static int stroke = 0x7f09035a;
  public static int textDone = 0x7f09036f;
  public static int textEdit = 0x7f090370;
  public static int textView1 = 0x7f090376;
  public static int textViewFontItem = 0x7f090377;
  public static int textViewHeader = 0x7f090378;
  public static int textViewItem9 = 0x7f090379;
  public static int textViewSavedPhoto = 0x7f09037a;
  public static int textViewText = 0x7f09037b;
  /**
   * Every lowercase textview name follows all the textView names, since 'v' (118) is above 'V'
   * (86). textView1 (0x7f090376) and textview1one (0x7f090385) are unrelated fields despite the
   * shared stem.
   */
  public static int textview1one = 0x7f090385;
  public static int textview2two = 0x7f090386;
  public static int textviewAlbum = 0x7f090387;
  public static int textview_dialog = 0x7f090388;
  public static int textview_saved_item = 0x7f090389;
  public static int title = 0x7f09038b;
  public static int toolbar = 0x7f09038f;
  /**
   * txtNeed at 0x7f09039e comes before txt_1 even though both start with txt, because 'N' (78) is
   * below '_' (95). txtacoutname, with lowercase 'a' (97) in that position, follows every txt_
   * name at 0x7f0903c5.
   */
  public static int txtNeed = 0x7f09039e;
  public static int txtShare = 0x7f09039f;
  public static int txtSorry = 0x7f0903a0;
  public static int txtStart = 0x7f0903a1;
  /**
   * txt_1 to txt_6 are consecutive from 0x7f0903a2 to 0x7f0903a7. txt_Advertisement follows at
   * 0x7f0903a8 because after "txt_" the letter 'A' (65) is above every digit.
   */
  public static int txt_1 = 0x7f0903a2;
  public static int txt_2 = 0x7f0903a3;
  public static int txt_3 = 0x7f0903a4;
  public static int txt_4 = 0x7f0903a5;
  public static int txt_5 = 0x7f0903a6;
  public static int txt_6 = 0x7f0903a7;
  public static int txt_Advertisement = 0x7f0903a8;
  public static int txt_CollagePic1 = 0x7f0903a9;
  public static int txt_CollagePic2 = 0x7f0903aa;
  public static int txt_CollagePic3 = 0x7f0903ab;
  public static int txt_CollagePic4 = 0x7f0903ac;
  public static int txt_CollagePic5 = 0x7f0903ad;
  public static int txt_CollagePic6 = 0x7f0903ae;
  public static int txt_CollagePic7 = 0x7f0903af;
  public static int txt_CollagePic8 = 0x7f0903b0;
  public static int txt_CollagePic9 = 0x7f0903b1;
  public static int txt_Creation = 0x7f0903b2;
  public static int txt_Frame = 0x7f0903b3;
  public static int txt_FreeCollage = 0x7f0903b4;
  public static int txt_PIP = 0x7f0903b5;
  public static int txt_Sticker = 0x7f0903b6;
  public static int txt_TextCollage = 0x7f0903b7;
  /**
   * txt_appname (0x7f0903b8) and the later lowercase txt_ names follow txt_TextCollage
   * (0x7f0903b7), since lowercase letters sort after uppercase ones.
   */
  public static int txt_appname = 0x7f0903b8;
  public static int txt_cascadding = 0x7f0903b9;
  public static int txt_collage = 0x7f0903ba;
  public static int txt_collage_fancytext = 0x7f0903bb;
  public static int txt_dis = 0x7f0903bc;
  public static int txt_instasqure = 0x7f0903bd;
  public static int txt_moreapp = 0x7f0903be;
  public static int txt_navBar = 0x7f0903bf;
  public static int txt_pp = 0x7f0903c0;
  public static int txt_rateapp = 0x7f0903c1;
  public static int txt_shareapp = 0x7f0903c2;
  public static int txt_snap = 0x7f0903c3;
  public static int txt_top = 0x7f0903c4;
  public static int txtacoutname = 0x7f0903c5;
  public static int view1 = 0x7f0903cc;
  public static int view_linepp = 0x7f0903cd;
  public static int webView = 0x7f0903d6;
  /**
   * whiteStrip1 holds the highest value here, 0x7f0903d8, so every id in this class lies between
   * 0x7f090001 and 0x7f0903d8. Because of the gaps, a value in that span may still match no field.
   */
  public static int whiteStrip1 = 0x7f0903d8;
}
