/*
 * Holds two parallel tables of drawable ids for the collage frames: full-size images and their
 * small previews. ThumbnailBar shows tinyThumbIds[i] in its strip and passes collageThumbIds[i] to
 * the callback when thumbnail i is tapped. The two arrays must therefore keep the same length and
 * order.
 */
package app.collage.ui;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * The class is abstract and has only static members, so it serves purely as a holder for the two
 * tables.
 */
public abstract class CollageThumbnailIds {

   /**
    * Index 0 is whitenone, followed by collage1_1 to collage1_50 at indices 1 to 50, so the array
    * has 51 entries. ThumbnailBar uses its length as the number of thumbnails to build.
    */
   public static final int[] collageThumbIds = {R.drawable.whitenone, R.drawable.collage1_1
           , R.drawable.collage1_2, R.drawable.collage1_3, R.drawable.collage1_4, R.drawable.collage1_5
           , R.drawable.collage1_6, R.drawable.collage1_7, R.drawable.collage1_8, R.drawable.collage1_9, R.drawable.collage1_10
           , R.drawable.collage1_11, R.drawable.collage1_12, R.drawable.collage1_13, R.drawable.collage1_14
           , R.drawable.collage1_15, R.drawable.collage1_16, R.drawable.collage1_17, R.drawable.collage1_18
           , R.drawable.collage1_19, R.drawable.collage1_20, R.drawable.collage1_21, R.drawable.collage1_22
           , R.drawable.collage1_23, R.drawable.collage1_24, R.drawable.collage1_25, R.drawable.collage1_26
           , R.drawable.collage1_27, R.drawable.collage1_28, R.drawable.collage1_29, R.drawable.collage1_30
           , R.drawable.collage1_31, R.drawable.collage1_32, R.drawable.collage1_33, R.drawable.collage1_34
           , R.drawable.collage1_35, R.drawable.collage1_36, R.drawable.collage1_37, R.drawable.collage1_38
           , R.drawable.collage1_39, R.drawable.collage1_40, R.drawable.collage1_41, R.drawable.collage1_42
           , R.drawable.collage1_43, R.drawable.collage1_44, R.drawable.collage1_45, R.drawable.collage1_46
           , R.drawable.collage1_47, R.drawable.collage1_48, R.drawable.collage1_49, R.drawable.collage1_50};

   /**
    * Must line up entry for entry with collageThumbIds: whitenone75 at 0, then collagetiny1_1 to
    * collagetiny1_50. A new frame has to be added to both arrays at the same position, or a tap
    * selects a different frame than the one shown. If this array is shorter, populateTextures
    * throws ArrayIndexOutOfBoundsException.
    */
   public static final int[] tinyThumbIds = {R.drawable.whitenone75, R.drawable.collagetiny1_1
           , R.drawable.collagetiny1_2, R.drawable.collagetiny1_3, R.drawable.collagetiny1_4, R.drawable.collagetiny1_5
           , R.drawable.collagetiny1_6, R.drawable.collagetiny1_7, R.drawable.collagetiny1_8, R.drawable.collagetiny1_9, R.drawable.collagetiny1_10
           , R.drawable.collagetiny1_11, R.drawable.collagetiny1_12, R.drawable.collagetiny1_13, R.drawable.collagetiny1_14
           , R.drawable.collagetiny1_15, R.drawable.collagetiny1_16, R.drawable.collagetiny1_17, R.drawable.collagetiny1_18
           , R.drawable.collagetiny1_19, R.drawable.collagetiny1_20, R.drawable.collagetiny1_21, R.drawable.collagetiny1_22
           , R.drawable.collagetiny1_23, R.drawable.collagetiny1_24, R.drawable.collagetiny1_25, R.drawable.collagetiny1_26
           , R.drawable.collagetiny1_27, R.drawable.collagetiny1_28, R.drawable.collagetiny1_29, R.drawable.collagetiny1_30
           , R.drawable.collagetiny1_31, R.drawable.collagetiny1_32, R.drawable.collagetiny1_33, R.drawable.collagetiny1_34
           , R.drawable.collagetiny1_35, R.drawable.collagetiny1_36, R.drawable.collagetiny1_37, R.drawable.collagetiny1_38
           , R.drawable.collagetiny1_39, R.drawable.collagetiny1_40, R.drawable.collagetiny1_41, R.drawable.collagetiny1_42
           , R.drawable.collagetiny1_43, R.drawable.collagetiny1_44, R.drawable.collagetiny1_45, R.drawable.collagetiny1_46
           , R.drawable.collagetiny1_47, R.drawable.collagetiny1_48, R.drawable.collagetiny1_49, R.drawable.collagetiny1_50};
}
