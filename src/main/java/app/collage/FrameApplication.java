/*
 * Holds the frame catalogue as lookup tables keyed by drawable resource id. frameResIds lists 50
 * frame drawables in five groups of ten (love, wedding, birthday, flower, baby). The instance
 * array sizes keeps one pair of numbers per frame at the same position, so frameResIds[i] pairs
 * with sizes[i]. getFrameSize tests the ids in that order and returns the matching sizes entry,
 * while the static getFrameSizeTemplate returns one shared five-point template for every listed
 * frame. Both lookups return null for an id outside the list, and sizes exists only once the
 * constructor has run, so getFrameSize needs an instance.
 */
package app.collage;

import android.app.Application;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class FrameApplication extends Application {
    /**
     * Order matters: a frame's index here is the index of its pair in sizes, and both lookup
     * methods test the ids in this same order. Adding a frame means appending its id here, its
     * pair in the constructor and a branch in each lookup method; final fixes the array reference,
     * not its elements.
     */
    public static final int[] frameResIds = {R.drawable.loveframe1, R.drawable.loveframe2, R.drawable.loveframe3, R.drawable.loveframe4, R.drawable.loveframe5, R.drawable.loveframe6, R.drawable.loveframe7, R.drawable.loveframe8, R.drawable.loveframe9, R.drawable.loveframe10, R.drawable.weddingframe1, R.drawable.weddingframe2, R.drawable.weddingframe3, R.drawable.weddingframe4, R.drawable.weddingframe5, R.drawable.weddingframe6, R.drawable.weddingframe7, R.drawable.weddingframe8, R.drawable.weddingframe9, R.drawable.weddingframe10, R.drawable.birthdayframe1, R.drawable.birthdayframe2, R.drawable.birthdayframe3, R.drawable.birthdayframe4, R.drawable.birthdayframe5, R.drawable.birthdayframe6, R.drawable.birthdayframe7, R.drawable.birthdayframe8, R.drawable.birthdayframe9, R.drawable.birthdayframe10, R.drawable.flowerframe1, R.drawable.flowerframe2, R.drawable.flowerframe3, R.drawable.flowerframe4, R.drawable.flowerframe5, R.drawable.flowerframe6, R.drawable.flowerframe7, R.drawable.flowerframe8, R.drawable.flowerframe9, R.drawable.flowerframe10, R.drawable.babyframe1, R.drawable.babyframe2, R.drawable.babyframe3, R.drawable.babyframe4, R.drawable.babyframe5, R.drawable.babyframe6, R.drawable.babyframe7, R.drawable.babyframe8, R.drawable.babyframe9, R.drawable.babyframe10};
    /**
     * Static template table with 100 slots; only slot 0 is filled by the static initializer, and
     * every other slot stays null.
     */
    public static final float[][][][] defaultSizes;
    /**
     * Per-instance table of 100 slots; the constructor fills slots 0 to 49, one per entry of
     * frameResIds, and slots 50 to 99 stay null. Each filled slot is a one-element array holding a
     * single two-number pair.
     */
    public final float[][][] sizes;

    static {
        // Sized 100 although only index 0 is filled, so getFrameSizeTemplate can only hand out
        // defaultSizes[0] or null.
        float[][][][] templates = new float[100][][][];
        // One closed outline of five points: the corners of a 600 by 600 square, starting and
        // ending at (600, 600), so the last point repeats the first.
        templates[0] = new float[][][]{{{600.0f, 600.0f}, {600.0f, 0.0f}, {0.0f, 0.0f}, {0.0f, 600.0f}, {600.0f, 600.0f}}};
        defaultSizes = templates;
    }

    /**
     * Builds sizes for this instance; the table is rebuilt for each FrameApplication created,
     * unlike defaultSizes, which is built once when the class loads.
     */
    public FrameApplication() {
        // Across the 50 filled slots the first number ranges from 190 to 425 and the second from
        // 200 to 415; many frames use {300, 300}.
        float[][][] frameSizes = new float[100][][];
        // Slots 0 to 9 pair with loveframe1 to loveframe10; for example loveframe5 maps to slot 4,
        // {190, 250}.
        frameSizes[0] = new float[][]{{300.0f, 300.0f}};
        frameSizes[1] = new float[][]{{265.0f, 265.0f}};
        frameSizes[2] = new float[][]{{300.0f, 300.0f}};
        frameSizes[3] = new float[][]{{300.0f, 300.0f}};
        frameSizes[4] = new float[][]{{190.0f, 250.0f}};
        frameSizes[5] = new float[][]{{315.0f, 270.0f}};
        frameSizes[6] = new float[][]{{300.0f, 415.0f}};
        frameSizes[7] = new float[][]{{425.0f, 265.0f}};
        frameSizes[8] = new float[][]{{270.0f, 305.0f}};
        frameSizes[9] = new float[][]{{315.0f, 200.0f}};
        // Slots 10 to 19 pair with weddingframe1 to weddingframe10; weddingframe4 maps to slot 13,
        // {265, 350}.
        frameSizes[10] = new float[][]{{300.0f, 300.0f}};
        frameSizes[11] = new float[][]{{310.0f, 300.0f}};
        frameSizes[12] = new float[][]{{300.0f, 265.0f}};
        frameSizes[13] = new float[][]{{265.0f, 350.0f}};
        frameSizes[14] = new float[][]{{330.0f, 310.0f}};
        frameSizes[15] = new float[][]{{345.0f, 275.0f}};
        frameSizes[16] = new float[][]{{300.0f, 380.0f}};
        frameSizes[17] = new float[][]{{275.0f, 230.0f}};
        frameSizes[18] = new float[][]{{300.0f, 300.0f}};
        frameSizes[19] = new float[][]{{300.0f, 300.0f}};
        // Slots 20 to 29 pair with birthdayframe1 to birthdayframe10; birthdayframe10 maps to slot
        // 29, {395, 215}.
        frameSizes[20] = new float[][]{{300.0f, 300.0f}};
        frameSizes[21] = new float[][]{{300.0f, 300.0f}};
        frameSizes[22] = new float[][]{{315.0f, 342.0f}};
        frameSizes[23] = new float[][]{{294.0f, 385.0f}};
        frameSizes[24] = new float[][]{{300.0f, 300.0f}};
        frameSizes[25] = new float[][]{{300.0f, 300.0f}};
        frameSizes[26] = new float[][]{{200.0f, 345.0f}};
        frameSizes[27] = new float[][]{{305.0f, 305.0f}};
        frameSizes[28] = new float[][]{{305.0f, 225.0f}};
        frameSizes[29] = new float[][]{{395.0f, 215.0f}};
        // Slots 30 to 39 pair with flowerframe1 to flowerframe10; flowerframe4 maps to slot 33,
        // {290, 310}.
        frameSizes[30] = new float[][]{{275.0f, 260.0f}};
        frameSizes[31] = new float[][]{{290.0f, 270.0f}};
        frameSizes[32] = new float[][]{{300.0f, 300.0f}};
        frameSizes[33] = new float[][]{{290.0f, 310.0f}};
        frameSizes[34] = new float[][]{{300.0f, 300.0f}};
        frameSizes[35] = new float[][]{{300.0f, 300.0f}};
        frameSizes[36] = new float[][]{{300.0f, 300.0f}};
        frameSizes[37] = new float[][]{{300.0f, 300.0f}};
        frameSizes[38] = new float[][]{{300.0f, 300.0f}};
        frameSizes[39] = new float[][]{{300.0f, 300.0f}};
        // Slots 40 to 49 pair with babyframe1 to babyframe10; babyframe9 maps to slot 48, {190,
        // 375}.
        frameSizes[40] = new float[][]{{305.0f, 230.0f}};
        frameSizes[41] = new float[][]{{300.0f, 300.0f}};
        frameSizes[42] = new float[][]{{300.0f, 410.0f}};
        frameSizes[43] = new float[][]{{300.0f, 410.0f}};
        frameSizes[44] = new float[][]{{315.0f, 305.0f}};
        frameSizes[45] = new float[][]{{300.0f, 300.0f}};
        frameSizes[46] = new float[][]{{300.0f, 300.0f}};
        frameSizes[47] = new float[][]{{295.0f, 230.0f}};
        frameSizes[48] = new float[][]{{190.0f, 375.0f}};
        frameSizes[49] = new float[][]{{305.0f, 365.0f}};
        // The final field is assigned once here, so its reference cannot change afterwards, though
        // the inner arrays handed out by getFrameSize can still be modified by whoever receives
        // them.
        sizes = frameSizes;
    }

    /**
     * Maps each of the 50 frame ids to defaultSizes[0] and any other int to null. Every match
     * returns the same array object, not a copy, so a caller that edits the returned points
     * changes the template for all frames. Ids are tested one after another in frameResIds order,
     * so a miss costs 50 comparisons before the null.
     */
    public static float[][][] getFrameSizeTemplate(int resourceId) {
        // Love frames: all ten share the one template; loveframe3, for example, returns the square
        // outline from defaultSizes[0].
        if (resourceId == R.drawable.loveframe1) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe2) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe3) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe4) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe5) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe6) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe7) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe8) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe9) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.loveframe10) {
            return FrameApplication.defaultSizes[0];
        }

        // Wedding frames get the same template as the love frames; the branches differ only in the
        // id they test.
        if (resourceId == R.drawable.weddingframe1) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe2) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe3) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe4) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe5) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe6) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe7) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe8) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe9) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.weddingframe10) {
            return FrameApplication.defaultSizes[0];
        }

        // Birthday frames give the same result; a frame needing its own template would need a new
        // defaultSizes slot and a changed branch here.
        if (resourceId == R.drawable.birthdayframe1) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe2) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe3) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe4) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe5) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe6) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe7) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe8) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe9) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.birthdayframe10) {
            return FrameApplication.defaultSizes[0];
        }

        // Flower frames also return defaultSizes[0].
        if (resourceId == R.drawable.flowerframe1) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe2) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe3) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe4) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe5) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe6) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe7) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe8) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe9) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.flowerframe10) {
            return FrameApplication.defaultSizes[0];
        }

        // Baby frames are the last group; any id not tested above or here falls through to null.
        if (resourceId == R.drawable.babyframe1) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe2) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe3) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe4) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe5) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe6) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe7) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe8) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe9) {
            return FrameApplication.defaultSizes[0];
        }

        if (resourceId == R.drawable.babyframe10) {
            return FrameApplication.defaultSizes[0];
        }

        // Reached for any id not in frameResIds, so callers must check for null before using the
        // result.
        return null;
    }

    /**
     * Returns the sizes slot whose index equals the id's position in frameResIds: loveframeN gives
     * sizes[N-1], weddingframeN sizes[N+9], birthdayframeN sizes[N+19], flowerframeN sizes[N+29],
     * babyframeN sizes[N+39]. For example birthdayframe7 sits at position 26 and returns {{200,
     * 345}}. The result is this instance's inner array, not a copy, so changes made through it
     * persist for later calls on the same instance.
     */
    public final float[][] getFrameSize(int resourceId) {
        // Each branch hard-codes its slot; if frameResIds is reordered these indexes must be
        // changed to match, because nothing derives them from the array.
        if (resourceId == R.drawable.loveframe1) {
            return sizes[0];
        }

        if (resourceId == R.drawable.loveframe2) {
            return sizes[1];
        }

        if (resourceId == R.drawable.loveframe3) {
            return sizes[2];
        }

        if (resourceId == R.drawable.loveframe4) {
            return sizes[3];
        }

        if (resourceId == R.drawable.loveframe5) {
            return sizes[4];
        }

        if (resourceId == R.drawable.loveframe6) {
            return sizes[5];
        }

        if (resourceId == R.drawable.loveframe7) {
            return sizes[6];
        }

        if (resourceId == R.drawable.loveframe8) {
            return sizes[7];
        }

        if (resourceId == R.drawable.loveframe9) {
            return sizes[8];
        }

        if (resourceId == R.drawable.loveframe10) {
            return sizes[9];
        }

        // Wedding branches start at slot 10, directly after the ten love frames.
        if (resourceId == R.drawable.weddingframe1) {
            return sizes[10];
        }

        if (resourceId == R.drawable.weddingframe2) {
            return sizes[11];
        }

        if (resourceId == R.drawable.weddingframe3) {
            return sizes[12];
        }

        if (resourceId == R.drawable.weddingframe4) {
            return sizes[13];
        }

        if (resourceId == R.drawable.weddingframe5) {
            return sizes[14];
        }

        if (resourceId == R.drawable.weddingframe6) {
            return sizes[15];
        }

        if (resourceId == R.drawable.weddingframe7) {
            return sizes[16];
        }

        if (resourceId == R.drawable.weddingframe8) {
            return sizes[17];
        }

        if (resourceId == R.drawable.weddingframe9) {
            return sizes[18];
        }

        if (resourceId == R.drawable.weddingframe10) {
            return sizes[19];
        }

        // Birthday branches use slots 20 to 29.
        if (resourceId == R.drawable.birthdayframe1) {
            return sizes[20];
        }

        if (resourceId == R.drawable.birthdayframe2) {
            return sizes[21];
        }

        if (resourceId == R.drawable.birthdayframe3) {
            return sizes[22];
        }

        if (resourceId == R.drawable.birthdayframe4) {
            return sizes[23];
        }

        if (resourceId == R.drawable.birthdayframe5) {
            return sizes[24];
        }

        if (resourceId == R.drawable.birthdayframe6) {
            return sizes[25];
        }

        if (resourceId == R.drawable.birthdayframe7) {
            return sizes[26];
        }

        if (resourceId == R.drawable.birthdayframe8) {
            return sizes[27];
        }

        if (resourceId == R.drawable.birthdayframe9) {
            return sizes[28];
        }

        if (resourceId == R.drawable.birthdayframe10) {
            return sizes[29];
        }

        // Flower branches use slots 30 to 39; flowerframe1 returns {{275, 260}}.
        if (resourceId == R.drawable.flowerframe1) {
            return sizes[30];
        }

        if (resourceId == R.drawable.flowerframe2) {
            return sizes[31];
        }

        if (resourceId == R.drawable.flowerframe3) {
            return sizes[32];
        }

        if (resourceId == R.drawable.flowerframe4) {
            return sizes[33];
        }

        if (resourceId == R.drawable.flowerframe5) {
            return sizes[34];
        }

        if (resourceId == R.drawable.flowerframe6) {
            return sizes[35];
        }

        if (resourceId == R.drawable.flowerframe7) {
            return sizes[36];
        }

        if (resourceId == R.drawable.flowerframe8) {
            return sizes[37];
        }

        if (resourceId == R.drawable.flowerframe9) {
            return sizes[38];
        }

        if (resourceId == R.drawable.flowerframe10) {
            return sizes[39];
        }

        // Baby branches use slots 40 to 49, the last filled slots; slots 50 to 99 are never
        // returned.
        if (resourceId == R.drawable.babyframe1) {
            return sizes[40];
        }

        if (resourceId == R.drawable.babyframe2) {
            return sizes[41];
        }

        if (resourceId == R.drawable.babyframe3) {
            return sizes[42];
        }

        if (resourceId == R.drawable.babyframe4) {
            return sizes[43];
        }

        if (resourceId == R.drawable.babyframe5) {
            return sizes[44];
        }

        if (resourceId == R.drawable.babyframe6) {
            return sizes[45];
        }

        if (resourceId == R.drawable.babyframe7) {
            return sizes[46];
        }

        if (resourceId == R.drawable.babyframe8) {
            return sizes[47];
        }

        if (resourceId == R.drawable.babyframe9) {
            return sizes[48];
        }

        if (resourceId == R.drawable.babyframe10) {
            return sizes[49];
        }

        // Any id that is not one of the frame drawables ends here with null, the same as in
        // getFrameSizeTemplate.
        return null;
    }
}
