/*
 * Holds fixed geometry for 22 nine-cell collage templates and returns it by the template's
 * drawable resource ID. A static initializer fills templateDrawables with the IDs in order and
 * fills polygons with each template's nine cell outlines, while the instance field anchorPoints
 * holds one point per cell. getPolygons, which is static, and getAnchorPoints, which needs an
 * instance, each test the ID against the 22 resources in turn and return the set at that position,
 * or null for any other ID. Index k in all three tables describes the same template, and every
 * coordinate falls within a square from 0 to 600 on both axes.
 */
package collage;

import android.app.Application;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Only data and lookups live in this class. An instance is needed only to reach anchorPoints
 * through getAnchorPoints, while polygons, templateDrawables and getPolygons are static. Because
 * anchorPoints is not static, each instance builds its own 22 by 9 by 2 float table when it is
 * constructed. The arrays are final only as references, so their contents can still be written.
 */
public final class PathPointCalculator extends Application {
    // Cell outline polygons, one set per template, indexed like templateDrawables
    public static final float[][][][] polygons;
    // One point per cell, one set per template, indexed like templateDrawables
    public final float[][][] anchorPoints = {
            {{75f, 65f}, {300f, 60f}, {525f, 65f}, {75f, 275f}, {300f, 275f},
                    {525f, 275f}, {75f, 465f}, {300f, 465f}, {525f, 465f}},
            {{100f, 60f}, {300f, 60f}, {500f, 60f}, {150f, 200f}, {450f, 200f}, {150f, 335f},
                    {450f, 335f}, {150f, 460f}, {450f, 460f}},
            {{100f, 60f}, {330f, 60f}, {530f, 90f}, {70f, 230f}, {300f, 260f}, {525f, 300f},
                    {75f, 430f}, {260f, 460f}, {480f, 460f}},
            {{200f, 125f}, {500f, 60f}, {500f, 200f}, {100f, 330f}, {300f, 330f}, {500f, 330f},
                    {100f, 460f}, {300f, 460f}, {500f, 460f}},
            {{100f, 90f}, {300f, 90f}, {500f, 90f}, {100f, 270f}, {300f, 270f}, {500f, 270f},
                    {100f, 440f}, {300f, 440f}, {500f, 440f}},
            {{100f, 85f}, {300f, 85f}, {500f, 85f}, {140f, 266f}, {450f, 266f}, {75f, 440f},
                    {230f, 440f}, {380f, 440f}, {525f, 440f}},
            {{100f, 90f}, {300f, 125f}, {500f, 60f}, {500f, 200f}, {100f, 260f}, {300f, 400f},
                    {500f, 330f}, {500f, 460f}, {100f, 440f}},
            {{138f, 136f}, {318f, 110f}, {463f, 154f}, {120f, 297f}, {302f, 302f}, {494f, 299f},
                    {147f, 450f}, {293f, 476f}, {476f, 461f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{233f, 113f}, {363f, 84f}, {113f, 234f}, {149f, 375f}, {315f, 290f}, {480f, 243f},
                    {495f, 370f}, {265f, 508f}, {379f, 465f}},
            {{107f, 101f}, {302f, 64f}, {499f, 103f}, {536f, 294f}, {504f, 506f}, {294f, 532f},
                    {117f, 481f}, {56f, 290f}, {305f, 256f}},
            {{78f, 108f}, {273f, 72f}, {495f, 73f}, {79f, 331f}, {297f, 289f}, {519f, 260f},
                    {119f, 514f}, {337f, 520f}, {527f, 487f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{209f, 79f}, {398f, 77f}, {511f, 200f}, {504f, 386f}, {403f, 514f}, {191f, 506f},
                    {94f, 381f}, {102f, 198f}, {300f, 300f}},
            {{83f, 108f}, {268f, 95f}, {493f, 80f}, {96f, 331f}, {307f, 292f}, {515f, 266f},
                    {120f, 510f}, {331f, 490f}, {525f, 476f}},
            {{175f, 102f}, {135f, 255f}, {178f, 417f}, {299f, 185f}, {300f, 336f}, {302f, 484f},
                    {430f, 102f}, {475f, 250f}, {428f, 412f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{99f, 91f}, {300f, 93f}, {500f, 83f}, {88f, 289f}, {300f, 293f}, {498f, 291f},
                    {99f, 491f}, {300f, 496f}, {499f, 493f}},
            {{126f, 125f}, {303f, 101f}, {470f, 121f}, {126f, 295f}, {306f, 299f}, {494f, 271f},
                    {150f, 485f}, {312f, 497f}, {460f, 477f}},
            {{154f, 150f}, {288f, 110f}, {440f, 149f}, {108f, 313f}, {302f, 290f}, {495f, 260f},
                    {155f, 441f}, {328f, 490f}, {456f, 425f}}};
    /**
     * Resource IDs of the 22 template drawables. Slot k names the template whose outlines are
     * polygons[k] and whose points are anchorPoints[k]. Neither lookup method reads this array,
     * because each tests the R.drawable constants directly, so replacing an element here changes
     * nothing that getPolygons or getAnchorPoints return.
     */
    public static final int[] templateDrawables;

    static {
        // The length 22 must match the number of outline sets in polygons and point sets in
        // anchorPoints, since all three share indices 0 to 21.
        int[] iArr = new int[22];
        // Slot k receives collage9_(k+1), and both lookup methods repeat this pairing in their own
        // branches. A new or reordered slot therefore has to be mirrored in both branch chains and
        // in both coordinate tables, or IDs will map to another template's geometry.
        iArr[0] = R.drawable.collage9_1;
        iArr[1] = R.drawable.collage9_2;
        iArr[2] = R.drawable.collage9_3;
        iArr[3] = R.drawable.collage9_4;
        iArr[4] = R.drawable.collage9_5;
        iArr[5] = R.drawable.collage9_6;
        iArr[6] = R.drawable.collage9_7;
        iArr[7] = R.drawable.collage9_8;
        iArr[8] = R.drawable.collage9_9;
        iArr[9] = R.drawable.collage9_10;
        iArr[10] = R.drawable.collage9_11;
        iArr[11] = R.drawable.collage9_12;
        iArr[12] = R.drawable.collage9_13;
        iArr[13] = R.drawable.collage9_14;
        iArr[14] = R.drawable.collage9_15;
        iArr[15] = R.drawable.collage9_16;
        iArr[16] = R.drawable.collage9_17;
        iArr[17] = R.drawable.collage9_18;
        iArr[18] = R.drawable.collage9_19;
        iArr[19] = R.drawable.collage9_20;
        iArr[20] = R.drawable.collage9_21;
        iArr[21] = R.drawable.collage9_22;
        // A static final field can be assigned only once, in this block. It runs once when the
        // class is initialized, so the table is filled before the first call to getPolygons.
        templateDrawables = iArr;
        // Each template set holds nine outlines, one per cell, and each vertex is a two-float
        // pair. Most outlines end by repeating their first vertex, so the outline is traced back
        // to its start. Outline lengths differ: the last template has triangles of four entries,
        // and index 11 has a nine-entry octagon, so callers must not assume four corners. In index
        // 0, columns split at 150 and 450 give cell widths 150, 300 and 150, and rows split at 133
        // and 400 give heights 133, 267 and 200.
        polygons = new float[][][][]{
                {{{0f, 0f}, {150f, 0f}, {150f, 133f}, {0f, 133f}, {0f, 0f}},
                        {{150f, 0f}, {450f, 0f}, {450f, 133f}, {150f, 133f}, {150f, 0f}},
                        {{450f, 0f}, {600f, 0f}, {600f, 133f}, {450f, 133f}, {450f, 0f}},
                        {{0f, 133f}, {150f, 133f}, {150f, 400f}, {0f, 400f}, {0f, 133f}},
                        {{150f, 133f}, {450f, 133f}, {450f, 400f}, {150f, 400f}, {150f, 133f}},
                        {{450f, 133f}, {600f, 133f}, {600f, 400f}, {450f, 400f}, {450f, 133f}},
                        {{150f, 400f}, {150f, 600f}, {0f, 600f}, {0f, 400f}, {150f, 400f}},
                        {{150f, 400f}, {450f, 400f}, {450f, 600f}, {150f, 600f}, {150f, 400f}},
                        {{450f, 400f}, {600f, 400f}, {600f, 600f}, {450f, 600f}, {450f, 400f}}},
                {{{0f, 0f}, {200f, 0f}, {200f, 133f}, {0f, 133f}, {0f, 0f}},
                        {{200f, 0f}, {400f, 0f}, {400f, 133f}, {200f, 133f}, {200f, 0f}},
                        {{400f, 0f}, {600f, 0f}, {600f, 133f}, {400f, 133f}, {400f, 0f}},
                        {{0f, 133f}, {300f, 133f}, {300f, 266f}, {0f, 266f}, {0f, 133f}},
                        {{300f, 133f}, {600f, 133f}, {600f, 266f}, {300f, 266f}, {300f, 133f}},
                        {{0f, 266f}, {300f, 266f}, {300f, 400f}, {0f, 400f}, {0f, 266f}},
                        {{300f, 266f}, {600f, 266f}, {600f, 400f}, {300f, 400f}, {300f, 266f}},
                        {{0f, 400f}, {300f, 400f}, {300f, 600f}, {0f, 600f}, {0f, 400f}},
                        {{300f, 400f}, {600f, 400f}, {600f, 600f}, {300f, 600f}, {300f, 400f}}},
                {{{0f, 0f}, {225f, 0f}, {225f, 133f}, {0f, 133f}, {0f, 0f}},
                        {{225f, 0f}, {450f, 0f}, {450f, 133f}, {225f, 133f}, {225f, 0f}},
                        {{450f, 0f}, {600f, 0f}, {600f, 200f}, {450f, 200f}, {450f, 0f}},
                        {{0f, 133f}, {150f, 133f}, {150f, 333f}, {0f, 333f}, {0f, 133f}},
                        {{150f, 133f}, {450f, 133f}, {450f, 400f}, {150f, 400f}, {150f, 133f}},
                        {{450f, 200f}, {600f, 200f}, {600f, 400f}, {450f, 400f}, {450f, 200f}},
                        {{0f, 333f}, {150f, 333f}, {150f, 600f}, {0f, 600f}, {0f, 333f}},
                        {{150f, 400f}, {375f, 400f}, {375f, 600f}, {150f, 600f}, {150f, 400f}},
                        {{375f, 400f}, {600f, 400f}, {600f, 600f}, {375f, 600f}, {375f, 400f}}},
                {{{0f, 0f}, {400f, 0f}, {400f, 266f}, {0f, 266f}, {0f, 0f}},
                        {{400f, 0f}, {600f, 0f}, {600f, 130f}, {400f, 130f}, {400f, 0f}},
                        {{400f, 130f}, {600f, 130f}, {600f, 266f}, {400f, 266f}, {400f, 130f}},
                        {{0f, 266f}, {200f, 266f}, {200f, 400f}, {0f, 400f}, {0f, 266f}},
                        {{200f, 266f}, {400f, 266f}, {400f, 400f}, {200f, 400f}, {200f, 266f}},
                        {{400f, 266f}, {600f, 266f}, {600f, 400f}, {400f, 400f}, {400f, 266f}},
                        {{0f, 400f}, {200f, 400f}, {200f, 600f}, {0f, 600f}, {0f, 400f}},
                        {{200f, 400f}, {400f, 400f}, {400f, 600f}, {200f, 600f}, {200f, 400f}},
                        {{400f, 400f}, {600f, 400f}, {600f, 600f}, {400f, 600f}, {400f, 400f}}},
                {{{0f, 0f}, {200f, 0f}, {200f, 177f}, {0f, 177f}, {0f, 0f}},
                        {{200f, 0f}, {400f, 0f}, {400f, 177f}, {200f, 177f}, {200f, 0f}},
                        {{400f, 0f}, {600f, 0f}, {600f, 177f}, {400f, 177f}, {400f, 0f}},
                        {{0f, 177f}, {200f, 177f}, {200f, 355f}, {0f, 355f}, {0f, 177f}},
                        {{200f, 177f}, {400f, 177f}, {400f, 355f}, {200f, 355f}, {200f, 177f}},
                        {{400f, 177f}, {600f, 177f}, {600f, 355f}, {400f, 355f}, {400f, 177f}},
                        {{0f, 355f}, {200f, 355f}, {200f, 600f}, {0f, 600f}, {0f, 355f}},
                        {{200f, 355f}, {400f, 355f}, {400f, 600f}, {200f, 600f}, {200f, 355f}},
                        {{400f, 355f}, {600f, 355f}, {600f, 600f}, {400f, 600f}, {400f, 355f}}},
                {{{0f, 0f}, {200f, 0f}, {200f, 177f}, {0f, 177f}, {0f, 0f}},
                        {{200f, 0f}, {400f, 0f}, {400f, 177f}, {200f, 177f}, {200f, 0f}},
                        {{400f, 0f}, {600f, 0f}, {600f, 177f}, {400f, 177f}, {400f, 0f}},
                        {{0f, 178f}, {300f, 178f}, {300f, 355f}, {0f, 355f}, {0f, 178f}},
                        {{300f, 178f}, {600f, 178f}, {600f, 355f}, {300f, 355f}, {300f, 178f}},
                        {{0f, 355f}, {150f, 355f}, {150f, 600f}, {0f, 600f}, {0f, 355f}},
                        {{150f, 355f}, {300f, 355f}, {300f, 600f}, {150f, 600f}, {150f, 355f}},
                        {{300f, 355f}, {450f, 355f}, {450f, 600f}, {300f, 600f}, {300f, 355f}},
                        {{450f, 355f}, {600f, 355f}, {600f, 600f}, {450f, 600f}, {450f, 355f}}},
                {{{0f, 0f}, {200f, 0f}, {200f, 178f}, {0f, 178f}, {0f, 0f}},
                        {{200f, 0f}, {400f, 0f}, {400f, 266f}, {200f, 266f}, {200f, 0f}},
                        {{400f, 0f}, {600f, 0f}, {600f, 133f}, {400f, 133f}, {400f, 0f}},
                        {{400f, 133f}, {600f, 133f}, {600f, 266f}, {400f, 266f}, {400f, 133f}},
                        {{0f, 178f}, {200f, 178f}, {200f, 355f}, {0f, 355f}, {0f, 178f}},
                        {{200f, 266f}, {400f, 266f}, {400f, 600f}, {200f, 600f}, {200f, 266f}},
                        {{400f, 266f}, {600f, 266f}, {600f, 400f}, {400f, 400f}, {400f, 266f}},
                        {{400f, 400f}, {600f, 400f}, {600f, 600f}, {400f, 600f}, {400f, 400f}},
                        {{0f, 355f}, {200f, 355f}, {200f, 600f}, {0f, 600f}, {0f, 355f}}},
                {{{0f, 0f}, {204f, 61f}, {199f, 205f}, {0f, 204f}, {0f, 0f}},
                        {{201f, 0f}, {200f, 204f}, {402f, 206f}, {403f, 0f}, {201f, 0f}},
                        {{403f, 0f}, {402f, 206f}, {600f, 204f}, {600f, 0f}, {403f, 0f}},
                        {{0f, 203f}, {200f, 205f}, {198f, 408f}, {0f, 407f}, {0f, 203f}},
                        {{200f, 205f}, {198f, 408f}, {403f, 406f}, {403f, 204f}, {200f, 205f}},
                        {{403f, 204f}, {403f, 406f}, {600f, 407f}, {600f, 205f}, {403f, 204f}},
                        {{0f, 409f}, {199f, 407f}, {201f, 600f}, {0f, 600f}, {0f, 409f}},
                        {{199f, 407f}, {201f, 600f}, {402f, 600f}, {403f, 406f}, {199f, 407f}},
                        {{403f, 406f}, {404f, 600f}, {600f, 600f}, {600f, 407f}, {403f, 406f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{158f, 64f}, {296f, 64f}, {295f, 174f}, {150f, 173f}, {158f, 64f}},
                        {{295f, 5f}, {298f, 174f}, {425f, 173f}, {425f, 0f}, {295f, 5f}},
                        {{23f, 174f}, {204f, 176f}, {201f, 313f}, {11f, 315f}, {23f, 174f}},
                        {{72f, 313f}, {203f, 313f}, {202f, 449f}, {73f, 450f}, {72f, 313f}},
                        {{202f, 176f}, {203f, 422f}, {421f, 421f}, {422f, 173f}, {202f, 176f}},
                        {{423f, 173f}, {423f, 317f}, {540f, 317f}, {538f, 171f}, {423f, 173f}},
                        {{423f, 317f}, {570f, 319f}, {564f, 429f}, {422f, 425f}, {423f, 317f}},
                        {{202f, 421f}, {201f, 591f}, {328f, 593f}, {330f, 421f}, {202f, 421f}},
                        {{331f, 422f}, {331f, 518f}, {428f, 519f}, {424f, 420f}, {330f, 422f}}},
                {{{0f, 0f}, {165f, 0f}, {243f, 167f}, {166f, 244f}, {0f, 165f}, {0f, 0f}},
                        {{165f, 0f}, {243f, 167f}, {356f, 164f}, {437f, 0f}, {165f, 0f}},
                        {{437f, 0f}, {365f, 164f}, {435f, 244f}, {600f, 164f}, {600f, 0f}, {437f, 0f}},
                        {{600f, 164f}, {435f, 244f}, {437f, 357f}, {600f, 436f}, {600f, 164f}},
                        {{600f, 436f}, {437f, 357f}, {358f, 436f}, {435f, 600f}, {600f, 600f}, {600f, 435f}},
                        {{436f, 600f}, {358f, 436f}, {246f, 437f}, {165f, 600f}, {436f, 600f}},
                        {{165f, 600f}, {246f, 437f}, {165f, 357f}, {0f, 437f}, {0f, 600f}, {165f, 600f}},
                        {{0f, 437f}, {165f, 357f}, {164f, 242f}, {0f, 164f}, {0f, 437f}},
                        {{163f, 244f}, {166f, 360f}, {244f, 435f}, {360f, 436f}, {437f, 357f}, {436f, 241f},
                                {355f, 164f}, {242f, 164f}, {163f, 244f}}},
                {{{0f, 0f}, {150f, 0f}, {149f, 226f}, {0f, 223f}, {0f, 0f}},
                        {{150f, 0f}, {151f, 149f}, {375f, 150f}, {375f, 0f}, {150f, 0f}},
                        {{375f, 0f}, {375f, 150f}, {600f, 150f}, {600f, 0f}, {375f, 0f}},
                        {{0f, 223f}, {150f, 225f}, {150f, 448f}, {0f, 448f}, {0f, 223f}},
                        {{150f, 148f}, {150f, 448f}, {449f, 450f}, {449f, 146f}, {150f, 148f}},
                        {{450f, 150f}, {450f, 376f}, {600f, 376f}, {600f, 150f}, {450f, 150f}},
                        {{0f, 449f}, {225f, 451f}, {224f, 600f}, {0f, 600f}, {0f, 449f}},
                        {{224f, 600f}, {226f, 448f}, {445f, 450f}, {552f, 600f}, {224f, 600f}},
                        {{450f, 374f}, {450f, 600f}, {600f, 600f}, {600f, 373f}, {450f, 374f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{0f, 0f}, {203f, 202f}, {300f, 199f}, {300f, 0f}, {0f, 0f}},
                        {{300f, 0f}, {300f, 199f}, {400f, 200f}, {600f, 0f}, {300f, 0f}},
                        {{600f, 0f}, {400f, 200f}, {400f, 299f}, {600f, 302f}, {600f, 0f}},
                        {{600f, 300f}, {400f, 299f}, {400f, 399f}, {600f, 600f}, {600f, 300f}},
                        {{600f, 600f}, {400f, 399f}, {299f, 400f}, {300f, 600f}, {600f, 600f}},
                        {{300f, 600f}, {299f, 400f}, {201f, 399f}, {0f, 600f}, {300f, 600f}},
                        {{0f, 600f}, {201f, 399f}, {201f, 299f}, {0f, 301f}, {0f, 600f}},
                        {{0f, 301f}, {201f, 299f}, {202f, 201f}, {0f, 0f}, {0f, 301f}},
                        {{202f, 201f}, {200f, 400f}, {400f, 400f}, {400f, 200f}, {202f, 201f}}},
                {{{0f, 0f}, {151f, 0f}, {183f, 215f}, {0f, 241f}, {0f, 0f}},
                        {{151f, 0f}, {183f, 215f}, {386f, 183f}, {358f, 0f}, {151f, 0f}},
                        {{358f, 0f}, {386f, 183f}, {600f, 150f}, {600f, 0f}, {358f, 0f}},
                        {{0f, 240f}, {183f, 214f}, {214f, 416f}, {0f, 449f}, {0f, 240f}},
                        {{183f, 214f}, {214f, 416f}, {416f, 385f}, {387f, 183f}, {183f, 214f}},
                        {{387f, 183f}, {416f, 385f}, {600f, 358f}, {600f, 151f}, {387f, 183f}},
                        {{0f, 448f}, {214f, 416f}, {242f, 600f}, {0f, 600f}, {0f, 448f}},
                        {{214f, 416f}, {242f, 600f}, {450f, 600f}, {416f, 383f}, {214f, 416f}},
                        {{416f, 383f}, {450f, 600f}, {600f, 600f}, {600f, 358f}, {416f, 383f}}},
                {{{98f, 44f}, {249f, 49f}, {249f, 165f}, {86f, 162f}, {98f, 44f}},
                        {{8f, 160f}, {242f, 163f}, {242f, 348f}, {7f, 348f}, {8f, 160f}},
                        {{90f, 355f}, {246f, 353f}, {245f, 486f}, {92f, 476f}, {90f, 355f}},
                        {{245f, 109f}, {247f, 262f}, {355f, 262f}, {357f, 112f}, {245f, 109f}},
                        {{245f, 260f}, {248f, 411f}, {356f, 410f}, {356f, 258f}, {245f, 260f}},
                        {{245f, 406f}, {242f, 561f}, {363f, 555f}, {352f, 407f}, {245f, 406f}},
                        {{362f, 51f}, {359f, 161f}, {497f, 166f}, {491f, 43f}, {362f, 51f}},
                        {{359f, 163f}, {363f, 344f}, {586f, 347f}, {586f, 162f}, {359f, 163f}},
                        {{357f, 355f}, {357f, 482f}, {504f, 486f}, {500f, 351f}, {357f, 355f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{0f, 0f}, {202f, 0f}, {202f, 202f}, {0f, 201f}, {0f, 0f}},
                        {{202f, 0f}, {202f, 202f}, {399f, 203f}, {399f, 0f}, {202f, 0f}},
                        {{399f, 0f}, {399f, 203f}, {600f, 201f}, {600f, 0f}, {399f, 0f}},
                        {{0f, 201f}, {200f, 200f}, {201f, 399f}, {0f, 399f}, {0f, 201f}},
                        {{200f, 200f}, {201f, 399f}, {400f, 400f}, {398f, 200f}, {200f, 200f}},
                        {{398f, 200f}, {400f, 400f}, {600f, 398f}, {600f, 200f}, {398f, 200f}},
                        {{0f, 398f}, {202f, 398f}, {201f, 600f}, {0f, 600f}, {0f, 398f}},
                        {{202f, 398f}, {201f, 600f}, {400f, 600f}, {400f, 400f}, {202f, 398f}},
                        {{400f, 400f}, {400f, 600f}, {600f, 600f}, {600f, 398f}, {400f, 400f}}},
                {{{0f, 0f}, {194f, 24f}, {199f, 197f}, {0f, 204f}, {0f, 0f}},
                        {{192f, 0f}, {200f, 196f}, {397f, 187f}, {388f, 0f}, {192f, 0f}},
                        {{388f, 0f}, {397f, 187f}, {600f, 176f}, {600f, 0f}, {388f, 0f}},
                        {{0f, 203f}, {201f, 195f}, {208f, 403f}, {0f, 411f}, {0f, 203f}},
                        {{201f, 195f}, {208f, 403f}, {403f, 392f}, {395f, 185f}, {201f, 203f}},
                        {{395f, 185f}, {403f, 392f}, {600f, 383f}, {600f, 177f}, {395f, 185f}},
                        {{0f, 412f}, {209f, 403f}, {217f, 600f}, {0f, 600f}, {0f, 412f}},
                        {{209f, 403f}, {217f, 600f}, {412f, 600f}, {404f, 393f}, {209f, 403f}},
                        {{404f, 393f}, {412f, 600f}, {600f, 600f}, {600f, 384f}, {404f, 393f}}},
                {{{0f, 0f}, {184f, 31f}, {197f, 200f}, {0f, 212f}, {0f, 0f}},
                        {{180f, 0f}, {199f, 201f}, {400f, 184f}, {387f, 0f}, {180f, 0f}},
                        {{387f, 0f}, {400f, 184f}, {600f, 169f}, {600f, 0f}, {387f, 0f}},
                        {{0f, 212f}, {198f, 199f}, {212f, 402f}, {0f, 417f}, {0f, 212f}},
                        {{198f, 199f}, {212f, 402f}, {415f, 386f}, {400f, 183f}, {198f, 199f}},
                        {{401f, 184f}, {415f, 389f}, {600f, 371f}, {600f, 169f}, {401f, 184f}},
                        {{213f, 401f}, {227f, 597f}, {23f, 415f}, {213f, 401f}},
                        {{415f, 386f}, {432f, 598f}, {220f, 583f}, {219f, 520f}, {213f, 401f}, {415f, 386f}},
                        {{413f, 385f}, {431f, 597f}, {529f, 378f}, {413f, 385f}}}};
    }

    /**
     * Finds the outline set for a template by comparing templateId with each collage9 resource in
     * order and returning polygons at the matching position. The result is an array of nine
     * outlines, each a list of two-float vertices. It is the stored array itself, not a copy, so
     * any write by the caller changes the table for every later call in the process.
     */
    public static float[][][] getPolygons(int templateId) {
        // The branches use plain int equality. Because the chain starts at collage9_1, the first
        // match decides the index.
        if (templateId == R.drawable.collage9_1) {
            // For collage9_1 this is the 3 by 3 grid, whose middle cell spans 150 to 450 by 133 to
            // 400.
            return polygons[0];
        } else if (templateId == R.drawable.collage9_2) {
            return polygons[1];
        } else if (templateId == R.drawable.collage9_3) {
            // Cells in index 2 have unequal sizes. Cell 2 spans 450 to 600 by 0 to 200, while
            // cells 0 and 1 stop at 133, so the row boundaries do not line up across the canvas.
            return polygons[2];
        } else if (templateId == R.drawable.collage9_4) {
            return polygons[3];
        } else if (templateId == R.drawable.collage9_5) {
            return polygons[4];
        } else if (templateId == R.drawable.collage9_6) {
            return polygons[5];
        } else if (templateId == R.drawable.collage9_7) {
            // Index 6 is a mixed layout. Cell 1 is a tall block spanning 200 to 400 by 0 to 266,
            // beside two cells stacked at 400 to 600. Cell 8, the bottom-left block at 0 to 200 by
            // 355 to 600, is listed last rather than after cell 4, which sits above it.
            return polygons[6];
        } else if (templateId == R.drawable.collage9_8) {
            return polygons[7];
        } else if (templateId == R.drawable.collage9_9) {
            // Indices 8, 9, 13, 17, 18 and 19 hold identical outline sets, a slightly skewed 3 by
            // 3 grid with lines near 200 and 400. Their anchor sets match as well.
            return polygons[8];
        } else if (templateId == R.drawable.collage9_10) {
            return polygons[9];
        } else if (templateId == R.drawable.collage9_11) {
            // In index 10 the cells leave margins: the first outline starts at (158,64), and no
            // cell reaches the (0,0) corner.
            return polygons[10];
        } else if (templateId == R.drawable.collage9_12) {
            // Index 11 is a ring of eight cells around a central octagon that spans about 163 to
            // 437 on both axes. Cells 0 to 7 run clockwise from the top-left corner, and the
            // octagon is cell 8.
            return polygons[11];
        } else if (templateId == R.drawable.collage9_13) {
            return polygons[12];
        } else if (templateId == R.drawable.collage9_14) {
            return polygons[13];
        } else if (templateId == R.drawable.collage9_15) {
            // Index 14 cuts the canvas into eight wedges around a central square from about 200 to
            // 400. The wedges are listed clockwise from the top-left, and the square comes last as
            // cell 8.
            return polygons[14];
        } else if (templateId == R.drawable.collage9_16) {
            return polygons[15];
        } else if (templateId == R.drawable.collage9_17) {
            // Index 16 lists its cells by column, not by row. Cells 0 to 2 form the left column
            // starting with 86 to 249 by 44 to 165, cells 3 to 5 the narrow middle column near 245
            // to 357, and cells 6 to 8 the right column.
            return polygons[16];
        } else if (templateId == R.drawable.collage9_18) {
            return polygons[17];
        } else if (templateId == R.drawable.collage9_19) {
            return polygons[18];
        } else if (templateId == R.drawable.collage9_20) {
            return polygons[19];
        } else if (templateId == R.drawable.collage9_21) {
            return polygons[20];
        } else if (templateId == R.drawable.collage9_22) {
            // In the last template, cells 6 and 8 are triangles and cell 7 has six entries, so its
            // bottom row is not three quadrilaterals.
            return polygons[21];
        } else {
            // Any ID outside the 22 collage9 resources, including zero, ends here. Callers have to
            // check for null, because indexing the result directly would throw a
            // NullPointerException.
            return null;
        }
    }

    /**
     * Returns the nine anchor points for a template, using the same ID-to-index branches as
     * getPolygons but reading this instance's anchorPoints. Point i pairs with outline i in the
     * matching polygons set. The result is that instance's own stored array, so writes to it
     * persist for later calls on the same instance but not on others.
     */
    public final float[][] getAnchorPoints(int templateId) {
        // Because this method is not static, a PathPointCalculator instance must exist before
        // anchors can be read, unlike outlines.
        if (templateId == R.drawable.collage9_1) {
            // In index 0, point 0 is (75,65), close to the centre of cell 0, which spans 0 to 150
            // by 0 to 133. Point 4 is (300,275) inside the middle cell, which spans 150 to 450 by
            // 133 to 400.
            return anchorPoints[0];
        } else if (templateId == R.drawable.collage9_2) {
            return anchorPoints[1];
        } else if (templateId == R.drawable.collage9_3) {
            // In index 2 the points follow the uneven cells. (530,90) sits in cell 2, which spans
            // 450 to 600 by 0 to 200, and (300,260) sits in cell 4, which spans 150 to 450 by 133
            // to 400.
            return anchorPoints[2];
        } else if (templateId == R.drawable.collage9_4) {
            return anchorPoints[3];
        } else if (templateId == R.drawable.collage9_5) {
            return anchorPoints[4];
        } else if (templateId == R.drawable.collage9_6) {
            // In index 5 the last four points, at x values 75, 230, 380 and 525, match the four
            // 150-wide bottom cells. The two middle points, at x 140 and 450, match the two
            // 300-wide cells.
            return anchorPoints[5];
        } else if (templateId == R.drawable.collage9_7) {
            // In index 6 the points follow the outline order, including cell 8 last at (100,440),
            // so they are not in strict row order.
            return anchorPoints[6];
        } else if (templateId == R.drawable.collage9_8) {
            return anchorPoints[7];
        } else if (templateId == R.drawable.collage9_9) {
            return anchorPoints[8];
        } else if (templateId == R.drawable.collage9_10) {
            return anchorPoints[9];
        } else if (templateId == R.drawable.collage9_11) {
            return anchorPoints[10];
        } else if (templateId == R.drawable.collage9_12) {
            // In index 11 points 0 to 7 circle the canvas clockwise like the ring cells, from
            // (107,101) round to (56,290). Point 8, at (305,256), lies in the central octagon.
            return anchorPoints[11];
        } else if (templateId == R.drawable.collage9_13) {
            return anchorPoints[12];
        } else if (templateId == R.drawable.collage9_14) {
            return anchorPoints[13];
        } else if (templateId == R.drawable.collage9_15) {
            return anchorPoints[14];
        } else if (templateId == R.drawable.collage9_16) {
            return anchorPoints[15];
        } else if (templateId == R.drawable.collage9_17) {
            // In index 16 the points are grouped by column, as the outlines are. For example,
            // (175,102), (135,255) and (178,417) belong to the left column.
            return anchorPoints[16];
        } else if (templateId == R.drawable.collage9_18) {
            return anchorPoints[17];
        } else if (templateId == R.drawable.collage9_19) {
            return anchorPoints[18];
        } else if (templateId == R.drawable.collage9_20) {
            return anchorPoints[19];
        } else if (templateId == R.drawable.collage9_21) {
            return anchorPoints[20];
        } else if (templateId == R.drawable.collage9_22) {
            return anchorPoints[21];
        } else {
            // Unknown IDs give null here as well. Callers that pair this result with getPolygons
            // should handle both nulls the same way.
            return null;
        }
    }
}
