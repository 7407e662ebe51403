package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

/**
 * Each int[] lists the attribute IDs for one custom view. Each Name_attr int is the index of that
 * attribute in its array and in the TypedArray from obtainStyledAttributes. For MaskImage, frame
 * is 0, image is 1 and mask is 2. Indices and array order must stay in step.
 */
public final class R$styleable {

    /** attr for MaskImage: frame */
    public static int MaskImage_frame = 0;

    /** attr for MaskImage: image */
    public static int MaskImage_image = 1;

    /** attr for MaskImage: mask */
    public static int MaskImage_mask = 2;

    /** attr for Pulsator4Droid: pulse_color */
    public static int Pulsator4Droid_pulse_color = 0;

    /** attr for Pulsator4Droid: pulse_count */
    public static int Pulsator4Droid_pulse_count = 1;

    /** attr for Pulsator4Droid: pulse_duration */
    public static int Pulsator4Droid_pulse_duration = 2;

    /** attr for Pulsator4Droid: pulse_interpolator */
    public static int Pulsator4Droid_pulse_interpolator = 3;

    /** attr for Pulsator4Droid: pulse_maxScale */
    public static int Pulsator4Droid_pulse_maxScale = 4;

    /** attr for Pulsator4Droid: pulse_repeat */
    public static int Pulsator4Droid_pulse_repeat = 5;

    /** attr for Pulsator4Droid: pulse_startFromScratch */
    public static int Pulsator4Droid_pulse_startFromScratch = 6;

    /** attr for ShaderImageView: siArrowPosition */
    public static int ShaderImageView_siArrowPosition = 0;

    /** attr for ShaderImageView: siBorderAlpha */
    public static int ShaderImageView_siBorderAlpha = 1;

    /** attr for ShaderImageView: siBorderColor */
    public static int ShaderImageView_siBorderColor = 2;

    /** attr for ShaderImageView: siBorderType */
    public static int ShaderImageView_siBorderType = 3;

    /** attr for ShaderImageView: siBorderWidth */
    public static int ShaderImageView_siBorderWidth = 4;

    /** attr for ShaderImageView: siForeground */
    public static int ShaderImageView_siForeground = 5;

    /** attr for ShaderImageView: siRadius */
    public static int ShaderImageView_siRadius = 6;

    /** attr for ShaderImageView: siShape */
    public static int ShaderImageView_siShape = 7;

    /** attr for ShaderImageView: siSquare */
    public static int ShaderImageView_siSquare = 8;

    /** attr for ShaderImageView: siStrokeCap */
    public static int ShaderImageView_siStrokeCap = 9;

    /** attr for ShaderImageView: siStrokeJoin */
    public static int ShaderImageView_siStrokeJoin = 10;

    /** attr for ShaderImageView: siStrokeMiter */
    public static int ShaderImageView_siStrokeMiter = 11;

    /** attr for ShaderImageView: siTriangleHeight */
    public static int ShaderImageView_siTriangleHeight = 12;

    // Declare-styleable arrays
    public static int[] MaskImage = { 2130903594, 2130903634, 2130903833 };
    /**
     * Seven entries, so the Pulsator4Droid_* indices run from 0 to 6.
     */
    public static int[] Pulsator4Droid = { 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904040 };
    /**
     * Thirteen entries. ShaderImageView_siArrowPosition is 0, and siTriangleHeight is 12, the last
     * valid index.
     */
    public static int[] ShaderImageView = { 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125 };
}
