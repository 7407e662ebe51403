/*
 * Style resource identifiers as public static ints, ordered by ASCII sorting of the names. That is
 * why _photocollagmakertheme, which starts with '_' (0x5F), sits after
 * Theme_AppCompat_Light_NoActionBar_FullScreen and before dialogTheme.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

public final class R$style {

    // Style resources (R.style)
    public static int AppBaseTheme = 2131886091;
    public static int AppTheme = 2131886092;
    public static int AppTheme_AdAttribution = 2131886093;
    public static int ProgressBarStyle = 2131886439;
    public static int SeekBarphotocollagmakertheme = 2131886457;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131886661;
    public static int _photocollagmakertheme = 2131887245;
    public static int dialogTheme = 2131887246;
    public static int fullDialog = 2131887247;
    public static int photocollagmakertheme = 2131887248;
    public static int textViewStyle = 2131887249;
}
