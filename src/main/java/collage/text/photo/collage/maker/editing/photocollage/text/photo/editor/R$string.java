/*
 * Public static int identifiers for string resources, one per field. Each field holds an ID rather
 * than the text itself, so reading a value yields only a lookup key.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

public final class R$string {

    // String resources (R.string)
    public static int APPID = 2131820544;
    /**
     * Upper-case names come first because ASCII puts 'A' to 'Z' before 'a' to 'z'. That is why
     * APPID through YodoMasKey hold the four lowest values, 2131820544 to 2131820547.
     */
    public static int Deletesharephoto = 2131820545;
    public static int Moreappby = 2131820546;
    public static int YodoMasKey = 2131820547;
    /**
     * The value jumps here from 2131820547 to 2131820575, so the IDs are not dense and can't be
     * counted from the first entry. admob_ sorts before app_ because 'd' precedes 'p'.
     */
    public static int admob_Banner = 2131820575;
    public static int admob_Interstitial = 2131820576;
    public static int admob_NativeAd = 2131820577;
    public static int app_name = 2131820579;
    public static int app_open_ads = 2131820580;
    public static int app_topbar_title = 2131820581;
    public static int app_topbar_titleSnap = 2131820582;
    public static int default_notification_channel_id = 2131820621;
    public static int default_notification_channel_name = 2131820622;
    public static int default_web_client_id = 2131820623;
    public static int digits = 2131820624;
    public static int file_provider_authority = 2131820634;
    public static int firebase_database_url = 2131820635;
    public static int gcm_defaultSenderId = 2131820636;
    public static int google_api_key = 2131820637;
    public static int google_app_id = 2131820638;
    public static int google_crash_reporting_api_key = 2131820639;
    public static int google_storage_bucket = 2131820640;
    public static int icon_desc = 2131820643;
    public static int image_desc = 2131820644;
    public static int let_s_go = 2131820646;
    public static int log_token = 2131820647;
    public static int msg_subscribed = 2131820686;
    public static int msg_token_fmt = 2131820687;
    public static int sponsored = 2131820784;
    public static int subscribe_to_news = 2131820786;
}
