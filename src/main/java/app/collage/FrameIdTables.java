/*
 * Static lookup tables that map a zero-based position to an Android drawable resource id. The
 * class is abstract and only declares static arrays, so it is used without creating instances.
 * There are ten arrays: one of small frame images and nine numbered collagetiny sets. Within each
 * array the order follows the number in the resource name, so position i holds the drawable whose
 * suffix is i + 1, or in the frame table the (i % 10 + 1)-th image of its block. The arrays differ
 * in length, so a caller must check an index against the array it actually reads from. An index
 * outside that range throws ArrayIndexOutOfBoundsException.
 */
package app.collage;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * The array references are final but their elements are not, so writing into an element changes it
 * for every reader in the process.
 */
public abstract class FrameIdTables {
    /**
     * Fifty ids in five blocks of ten, in the order love, wedding, birthday, flower, baby. Index i
     * falls in block i / 10 and names image i % 10 + 1 of that block. For example, index 23 gives
     * block 2 (birthday) and image 4, so birthdayframesmall4. Valid indices are 0 to 49.
     */
    public static final int[] frameSmallIds = {
            R.drawable.loveframesmall1, R.drawable.loveframesmall2,
            R.drawable.loveframesmall3, R.drawable.loveframesmall4,
            R.drawable.loveframesmall5, R.drawable.loveframesmall6,
            R.drawable.loveframesmall7, R.drawable.loveframesmall8,
            R.drawable.loveframesmall9, R.drawable.loveframesmall10,
            R.drawable.weddingframesmall1, R.drawable.weddingframesmall2,
            R.drawable.weddingframesmall3, R.drawable.weddingframesmall4,
            R.drawable.weddingframesmall5, R.drawable.weddingframesmall6,
            R.drawable.weddingframesmall7, R.drawable.weddingframesmall8,
            R.drawable.weddingframesmall9, R.drawable.weddingframesmall10,
            R.drawable.birthdayframesmall1, R.drawable.birthdayframesmall2,
            R.drawable.birthdayframesmall3, R.drawable.birthdayframesmall4,
            R.drawable.birthdayframesmall5, R.drawable.birthdayframesmall6,
            R.drawable.birthdayframesmall7, R.drawable.birthdayframesmall8,
            R.drawable.birthdayframesmall9, R.drawable.birthdayframesmall10,
            R.drawable.flowerframesmall1, R.drawable.flowerframesmall2,
            R.drawable.flowerframesmall3, R.drawable.flowerframesmall4,
            R.drawable.flowerframesmall5, R.drawable.flowerframesmall6,
            R.drawable.flowerframesmall7, R.drawable.flowerframesmall8,
            R.drawable.flowerframesmall9, R.drawable.flowerframesmall10,
            R.drawable.babyframesmall1, R.drawable.babyframesmall2,
            R.drawable.babyframesmall3, R.drawable.babyframesmall4,
            R.drawable.babyframesmall5, R.drawable.babyframesmall6,
            R.drawable.babyframesmall7, R.drawable.babyframesmall8,
            R.drawable.babyframesmall9, R.drawable.babyframesmall10
    };

    /**
     * Fifty ids, collagetiny1_1 through collagetiny1_50, so index i gives collagetiny1_(i + 1).
     * Valid indices are 0 to 49: index 49 gives collagetiny1_50, and index 50 throws.
     */
    public static final int[] collageTiny1Ids = {
            R.drawable.collagetiny1_1, R.drawable.collagetiny1_2,
            R.drawable.collagetiny1_3, R.drawable.collagetiny1_4,
            R.drawable.collagetiny1_5, R.drawable.collagetiny1_6,
            R.drawable.collagetiny1_7, R.drawable.collagetiny1_8,
            R.drawable.collagetiny1_9, R.drawable.collagetiny1_10,
            R.drawable.collagetiny1_11, R.drawable.collagetiny1_12,
            R.drawable.collagetiny1_13, R.drawable.collagetiny1_14,
            R.drawable.collagetiny1_15, R.drawable.collagetiny1_16,
            R.drawable.collagetiny1_17, R.drawable.collagetiny1_18,
            R.drawable.collagetiny1_19, R.drawable.collagetiny1_20,
            R.drawable.collagetiny1_21, R.drawable.collagetiny1_22,
            R.drawable.collagetiny1_23, R.drawable.collagetiny1_24,
            R.drawable.collagetiny1_25, R.drawable.collagetiny1_26,
            R.drawable.collagetiny1_27, R.drawable.collagetiny1_28,
            R.drawable.collagetiny1_29, R.drawable.collagetiny1_30,
            R.drawable.collagetiny1_31, R.drawable.collagetiny1_32,
            R.drawable.collagetiny1_33, R.drawable.collagetiny1_34,
            R.drawable.collagetiny1_35, R.drawable.collagetiny1_36,
            R.drawable.collagetiny1_37, R.drawable.collagetiny1_38,
            R.drawable.collagetiny1_39, R.drawable.collagetiny1_40,
            R.drawable.collagetiny1_41, R.drawable.collagetiny1_42,
            R.drawable.collagetiny1_43, R.drawable.collagetiny1_44,
            R.drawable.collagetiny1_45, R.drawable.collagetiny1_46,
            R.drawable.collagetiny1_47, R.drawable.collagetiny1_48,
            R.drawable.collagetiny1_49, R.drawable.collagetiny1_50
    };

    /**
     * Forty-nine ids, collagetiny2_1 through collagetiny2_49. Valid indices are 0 to 48, one fewer
     * than the first set, so a bound taken from collageTiny1Ids would overrun this array by one.
     */
    public static final int[] collageTiny2Ids = {
            R.drawable.collagetiny2_1, R.drawable.collagetiny2_2,
            R.drawable.collagetiny2_3, R.drawable.collagetiny2_4,
            R.drawable.collagetiny2_5, R.drawable.collagetiny2_6,
            R.drawable.collagetiny2_7, R.drawable.collagetiny2_8,
            R.drawable.collagetiny2_9, R.drawable.collagetiny2_10,
            R.drawable.collagetiny2_11, R.drawable.collagetiny2_12,
            R.drawable.collagetiny2_13, R.drawable.collagetiny2_14,
            R.drawable.collagetiny2_15, R.drawable.collagetiny2_16,
            R.drawable.collagetiny2_17, R.drawable.collagetiny2_18,
            R.drawable.collagetiny2_19, R.drawable.collagetiny2_20,
            R.drawable.collagetiny2_21, R.drawable.collagetiny2_22,
            R.drawable.collagetiny2_23, R.drawable.collagetiny2_24,
            R.drawable.collagetiny2_25, R.drawable.collagetiny2_26,
            R.drawable.collagetiny2_27, R.drawable.collagetiny2_28,
            R.drawable.collagetiny2_29, R.drawable.collagetiny2_30,
            R.drawable.collagetiny2_31, R.drawable.collagetiny2_32,
            R.drawable.collagetiny2_33, R.drawable.collagetiny2_34,
            R.drawable.collagetiny2_35, R.drawable.collagetiny2_36,
            R.drawable.collagetiny2_37, R.drawable.collagetiny2_38,
            R.drawable.collagetiny2_39, R.drawable.collagetiny2_40,
            R.drawable.collagetiny2_41, R.drawable.collagetiny2_42,
            R.drawable.collagetiny2_43, R.drawable.collagetiny2_44,
            R.drawable.collagetiny2_45, R.drawable.collagetiny2_46,
            R.drawable.collagetiny2_47, R.drawable.collagetiny2_48,
            R.drawable.collagetiny2_49
    };

    /**
     * Seventy-four ids, collagetiny3_1 through collagetiny3_74, the longest of the collagetiny
     * tables. Valid indices are 0 to 73, and index 73 gives collagetiny3_74.
     */
    public static final int[] collageTiny3Ids = {
            R.drawable.collagetiny3_1, R.drawable.collagetiny3_2,
            R.drawable.collagetiny3_3, R.drawable.collagetiny3_4,
            R.drawable.collagetiny3_5, R.drawable.collagetiny3_6,
            R.drawable.collagetiny3_7, R.drawable.collagetiny3_8,
            R.drawable.collagetiny3_9, R.drawable.collagetiny3_10,
            R.drawable.collagetiny3_11, R.drawable.collagetiny3_12,
            R.drawable.collagetiny3_13, R.drawable.collagetiny3_14,
            R.drawable.collagetiny3_15, R.drawable.collagetiny3_16,
            R.drawable.collagetiny3_17, R.drawable.collagetiny3_18,
            R.drawable.collagetiny3_19, R.drawable.collagetiny3_20,
            R.drawable.collagetiny3_21, R.drawable.collagetiny3_22,
            R.drawable.collagetiny3_23, R.drawable.collagetiny3_24,
            R.drawable.collagetiny3_25, R.drawable.collagetiny3_26,
            R.drawable.collagetiny3_27, R.drawable.collagetiny3_28,
            R.drawable.collagetiny3_29, R.drawable.collagetiny3_30,
            R.drawable.collagetiny3_31, R.drawable.collagetiny3_32,
            R.drawable.collagetiny3_33, R.drawable.collagetiny3_34,
            R.drawable.collagetiny3_35, R.drawable.collagetiny3_36,
            R.drawable.collagetiny3_37, R.drawable.collagetiny3_38,
            R.drawable.collagetiny3_39, R.drawable.collagetiny3_40,
            R.drawable.collagetiny3_41, R.drawable.collagetiny3_42,
            R.drawable.collagetiny3_43, R.drawable.collagetiny3_44,
            R.drawable.collagetiny3_45, R.drawable.collagetiny3_46,
            R.drawable.collagetiny3_47, R.drawable.collagetiny3_48,
            R.drawable.collagetiny3_49, R.drawable.collagetiny3_50,
            R.drawable.collagetiny3_51, R.drawable.collagetiny3_52,
            R.drawable.collagetiny3_53, R.drawable.collagetiny3_54,
            R.drawable.collagetiny3_55, R.drawable.collagetiny3_56,
            R.drawable.collagetiny3_57, R.drawable.collagetiny3_58,
            R.drawable.collagetiny3_59, R.drawable.collagetiny3_60,
            R.drawable.collagetiny3_61, R.drawable.collagetiny3_62,
            R.drawable.collagetiny3_63, R.drawable.collagetiny3_64,
            R.drawable.collagetiny3_65, R.drawable.collagetiny3_66,
            R.drawable.collagetiny3_67, R.drawable.collagetiny3_68,
            R.drawable.collagetiny3_69, R.drawable.collagetiny3_70,
            R.drawable.collagetiny3_71, R.drawable.collagetiny3_72,
            R.drawable.collagetiny3_73, R.drawable.collagetiny3_74
    };

    /**
     * Thirty-nine ids, collagetiny4_1 through collagetiny4_39. Valid indices are 0 to 38, and
     * index i gives collagetiny4_(i + 1).
     */
    public static final int[] collageTiny4Ids = {
            R.drawable.collagetiny4_1, R.drawable.collagetiny4_2,
            R.drawable.collagetiny4_3, R.drawable.collagetiny4_4,
            R.drawable.collagetiny4_5, R.drawable.collagetiny4_6,
            R.drawable.collagetiny4_7, R.drawable.collagetiny4_8,
            R.drawable.collagetiny4_9, R.drawable.collagetiny4_10,
            R.drawable.collagetiny4_11, R.drawable.collagetiny4_12,
            R.drawable.collagetiny4_13, R.drawable.collagetiny4_14,
            R.drawable.collagetiny4_15, R.drawable.collagetiny4_16,
            R.drawable.collagetiny4_17, R.drawable.collagetiny4_18,
            R.drawable.collagetiny4_19, R.drawable.collagetiny4_20,
            R.drawable.collagetiny4_21, R.drawable.collagetiny4_22,
            R.drawable.collagetiny4_23, R.drawable.collagetiny4_24,
            R.drawable.collagetiny4_25, R.drawable.collagetiny4_26,
            R.drawable.collagetiny4_27, R.drawable.collagetiny4_28,
            R.drawable.collagetiny4_29, R.drawable.collagetiny4_30,
            R.drawable.collagetiny4_31, R.drawable.collagetiny4_32,
            R.drawable.collagetiny4_33, R.drawable.collagetiny4_34,
            R.drawable.collagetiny4_35, R.drawable.collagetiny4_36,
            R.drawable.collagetiny4_37, R.drawable.collagetiny4_38,
            R.drawable.collagetiny4_39
    };

    /**
     * Forty-two ids, collagetiny5_1 through collagetiny5_42. Valid indices are 0 to 41.
     */
    public static final int[] collageTiny5Ids = {
            R.drawable.collagetiny5_1, R.drawable.collagetiny5_2,
            R.drawable.collagetiny5_3, R.drawable.collagetiny5_4,
            R.drawable.collagetiny5_5, R.drawable.collagetiny5_6,
            R.drawable.collagetiny5_7, R.drawable.collagetiny5_8,
            R.drawable.collagetiny5_9, R.drawable.collagetiny5_10,
            R.drawable.collagetiny5_11, R.drawable.collagetiny5_12,
            R.drawable.collagetiny5_13, R.drawable.collagetiny5_14,
            R.drawable.collagetiny5_15, R.drawable.collagetiny5_16,
            R.drawable.collagetiny5_17, R.drawable.collagetiny5_18,
            R.drawable.collagetiny5_19, R.drawable.collagetiny5_20,
            R.drawable.collagetiny5_21, R.drawable.collagetiny5_22,
            R.drawable.collagetiny5_23, R.drawable.collagetiny5_24,
            R.drawable.collagetiny5_25, R.drawable.collagetiny5_26,
            R.drawable.collagetiny5_27, R.drawable.collagetiny5_28,
            R.drawable.collagetiny5_29, R.drawable.collagetiny5_30,
            R.drawable.collagetiny5_31, R.drawable.collagetiny5_32,
            R.drawable.collagetiny5_33, R.drawable.collagetiny5_34,
            R.drawable.collagetiny5_35, R.drawable.collagetiny5_36,
            R.drawable.collagetiny5_37, R.drawable.collagetiny5_38,
            R.drawable.collagetiny5_39, R.drawable.collagetiny5_40,
            R.drawable.collagetiny5_41, R.drawable.collagetiny5_42
    };

    /**
     * Thirty-one ids, collagetiny6_1 through collagetiny6_31. Valid indices are 0 to 30.
     */
    public static final int[] collageTiny6Ids = {
            R.drawable.collagetiny6_1, R.drawable.collagetiny6_2,
            R.drawable.collagetiny6_3, R.drawable.collagetiny6_4,
            R.drawable.collagetiny6_5, R.drawable.collagetiny6_6,
            R.drawable.collagetiny6_7, R.drawable.collagetiny6_8,
            R.drawable.collagetiny6_9, R.drawable.collagetiny6_10,
            R.drawable.collagetiny6_11, R.drawable.collagetiny6_12,
            R.drawable.collagetiny6_13, R.drawable.collagetiny6_14,
            R.drawable.collagetiny6_15, R.drawable.collagetiny6_16,
            R.drawable.collagetiny6_17, R.drawable.collagetiny6_18,
            R.drawable.collagetiny6_19, R.drawable.collagetiny6_20,
            R.drawable.collagetiny6_21, R.drawable.collagetiny6_22,
            R.drawable.collagetiny6_23, R.drawable.collagetiny6_24,
            R.drawable.collagetiny6_25, R.drawable.collagetiny6_26,
            R.drawable.collagetiny6_27, R.drawable.collagetiny6_28,
            R.drawable.collagetiny6_29, R.drawable.collagetiny6_30,
            R.drawable.collagetiny6_31
    };

    /**
     * Nineteen ids, collagetiny7_1 through collagetiny7_19. Valid indices are 0 to 18. This set is
     * the same length as the eighth, so one index bound fits both.
     */
    public static final int[] collageTiny7Ids = {
            R.drawable.collagetiny7_1, R.drawable.collagetiny7_2,
            R.drawable.collagetiny7_3, R.drawable.collagetiny7_4,
            R.drawable.collagetiny7_5, R.drawable.collagetiny7_6,
            R.drawable.collagetiny7_7, R.drawable.collagetiny7_8,
            R.drawable.collagetiny7_9, R.drawable.collagetiny7_10,
            R.drawable.collagetiny7_11, R.drawable.collagetiny7_12,
            R.drawable.collagetiny7_13, R.drawable.collagetiny7_14,
            R.drawable.collagetiny7_15, R.drawable.collagetiny7_16,
            R.drawable.collagetiny7_17, R.drawable.collagetiny7_18,
            R.drawable.collagetiny7_19
    };

    /**
     * Nineteen ids, collagetiny8_1 through collagetiny8_19. Valid indices are 0 to 18.
     */
    public static final int[] collageTiny8Ids = {
            R.drawable.collagetiny8_1, R.drawable.collagetiny8_2,
            R.drawable.collagetiny8_3, R.drawable.collagetiny8_4,
            R.drawable.collagetiny8_5, R.drawable.collagetiny8_6,
            R.drawable.collagetiny8_7, R.drawable.collagetiny8_8,
            R.drawable.collagetiny8_9, R.drawable.collagetiny8_10,
            R.drawable.collagetiny8_11, R.drawable.collagetiny8_12,
            R.drawable.collagetiny8_13, R.drawable.collagetiny8_14,
            R.drawable.collagetiny8_15, R.drawable.collagetiny8_16,
            R.drawable.collagetiny8_17, R.drawable.collagetiny8_18,
            R.drawable.collagetiny8_19
    };

    /**
     * Twenty-two ids, collagetiny9_1 through collagetiny9_22. Valid indices are 0 to 21, and index
     * 21 gives collagetiny9_22.
     */
    public static final int[] collageTiny9Ids = {
            R.drawable.collagetiny9_1, R.drawable.collagetiny9_2,
            R.drawable.collagetiny9_3, R.drawable.collagetiny9_4,
            R.drawable.collagetiny9_5, R.drawable.collagetiny9_6,
            R.drawable.collagetiny9_7, R.drawable.collagetiny9_8,
            R.drawable.collagetiny9_9, R.drawable.collagetiny9_10,
            R.drawable.collagetiny9_11, R.drawable.collagetiny9_12,
            R.drawable.collagetiny9_13, R.drawable.collagetiny9_14,
            R.drawable.collagetiny9_15, R.drawable.collagetiny9_16,
            R.drawable.collagetiny9_17, R.drawable.collagetiny9_18,
            R.drawable.collagetiny9_19, R.drawable.collagetiny9_20,
            R.drawable.collagetiny9_21, R.drawable.collagetiny9_22
    };
}
