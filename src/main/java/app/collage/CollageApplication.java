/*
 * Maps the fifty collage drawable ids to layout outlines and page sizes. The id list collageIds,
 * the static outline table templateData and the instance table pageSizes share one order: position
 * i belongs to drawable collage1_(i+1). findTemplate and findPageSize each compare a given id
 * against the fifty ids in that order and return the entry for the first match, or null when
 * nothing matches. Only templateData[0] is filled by the static initializer, and findTemplate
 * returns that entry for every known id. pageSizes and findPageSize are instance members, so
 * callers need an object of this class, while templateData, collageIds and findTemplate are
 * static.
 */
package app.collage;

import android.app.Application;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * In templateData each layout is an array of outlines, each outline an array of {x, y} points;
 * layout 0 has one outline of five points whose last point repeats the first, so the contour
 * closes: (600,600), (600,0), (0,0), (0,600), (600,600). Slots 1 to 49 stay null. In pageSizes
 * each entry wraps a single two-number pair: most are {300,300}, entries 14, 24, 34 and 44 are
 * {300,330}, and entries 45, 47 and 48 hold {377,233}, {280,346} and {301,197}.
 */
public final class CollageApplication extends Application {

    // ============ 50 РАСКЛАДОК ============
    public static final float[][][][] templateData = new float[50][][][];

    static {
        // Задана только первая раскладка: замкнутый контур квадрата 600x600
        templateData[0] = new float[][][]{{{600f,600f}, {600f,0f}, {0f,0f}, {0f,600f}, {600f,600f}}};
    }
    
    // ============ ССЫЛКИ НА КАРТИНКИ В DRAWABLE ============
    public static final int[] collageIds = {
        R.drawable.collage1_1, R.drawable.collage1_2, R.drawable.collage1_3, R.drawable.collage1_4, R.drawable.collage1_5,
        R.drawable.collage1_6, R.drawable.collage1_7, R.drawable.collage1_8, R.drawable.collage1_9, R.drawable.collage1_10,
        R.drawable.collage1_11, R.drawable.collage1_12, R.drawable.collage1_13, R.drawable.collage1_14, R.drawable.collage1_15,
        R.drawable.collage1_16, R.drawable.collage1_17, R.drawable.collage1_18, R.drawable.collage1_19, R.drawable.collage1_20,
        R.drawable.collage1_21, R.drawable.collage1_22, R.drawable.collage1_23, R.drawable.collage1_24, R.drawable.collage1_25,
        R.drawable.collage1_26, R.drawable.collage1_27, R.drawable.collage1_28, R.drawable.collage1_29, R.drawable.collage1_30,
        R.drawable.collage1_31, R.drawable.collage1_32, R.drawable.collage1_33, R.drawable.collage1_34, R.drawable.collage1_35,
        R.drawable.collage1_36, R.drawable.collage1_37, R.drawable.collage1_38, R.drawable.collage1_39, R.drawable.collage1_40,
        R.drawable.collage1_41, R.drawable.collage1_42, R.drawable.collage1_43, R.drawable.collage1_44, R.drawable.collage1_45,
        R.drawable.collage1_46, R.drawable.collage1_47, R.drawable.collage1_48, R.drawable.collage1_49, R.drawable.collage1_50
    };

    // ============ РАЗМЕРЫ СТРАНИЦ ============
    public final float[][][] pageSizes = {
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,330f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,330f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,330f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}},
        {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,300f}}, {{300f,330f}},
        {{377f,233f}}, {{300f,300f}}, {{280f,346f}}, {{301f,197f}}, {{300f,300f}}
    };

    /**
     * Checks the id against collage1_1 through collage1_50 in order and stops at the first equal
     * one. Every branch returns templateData[0], so any of those ids yields the single square
     * layout. The result is the shared static array itself, not a copy, so writing into it changes
     * what every later call returns.
     */
    public static float[][][] findTemplate(int templateId) {
        // For example, R.drawable.collage1_37 fails 36 comparisons, matches on the 37th and still
        // returns templateData[0].
        if (templateId == R.drawable.collage1_1) return templateData[0];
        if (templateId == R.drawable.collage1_2) return templateData[0];
        if (templateId == R.drawable.collage1_3) return templateData[0];
        if (templateId == R.drawable.collage1_4) return templateData[0];
        if (templateId == R.drawable.collage1_5) return templateData[0];
        if (templateId == R.drawable.collage1_6) return templateData[0];
        if (templateId == R.drawable.collage1_7) return templateData[0];
        if (templateId == R.drawable.collage1_8) return templateData[0];
        if (templateId == R.drawable.collage1_9) return templateData[0];
        if (templateId == R.drawable.collage1_10) return templateData[0];
        if (templateId == R.drawable.collage1_11) return templateData[0];
        if (templateId == R.drawable.collage1_12) return templateData[0];
        if (templateId == R.drawable.collage1_13) return templateData[0];
        if (templateId == R.drawable.collage1_14) return templateData[0];
        if (templateId == R.drawable.collage1_15) return templateData[0];
        if (templateId == R.drawable.collage1_16) return templateData[0];
        if (templateId == R.drawable.collage1_17) return templateData[0];
        if (templateId == R.drawable.collage1_18) return templateData[0];
        if (templateId == R.drawable.collage1_19) return templateData[0];
        if (templateId == R.drawable.collage1_20) return templateData[0];
        if (templateId == R.drawable.collage1_21) return templateData[0];
        if (templateId == R.drawable.collage1_22) return templateData[0];
        if (templateId == R.drawable.collage1_23) return templateData[0];
        if (templateId == R.drawable.collage1_24) return templateData[0];
        if (templateId == R.drawable.collage1_25) return templateData[0];
        if (templateId == R.drawable.collage1_26) return templateData[0];
        if (templateId == R.drawable.collage1_27) return templateData[0];
        if (templateId == R.drawable.collage1_28) return templateData[0];
        if (templateId == R.drawable.collage1_29) return templateData[0];
        if (templateId == R.drawable.collage1_30) return templateData[0];
        if (templateId == R.drawable.collage1_31) return templateData[0];
        if (templateId == R.drawable.collage1_32) return templateData[0];
        if (templateId == R.drawable.collage1_33) return templateData[0];
        if (templateId == R.drawable.collage1_34) return templateData[0];
        if (templateId == R.drawable.collage1_35) return templateData[0];
        if (templateId == R.drawable.collage1_36) return templateData[0];
        if (templateId == R.drawable.collage1_37) return templateData[0];
        if (templateId == R.drawable.collage1_38) return templateData[0];
        if (templateId == R.drawable.collage1_39) return templateData[0];
        if (templateId == R.drawable.collage1_40) return templateData[0];
        if (templateId == R.drawable.collage1_41) return templateData[0];
        if (templateId == R.drawable.collage1_42) return templateData[0];
        if (templateId == R.drawable.collage1_43) return templateData[0];
        if (templateId == R.drawable.collage1_44) return templateData[0];
        if (templateId == R.drawable.collage1_45) return templateData[0];
        if (templateId == R.drawable.collage1_46) return templateData[0];
        if (templateId == R.drawable.collage1_47) return templateData[0];
        if (templateId == R.drawable.collage1_48) return templateData[0];
        if (templateId == R.drawable.collage1_49) return templateData[0];
        if (templateId == R.drawable.collage1_50) return templateData[0];
        // Reached for any id outside the fifty, for example 0 or an id of another resource type,
        // so callers must handle null.
        return null;
    }

    /**
     * Same linear scan as findTemplate, but the branch for collage1_k returns pageSizes[k - 1], so
     * the result differs by id. For example, collage1_46 returns pageSizes[45], a one-element
     * array whose pair at [0] is {377, 233}. The array returned belongs to this instance and is
     * not copied.
     */
    public final float[][] findPageSize(int templateId) {
        if (templateId == R.drawable.collage1_1) return pageSizes[0];
        if (templateId == R.drawable.collage1_2) return pageSizes[1];
        if (templateId == R.drawable.collage1_3) return pageSizes[2];
        if (templateId == R.drawable.collage1_4) return pageSizes[3];
        if (templateId == R.drawable.collage1_5) return pageSizes[4];
        if (templateId == R.drawable.collage1_6) return pageSizes[5];
        if (templateId == R.drawable.collage1_7) return pageSizes[6];
        if (templateId == R.drawable.collage1_8) return pageSizes[7];
        if (templateId == R.drawable.collage1_9) return pageSizes[8];
        if (templateId == R.drawable.collage1_10) return pageSizes[9];
        if (templateId == R.drawable.collage1_11) return pageSizes[10];
        if (templateId == R.drawable.collage1_12) return pageSizes[11];
        if (templateId == R.drawable.collage1_13) return pageSizes[12];
        if (templateId == R.drawable.collage1_14) return pageSizes[13];
        // collage1_15 returns pageSizes[14], which is {300, 330}. It is one of the four entries
        // taller than their width of 300; the others are at indexes 24, 34 and 44.
        if (templateId == R.drawable.collage1_15) return pageSizes[14];
        if (templateId == R.drawable.collage1_16) return pageSizes[15];
        if (templateId == R.drawable.collage1_17) return pageSizes[16];
        if (templateId == R.drawable.collage1_18) return pageSizes[17];
        if (templateId == R.drawable.collage1_19) return pageSizes[18];
        if (templateId == R.drawable.collage1_20) return pageSizes[19];
        if (templateId == R.drawable.collage1_21) return pageSizes[20];
        if (templateId == R.drawable.collage1_22) return pageSizes[21];
        if (templateId == R.drawable.collage1_23) return pageSizes[22];
        if (templateId == R.drawable.collage1_24) return pageSizes[23];
        if (templateId == R.drawable.collage1_25) return pageSizes[24];
        if (templateId == R.drawable.collage1_26) return pageSizes[25];
        if (templateId == R.drawable.collage1_27) return pageSizes[26];
        if (templateId == R.drawable.collage1_28) return pageSizes[27];
        if (templateId == R.drawable.collage1_29) return pageSizes[28];
        if (templateId == R.drawable.collage1_30) return pageSizes[29];
        if (templateId == R.drawable.collage1_31) return pageSizes[30];
        if (templateId == R.drawable.collage1_32) return pageSizes[31];
        if (templateId == R.drawable.collage1_33) return pageSizes[32];
        if (templateId == R.drawable.collage1_34) return pageSizes[33];
        if (templateId == R.drawable.collage1_35) return pageSizes[34];
        if (templateId == R.drawable.collage1_36) return pageSizes[35];
        if (templateId == R.drawable.collage1_37) return pageSizes[36];
        if (templateId == R.drawable.collage1_38) return pageSizes[37];
        if (templateId == R.drawable.collage1_39) return pageSizes[38];
        if (templateId == R.drawable.collage1_40) return pageSizes[39];
        if (templateId == R.drawable.collage1_41) return pageSizes[40];
        if (templateId == R.drawable.collage1_42) return pageSizes[41];
        if (templateId == R.drawable.collage1_43) return pageSizes[42];
        if (templateId == R.drawable.collage1_44) return pageSizes[43];
        if (templateId == R.drawable.collage1_45) return pageSizes[44];
        // From here on ids 46, 48 and 49 give the only pairs whose first value is not 300:
        // {377,233}, {280,346} and {301,197}.
        if (templateId == R.drawable.collage1_46) return pageSizes[45];
        if (templateId == R.drawable.collage1_47) return pageSizes[46];
        if (templateId == R.drawable.collage1_48) return pageSizes[47];
        if (templateId == R.drawable.collage1_49) return pageSizes[48];
        if (templateId == R.drawable.collage1_50) return pageSizes[49];
        // Any id other than the fifty listed above ends here with null.
        return null;
    }
}
