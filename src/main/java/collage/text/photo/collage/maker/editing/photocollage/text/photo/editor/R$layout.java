/*
 * Holds one public static int identifier per layout resource, and nothing else: there are no
 * methods and no shared state beyond these fields. The fields are not final, so Java does not fold
 * them into callers as compile-time constants, and each read fetches the field's current value.
 * The values rise strictly in the order the field names sort as ASCII strings, not in the order of
 * any numeric suffix a name carries.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but every member is static and is reached through the class
 * name.
 */
public final class R$layout {

    // Layout IDs (R.layout)
    public static int activity_share_photo = 2131492892;
    public static int activity_splash = 2131492893;
    public static int ad_unified_200 = 2131492894;
    public static int ad_unified_275 = 2131492895;
    public static int ad_unified_330 = 2131492896;
    public static int ad_unified_banner_120dp = 2131492897;
    public static int admob_bannerlayout = 2131492898;
    public static int admob_bignativelayout = 2131492899;
    /**
     * This value follows admob_bignativelayout at 2131492899, so 2131492900 is passed over here.
     * Values rise but need not be consecutive, so no code may derive one ID from a neighbour by
     * adding 1.
     */
    public static int admob_nativeads_view = 2131492901;
    public static int admob_smallnativelayout = 2131492902;
    public static int checkbox = 2131492907;
    public static int dialog_permission = 2131492924;
    /**
     * This name sorts before k7531_0 because the character '3' (0x33) comes before '_' (0x5F) in
     * ASCII, which is why its value 2131492930 is one lower.
     */
    public static int k753133_ = 2131492930;
    public static int k7531_0 = 2131492931;
    public static int k7531_1 = 2131492932;
    /**
     * This entry comes right after k7531_1 and before k7531_2 because the names compare as
     * strings. So suffixes 10 through 19 take 2131492933 to 2131492942, and k7531_2 only gets
     * 2131492943. A loop that builds IDs from the numeric suffix would pick the wrong values.
     */
    public static int k7531_10 = 2131492933;
    public static int k7531_11 = 2131492934;
    public static int k7531_12 = 2131492935;
    public static int k7531_13 = 2131492936;
    public static int k7531_14 = 2131492937;
    public static int k7531_15 = 2131492938;
    public static int k7531_16 = 2131492939;
    public static int k7531_17 = 2131492940;
    public static int k7531_18 = 2131492941;
    public static int k7531_19 = 2131492942;
    public static int k7531_2 = 2131492943;
    public static int k7531_20 = 2131492944;
    public static int k7531_21 = 2131492945;
    public static int k7531_22 = 2131492946;
    public static int k7531_23 = 2131492947;
    public static int k7531_24 = 2131492948;
    public static int k7531_25 = 2131492949;
    public static int k7531_26 = 2131492950;
    public static int k7531_27 = 2131492951;
    public static int k7531_28 = 2131492952;
    public static int k7531_29 = 2131492953;
    public static int k7531_3 = 2131492954;
    public static int k7531_30 = 2131492955;
    public static int k7531_32 = 2131492956;
    public static int k7531_34 = 2131492957;
    public static int k7531_35 = 2131492958;
    public static int k7531_36 = 2131492959;
    public static int k7531_37 = 2131492960;
    public static int k7531_38 = 2131492961;
    public static int k7531_39 = 2131492962;
    public static int k7531_4 = 2131492963;
    public static int k7531_40 = 2131492964;
    public static int k7531_41 = 2131492965;
    public static int k7531_42 = 2131492966;
    public static int k7531_43 = 2131492967;
    public static int k7531_5 = 2131492968;
    public static int k7531_6 = 2131492969;
    public static int k7531_8 = 2131492970;
    /**
     * k7531_8 is a prefix of this name, and a shorter prefix sorts first, so this field lands
     * between k7531_8 (2131492970) and k7531_9 (2131492972).
     */
    public static int k7531_8_native = 2131492971;
    public static int k7531_9 = 2131492972;
    /**
     * The k7532_ group falls between the k7531_ and k753_ groups because '2' (0x32) sorts before
     * '_' (0x5F). That order gives the group the values 2131492973 to 2131492977.
     */
    public static int k7532_1 = 2131492973;
    public static int k7532_2 = 2131492974;
    public static int k7532_3 = 2131492975;
    public static int k7532_4 = 2131492976;
    public static int k7532_5 = 2131492977;
    public static int k753_0 = 2131492978;
    public static int k753_1 = 2131492979;
    public static int k753_10 = 2131492980;
    public static int k753_11 = 2131492981;
    public static int k753_12 = 2131492982;
    public static int k753_13 = 2131492983;
    public static int k753_14 = 2131492984;
    public static int k753_15 = 2131492985;
    public static int k753_16 = 2131492986;
    public static int k753_2 = 2131492987;
    public static int k753_3 = 2131492988;
    public static int k753_4 = 2131492989;
    public static int k753_5 = 2131492990;
    public static int k753_6 = 2131492991;
    public static int k753_7 = 2131492992;
    public static int k753_8 = 2131492993;
    public static int k753_9 = 2131492994;
    /**
     * The value jumps here from 2131492994 to 2131493046, so only the ordering of values, not
     * their spacing, can be relied on across the table.
     */
    public static int nativeads_template_view = 2131493046;
    public static int permission_activity = 2131493054;
    public static int remotview = 2131493071;
    public static int screen_snap = 2131493072;
    /**
     * shape2d names sort before snap_ names because 'h' precedes 'n'. So all 22 shape2d entries
     * take 2131493077 to 2131493098 before snap_grid_layout_1 gets 2131493099.
     */
    public static int shape2d1 = 2131493077;
    public static int shape2d10 = 2131493078;
    public static int shape2d11 = 2131493079;
    public static int shape2d12 = 2131493080;
    public static int shape2d13 = 2131493081;
    public static int shape2d14 = 2131493082;
    public static int shape2d15 = 2131493083;
    public static int shape2d16 = 2131493084;
    public static int shape2d17 = 2131493085;
    public static int shape2d18 = 2131493086;
    public static int shape2d19 = 2131493087;
    public static int shape2d2 = 2131493088;
    public static int shape2d20 = 2131493089;
    public static int shape2d21 = 2131493090;
    public static int shape2d22 = 2131493091;
    public static int shape2d3 = 2131493092;
    public static int shape2d4 = 2131493093;
    public static int shape2d5 = 2131493094;
    public static int shape2d6 = 2131493095;
    public static int shape2d7 = 2131493096;
    public static int shape2d8 = 2131493097;
    public static int shape2d9 = 2131493098;
    public static int snap_grid_layout_1 = 2131493099;
    public static int snap_grid_layout_10 = 2131493100;
    public static int snap_grid_layout_11 = 2131493101;
    public static int snap_grid_layout_12 = 2131493102;
    public static int snap_grid_layout_13 = 2131493103;
    public static int snap_grid_layout_14 = 2131493104;
    public static int snap_grid_layout_15 = 2131493105;
    public static int snap_grid_layout_2 = 2131493106;
    public static int snap_grid_layout_3 = 2131493107;
    public static int snap_grid_layout_4 = 2131493108;
    public static int snap_grid_layout_5 = 2131493109;
    public static int snap_grid_layout_6 = 2131493110;
    public static int snap_grid_layout_7 = 2131493111;
    public static int snap_grid_layout_8 = 2131493112;
    /**
     * snap_view_round ends this group at 2131493126, after snap_view_9, because 'r' sorts after
     * every digit.
     */
    public static int snap_view_1 = 2131493113;
    public static int snap_view_10 = 2131493114;
    public static int snap_view_12 = 2131493115;
    public static int snap_view_13 = 2131493116;
    public static int snap_view_14 = 2131493117;
    public static int snap_view_2 = 2131493118;
    public static int snap_view_3 = 2131493119;
    public static int snap_view_4 = 2131493120;
    public static int snap_view_5 = 2131493121;
    public static int snap_view_6 = 2131493122;
    public static int snap_view_7 = 2131493123;
    public static int snap_view_8 = 2131493124;
    public static int snap_view_9 = 2131493125;
    public static int snap_view_round = 2131493126;
    public static int vedioads_permition = 2131493128;
}
