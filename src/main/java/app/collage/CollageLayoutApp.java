/*
 * Holds fixed geometry for 49 two-cell collage layouts and looks it up by the drawable id of each
 * layout's thumbnail. Three tables share one index: thumbnailIds lists the thumbnail drawables,
 * shapePaths gives each layout two closed polygons in a 600 by 600 coordinate space, and
 * anchorPoints gives one point per cell. findShapePaths and getAnchorPoints turn a thumbnail id
 * into that index through if-else chains that compare against the drawable constants directly, so
 * thumbnail collage2_(k+1) maps to row k in both tables. Any reorder or insertion has to be made
 * in all three tables and both chains together, or ids will pair with the wrong shapes or points.
 */
package app.collage;

import android.app.Application;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Extends Application, but the shown members only carry layout data. The outline table and its
 * lookup are static and need no instance, while the point table and getAnchorPoints belong to each
 * instance, so a caller needs this object to read cell points but not cell outlines.
 */
public final class CollageLayoutApp extends Application {
    /**
     * Filled once by the static block below, with position k holding collage2_(k+1), the same row
     * both lookups return for that id. The reference is final but its slots can still be
     * reassigned, and neither lookup reads this array, so changing its order does not change which
     * outline or points an id yields.
     */
    public static final int[] thumbnailIds;

    static {
        // Runs once when the class is initialised, before any static member is read. The 49
        // entries must keep the same order as the rows of shapePaths and anchorPoints so that one
        // index addresses all three tables. The trailing comma is legal in a Java array
        // initialiser and adds no element.
        thumbnailIds = new int[]{
                R.drawable.collage2_1, R.drawable.collage2_2, R.drawable.collage2_3, R.drawable.collage2_4, R.drawable.collage2_5, R.drawable.collage2_6,
                R.drawable.collage2_7, R.drawable.collage2_8, R.drawable.collage2_9, R.drawable.collage2_10, R.drawable.collage2_11, R.drawable.collage2_12,
                R.drawable.collage2_13, R.drawable.collage2_14, R.drawable.collage2_15, R.drawable.collage2_16, R.drawable.collage2_17, R.drawable.collage2_18,
                R.drawable.collage2_19, R.drawable.collage2_20, R.drawable.collage2_21, R.drawable.collage2_22, R.drawable.collage2_23, R.drawable.collage2_24,
                R.drawable.collage2_25, R.drawable.collage2_26, R.drawable.collage2_27, R.drawable.collage2_28, R.drawable.collage2_29, R.drawable.collage2_30,
                R.drawable.collage2_31, R.drawable.collage2_32, R.drawable.collage2_33, R.drawable.collage2_34, R.drawable.collage2_35, R.drawable.collage2_36,
                R.drawable.collage2_37, R.drawable.collage2_38, R.drawable.collage2_39, R.drawable.collage2_40, R.drawable.collage2_41, R.drawable.collage2_42,
                R.drawable.collage2_43, R.drawable.collage2_44, R.drawable.collage2_45, R.drawable.collage2_46, R.drawable.collage2_47, R.drawable.collage2_48,
                R.drawable.collage2_49,
        };

    }

    // One point per cell of each two-cell layout, in the same order as thumbnailIds (600x600 space)
    public final float[][][] anchorPoints = new float[][][]{

            new float[][]{{147f, 243f}, {450f, 243f}},
            new float[][]{{310f, 128f}, {310f, 393f}},
            new float[][]{{204f, 266f}, {508f, 252f}},
            new float[][]{{103f, 257f}, {406f, 260f}},

            new float[][]{{304f, 175f}, {304f, 445f}},
            new float[][]{{312f, 80f}, {312f, 354f}},
            new float[][]{{157f, 145f}, {435f, 368f}},
            new float[][]{{441f, 142f}, {164f, 359f}},

            new float[][]{{161f, 390f}, {458f, 129f}},
            new float[][]{{437f, 386f}, {128f, 144f}},
            new float[][]{{295f, 156f}, {290f, 378f}},
            new float[][]{{177f, 285f}, {472f, 281f}},

            new float[][]{{302f, 362f}, {307f, 122f}},
            new float[][]{{416f, 279f}, {154f, 274f}},
            new float[][]{{159f, 266f}, {441f, 266f}},
            new float[][]{{180f, 307f}, {428f, 307f}},

            new float[][]{{143f, 348f}, {378f, 348f}},
            new float[][]{{148f, 277f}, {451f, 277f}},
            new float[][]{{125f, 291f}, {440f, 301f}},
            new float[][]{{188f, 168f}, {400f, 459f}},

            new float[][]{{154f, 280f}, {449f, 320f}},
            new float[][]{{158f, 298f}, {442f, 298f}},
            new float[][]{{146f, 363f}, {460f, 204f}},
            new float[][]{{137f, 393f}, {450f, 254f}},

            new float[][]{{134f, 304f}, {433f, 304f}},
            new float[][]{{294f, 145f}, {307f, 471f}},
            new float[][]{{126f, 158f}, {279f, 447f}},
            new float[][]{{115f, 179f}, {488f, 298f}},

            new float[][]{{152f, 296f}, {477f, 316f}},
            new float[][]{{160f, 318f}, {413f, 267f}},
            new float[][]{{184f, 276f}, {391f, 290f}},
            new float[][]{{185f, 334f}, {422f, 341f}},

            new float[][]{{186f, 296f}, {417f, 293f}},
            new float[][]{{148f, 287f}, {431f, 316f}},
            new float[][]{{179f, 241f}, {445f, 193f}},
            new float[][]{{197f, 245f}, {410f, 435f}},

            new float[][]{{303f, 309f}, {78f, 104f}},
            new float[][]{{299f, 428f}, {310f, 142f}},
            new float[][]{{303f, 376f}, {118f, 115f}},
            new float[][]{{298f, 442f}, {304f, 81f}},

            new float[][]{{303f, 438f}, {302f, 144f}},
            new float[][]{{227f, 299f}, {360f, 293f}},
            new float[][]{{169f, 329f}, {460f, 236f}},
            new float[][]{{222f, 226f}, {456f, 449f}},

            new float[][]{{172f, 235f}, {428f, 372f}},
            new float[][]{{164f, 363f}, {438f, 226f}},
            new float[][]{{168f, 141f}, {426f, 338f}},
            new float[][]{{171f, 340f}, {461f, 395f}},

            new float[][]{{170f, 308f}, {434f, 311f}},

    };

    // Closed polygon outlines of the two cells of each layout, in the same order as thumbnailIds (600x600 space)
    public static final float[][][][] shapePaths = {
            {
                    // left
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {300f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {300f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {300f, 600f},
                            {300f, 0f}
                    }

            },
            {
                    // top
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 267f},
                            {0f, 267f},
                            {0f, 0f}
                    },
                    // bottom
                    {
                            {0f, 267f},
                            {600f, 267f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 267f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {400f, 0f},
                            {400f, 592f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {402f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {402f, 600f},
                            {402f, 0f}
                    }

            },
            {
                    // left
                    {
                            {0f, 0f},
                            {200f, 0f},
                            {200f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {201f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {200f, 600f},
                            {201f, 0f}
                    }

            },
            {
                    // top
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 357f},
                            {0f, 357f},
                            {0f, 0f}
                    },
                    // bottom
                    {
                            {0f, 357f},
                            {600f, 357f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 357f}
                    }
            },
            {
                    // top
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 174f},
                            {0f, 174f},
                            {0f, 0f}
                    },
                    // bottom
                    {
                            {0f, 174f},
                            {600f, 174f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 174f}
                    }
            },
            {
                    {
                            {29f, 27f},
                            {304f, 25f},
                            {304f, 267f},
                            {28f, 267f},
                            {29f, 27f}
                    },
                    {
                            {0f, 0f},
                            {25f, 24f},
                            {27f, 269f},
                            {303f, 269f},
                            {304f, 21f},
                            {26f, 22f},
                            {13f, 2f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    }
            },
            {
                    {
                            {572f, 24f},
                            {296f, 23f},
                            {297f, 269f},
                            {576f, 269f},
                            {572f, 24f}
                    },
                    {
                            {600f, 0f},
                            {572f, 24f},
                            {296f, 23f},
                            {297f, 269f},
                            {576f, 269f},
                            {572f, 24f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f},
                            {600f, 0f},
                    }
            },
            {
                    {
                            {26f, 509f},
                            {303f, 510f},
                            {303f, 263f},
                            {25f, 265f},
                            {26f, 509f}
                    },
                    {
                            {0f, 0f},
                            {0f, 265f},
                            {303f, 263f},
                            {304f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {0f, 0f},
                    }
            },
            {
                    {
                            {573f, 510f},
                            {573f, 263f},
                            {295f, 264f},
                            {298f, 508f},
                            {573f, 510f}
                    },
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {592f, 527f},
                            {573f, 509f},
                            {574f, 263f},
                            {297f, 263f},
                            {297f, 510f},
                            {571f, 510f},
                            {594f, 560f},
                            {0f, 600f},
                            {0f, 0f},
                    }
            },
            {
                    {
                            {53f, 49f},
                            {53f, 269f},
                            {545f, 269f},
                            {545f, 50f},
                            {53f, 49f}
                    },
                    {
                            {0f, 0f},
                            {301f, 2f},
                            {299f, 51f},
                            {54f, 50f},
                            {56f, 271f},
                            {544f, 269f},
                            {545f, 50f},
                            {297f, 50f},
                            {297f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    }
            },
            {
                    {
                            {56f, 482f},
                            {54f, 49f},
                            {303f, 49f},
                            {304f, 482f},
                            {56f, 482f}
                    },
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 298f},
                            {57f, 297f},
                            {58f, 483f},
                            {305f, 483f},
                            {305f, 49f},
                            {54f, 49f},
                            {57f, 297f},
                            {0f, 297f},
                            {0f, 0f},
                    }
            },
            {
                    {
                            {56f, 263f},
                            {543f, 264f},
                            {543f, 482f},
                            {56f, 483f},
                            {56f, 263f}
                    },
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {299f, 529f},
                            {300f, 484f},
                            {544f, 484f},
                            {543f, 263f},
                            {58f, 262f},
                            {55f, 482f},
                            {300f, 484f},
                            {300f, 572f},
                            {0f, 600f},
                            {0f, 0f},
                    }
            },
            {
                    {
                            {295f, 49f},
                            {544f, 49f},
                            {543f, 485f},
                            {295f, 483f},
                            {295f, 49f}
                    },
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {588f, 304f},
                            {544f, 303f},
                            {544f, 50f},
                            {296f, 50f},
                            {296f, 480f},
                            {541f, 483f},
                            {544f, 303f},
                            {595f, 302f},
                            {600f, 600f},
                            {0f, 600f},
                            {0f, 0f},
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {295f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {300f, 0f},
                            {295f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {300f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {300f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {300f, 0f},
                            {300f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {300f, 0f}
                    }
            },

            {
                    // left
                    {
                            {0f, 0f},
                            {228f, 0f},
                            {232f, 57f},
                            {212f, 97f},
                            {181f, 141f},
                            {178f, 179f},
                            {201f, 211f},
                            {272f, 252f},
                            {289f, 276f},
                            {287f, 315f},
                            {240f, 389f},
                            {239f, 434f},
                            {274f, 465f},
                            {323f, 491f},
                            {427f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {228f, 0f},
                            {232f, 57f},
                            {212f, 97f},
                            {181f, 141f},
                            {178f, 179f},
                            {201f, 211f},
                            {272f, 252f},
                            {289f, 276f},
                            {287f, 315f},
                            {240f, 389f},
                            {239f, 434f},
                            {274f, 465f},
                            {323f, 491f},
                            {427f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {228f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {374f, 0f},
                            {392f, 34f},
                            {412f, 73f},
                            {413f, 100f},
                            {404f, 126f},
                            {373f, 147f},
                            {326f, 163f},
                            {307f, 177f},
                            {294f, 213f},
                            {308f, 248f},
                            {328f, 290f},
                            {333f, 315f},
                            {319f, 345f},
                            {286f, 364f},
                            {238f, 382f},
                            {217f, 407f},
                            {212f, 435f},
                            {219f, 450f},
                            {238f, 488f},
                            {248f, 518f},
                            {244f, 541f},
                            {221f, 575f},
                            {204f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {374f, 0f},
                            {392f, 34f},
                            {412f, 73f},
                            {413f, 100f},
                            {404f, 126f},
                            {373f, 147f},
                            {326f, 163f},
                            {307f, 177f},
                            {294f, 213f},
                            {308f, 248f},
                            {328f, 290f},
                            {333f, 315f},
                            {319f, 345f},
                            {286f, 364f},
                            {238f, 382f},
                            {217f, 407f},
                            {212f, 435f},
                            {219f, 450f},
                            {238f, 488f},
                            {248f, 518f},
                            {244f, 541f},
                            {221f, 575f},
                            {204f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {374f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {390f, 0f},
                            {409f, 40f},
                            {413f, 61f},
                            {405f, 81f},
                            {385f, 106f},
                            {343f, 126f},
                            {315f, 146f},
                            {306f, 180f},
                            {321f, 218f},
                            {353f, 262f},
                            {357f, 286f},
                            {348f, 313f},
                            {303f, 346f},
                            {259f, 370f},
                            {250f, 412f},
                            {269f, 448f},
                            {296f, 488f},
                            {299f, 524f},
                            {282f, 550f},
                            {217f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {390f, 0f},
                            {409f, 40f},
                            {413f, 61f},
                            {405f, 81f},
                            {385f, 106f},
                            {343f, 126f},
                            {315f, 146f},
                            {306f, 180f},
                            {321f, 218f},
                            {353f, 262f},
                            {357f, 286f},
                            {348f, 313f},
                            {303f, 346f},
                            {259f, 370f},
                            {250f, 412f},
                            {269f, 448f},
                            {296f, 488f},
                            {299f, 524f},
                            {282f, 550f},
                            {217f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {390f, 0f}
                    }
            },


            {
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {590f, 163f},
                            {540f, 180f},
                            {510f, 202f},
                            {392f, 179f},
                            {342f, 199f},
                            {325f, 231f},
                            {311f, 334f},
                            {265f, 375f},
                            {131f, 354f},
                            {82f, 386f},
                            {68f, 463f},
                            {58f, 518f},
                            {0f, 565f},
                            {0f, 0f}
                    },
                    {
                            {590f, 163f},
                            {540f, 180f},
                            {510f, 202f},
                            {392f, 179f},
                            {342f, 199f},
                            {325f, 231f},
                            {311f, 334f},
                            {265f, 375f},
                            {131f, 354f},
                            {82f, 386f},
                            {68f, 463f},
                            {58f, 518f},
                            {0f, 565f},
                            {0f, 600f},
                            {600f, 600f},
                            {590f, 163f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {352f, 0f},
                            {382f, 54f},
                            {399f, 86f},
                            {401f, 115f},
                            {382f, 145f},
                            {314f, 179f},
                            {294f, 202f},
                            {297f, 236f},
                            {311f, 266f},
                            {333f, 300f},
                            {337f, 329f},
                            {326f, 353f},
                            {297f, 373f},
                            {253f, 391f},
                            {230f, 418f},
                            {227f, 448f},
                            {248f, 485f},
                            {269f, 522f},
                            {269f, 542f},
                            {254f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {352f, 0f},
                            {382f, 54f},
                            {399f, 86f},
                            {401f, 115f},
                            {382f, 145f},
                            {314f, 179f},
                            {294f, 202f},
                            {297f, 236f},
                            {311f, 266f},
                            {333f, 300f},
                            {337f, 329f},
                            {326f, 353f},
                            {297f, 373f},
                            {253f, 391f},
                            {230f, 418f},
                            {227f, 448f},
                            {248f, 485f},
                            {269f, 522f},
                            {269f, 542f},
                            {254f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {352f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {283f, 0f},
                            {295f, 21f},
                            {326f, 48f},
                            {336f, 71f},
                            {334f, 97f},
                            {325f, 114f},
                            {304f, 135f},
                            {281f, 153f},
                            {268f, 173f},
                            {265f, 190f},
                            {272f, 214f},
                            {293f, 241f},
                            {331f, 273f},
                            {337f, 298f},
                            {335f, 321f},
                            {313f, 349f},
                            {274f, 383f},
                            {265f, 410f},
                            {269f, 432f},
                            {287f, 460f},
                            {329f, 494f},
                            {337f, 519f},
                            {330f, 550f},
                            {289f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {283f, 0f},
                            {295f, 21f},
                            {326f, 48f},
                            {336f, 71f},
                            {334f, 97f},
                            {325f, 114f},
                            {304f, 135f},
                            {281f, 153f},
                            {268f, 173f},
                            {265f, 190f},
                            {272f, 214f},
                            {293f, 241f},
                            {331f, 273f},
                            {337f, 298f},
                            {335f, 321f},
                            {313f, 349f},
                            {274f, 383f},
                            {265f, 410f},
                            {269f, 432f},
                            {287f, 460f},
                            {329f, 494f},
                            {337f, 519f},
                            {330f, 550f},
                            {289f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {283f, 0f}
                    }
            },

            {
                    // left
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {300f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {300f, 0f},
                            {300f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {300f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {300f, 0f},
                            {300f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {300f, 0f},
                            {300f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {300f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {268f, 0f},
                            {280f, 36f},
                            {329f, 84f},
                            {332f, 121f},
                            {271f, 183f},
                            {270f, 218f},
                            {332f, 283f},
                            {329f, 320f},
                            {269f, 382f},
                            {273f, 419f},
                            {329f, 473f},
                            {330f, 513f},
                            {273f, 570f},
                            {270f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {268f, 0f},
                            {280f, 36f},
                            {329f, 84f},
                            {332f, 121f},
                            {271f, 183f},
                            {270f, 218f},
                            {332f, 283f},
                            {329f, 320f},
                            {269f, 382f},
                            {273f, 419f},
                            {329f, 473f},
                            {330f, 513f},
                            {273f, 570f},
                            {270f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {268f, 0f}
                    }
            },

            {
                    // top
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {596f, 271f},
                            {569f, 273f},
                            {520f, 327f},
                            {479f, 330f},
                            {417f, 269f},
                            {376f, 272f},
                            {319f, 329f},
                            {276f, 327f},
                            {222f, 269f},
                            {180f, 271f},
                            {123f, 331f},
                            {84f, 329f},
                            {33f, 273f},
                            {0f, 266f},
                            {0f, 0f}
                    },
                    // bottom
                    {
                            {596f, 271f},
                            {569f, 273f},
                            {520f, 327f},
                            {479f, 330f},
                            {417f, 269f},
                            {376f, 272f},
                            {319f, 329f},
                            {276f, 327f},
                            {222f, 269f},
                            {180f, 271f},
                            {123f, 331f},
                            {84f, 329f},
                            {33f, 273f},
                            {0f, 266f},
                            {0f, 600f},
                            {600f, 600f},
                            {596f, 271f}
                    }
            },
            {
                    // top
                    {
                            {0f, 0f},
                            {600f, 0f},
                            {594f, 318f},
                            {403f, 320f},
                            {381f, 241f},
                            {329f, 443f},
                            {303f, 205f},
                            {264f, 371f},
                            {230f, 243f},
                            {209f, 317f},
                            {0f, 314f},
                            {0f, 0f},
                    },
                    // bottom
                    {
                            {594f, 318f},
                            {403f, 320f},
                            {381f, 241f},
                            {329f, 443f},
                            {303f, 205f},
                            {264f, 371f},
                            {230f, 243f},
                            {209f, 317f},
                            {0f, 314f},
                            {0f, 600f},
                            {600f, 600f},
                            {594f, 318f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {277f, 0f},
                            {276f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {277f, 0f},
                            {276f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {277f, 0f}
                    }

            },
            {
                    // left
                    {
                            {0f, 0f},
                            {289f, 0f},
                            {335f, 45f},
                            {341f, 70f},
                            {335f, 99f},
                            {276f, 159f},
                            {276f, 195f},
                            {296f, 221f},
                            {344f, 263f},
                            {350f, 298f},
                            {306f, 350f},
                            {284f, 376f},
                            {284f, 412f},
                            {327f, 455f},
                            {355f, 483f},
                            {354f, 518f},
                            {312f, 563f},
                            {287f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {289f, 0f},
                            {335f, 45f},
                            {341f, 70f},
                            {335f, 99f},
                            {276f, 159f},
                            {276f, 195f},
                            {296f, 221f},
                            {344f, 263f},
                            {350f, 298f},
                            {306f, 350f},
                            {284f, 376f},
                            {284f, 412f},
                            {327f, 455f},
                            {355f, 483f},
                            {354f, 518f},
                            {312f, 563f},
                            {287f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {289f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {212f, 0f},
                            {387f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {212f, 0f},
                            {387f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {212f, 0f}
                    }

            },
            {
                    // left
                    {
                            {0f, 0f},
                            {321f, 0f},
                            {312f, 101f},
                            {260f, 600f},
                            {0f, 600f},
                            {0f, 0f},
                    },
                    // right
                    {
                            {321f, 0f},
                            {312f, 101f},
                            {260f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {321f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {304f, 0f},
                            {282f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {304f, 0f},
                            {282f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {304f, 0f}
                    }

            },

            {
                    // left
                    {
                            {0f, 0f},
                            {299f, 0f},
                            {299f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {299f, 0f},
                            {299f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {299f, 0f}
                    }
            },

            {
                    // left
                    {
                            {0f, 0f},
                            {350f, 0f},
                            {254f, 600f},
                            {0f, 600f},
                            {0f, 0f}
                    },
                    // right
                    {
                            {350f, 0f},
                            {254f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {350f, 0f}
                    }
            },
            {
                    // left
                    {
                            {0f, 0f},
                            {237f, 0f},
                            {348f, 215f},
                            {261f, 600f},
                            {0f, 600f},
                            {0f, 0f},
                    },
                    // right
                    {
                            {237f, 0f},
                            {348f, 215f},
                            {261f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {237f, 0f}
                    }

            },
            {
                    {
                            {0f, 0f},
                            {398f, 0f},
                            {369f, 281f},
                            {286f, 308f},
                            {119f, 455f},
                            {0f, 452f},
                            {0f, 0f}
                    },
                    {
                            {397f, 0f},
                            {368f, 281f},
                            {285f, 308f},
                            {118f, 455f},
                            {108f, 600f},
                            {600f, 600f},
                            {600f, 0f},
                            {397f, 0f}
                    }
            },
            {

                    {
                            {300f, 451f},
                            {338f, 445f},
                            {392f, 420f},
                            {437f, 365f},
                            {451f, 295f},
                            {431f, 230f},
                            {389f, 180f},
                            {325f, 154f},
                            {259f, 157f},
                            {224f, 174f},
                            {179f, 214f},
                            {156f, 265f},
                            {153f, 325f},
                            {170f, 373f},
                            {203f, 417f},
                            {240f, 437f},
                            {300f, 451f}
                    },

                    {
                            {300f, 451f},
                            {338f, 445f},
                            {392f, 420f},
                            {437f, 365f},
                            {451f, 295f},
                            {431f, 230f},
                            {389f, 180f},
                            {325f, 154f},
                            {259f, 157f},
                            {224f, 174f},
                            {179f, 214f},
                            {156f, 265f},
                            {153f, 325f},
                            {170f, 373f},
                            {203f, 417f},
                            {240f, 437f},
                            {292f, 451f},
                            {301f, 454f},
                            {301f, 600f},
                            {0f, 600f},
                            {0f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {300f, 600f},
                            {300f, 451f},
                    }
            },
            {

                    {
                            {0f, 600f},
                            {12f, 486f},
                            {37f, 427f},
                            {75f, 369f},
                            {136f, 315f},
                            {201f, 281f},
                            {279f, 264f},
                            {363f, 270f},
                            {444f, 301f},
                            {516f, 355f},
                            {567f, 429f},
                            {595f, 502f},
                            {596f, 597f},
                            {0f, 600f}
                    },

                    {
                            {0f, 600f},
                            {12f, 486f},
                            {37f, 427f},
                            {75f, 369f},
                            {136f, 315f},
                            {201f, 281f},
                            {279f, 264f},
                            {363f, 270f},
                            {444f, 301f},
                            {516f, 355f},
                            {567f, 429f},
                            {595f, 502f},
                            {597f, 3f},
                            {2f, 3f},
                            {0f, 600f}
                    }
            },
            {

                    {
                            {3f, 597f},
                            {258f, 141f},
                            {280f, 121f},
                            {312f, 121f},
                            {340f, 147f},
                            {595f, 598f},
                            {3f, 597f}
                    },

                    {
                            {3f, 597f},
                            {258f, 141f},
                            {280f, 121f},
                            {312f, 121f},
                            {340f, 147f},
                            {595f, 598f},
                            {595f, 2f},
                            {2f, 3f},
                            {3f, 597f},
                    }
            },
            {

                    {
                            {146f, 596f},
                            {161f, 511f},
                            {26f, 378f},
                            {214f, 348f},
                            {299f, 180f},
                            {388f, 350f},
                            {572f, 377f},
                            {437f, 513f},
                            {454f, 596f},
                            {146f, 596f}
                    },

                    {
                            {146f, 596f},
                            {161f, 511f},
                            {26f, 378f},
                            {214f, 348f},
                            {299f, 180f},
                            {388f, 350f},
                            {572f, 377f},
                            {437f, 513f},
                            {454f, 596f},
                            {597f, 596f},
                            {596f, 2f},
                            {2f, 2f},
                            {2f, 597f},
                            {146f, 596f},
                    }
            },


            {

                    {
                            {97f, 594f},
                            {101f, 561f},
                            {130f, 547f},
                            {162f, 547f},
                            {104f, 490f},
                            {70f, 424f},
                            {60f, 339f},
                            {85f, 304f},
                            {110f, 296f},
                            {503f, 297f},
                            {534f, 324f},
                            {539f, 388f},
                            {513f, 465f},
                            {469f, 521f},
                            {438f, 549f},
                            {478f, 550f},
                            {500f, 568f},
                            {505f, 596f},
                            {97f, 594f},
                    },

                    {
                            {97f, 594f},
                            {101f, 561f},
                            {130f, 547f},
                            {162f, 547f},
                            {104f, 490f},
                            {70f, 424f},
                            {60f, 339f},
                            {85f, 304f},
                            {110f, 296f},
                            {503f, 297f},
                            {534f, 324f},
                            {539f, 388f},
                            {513f, 465f},
                            {469f, 521f},
                            {438f, 549f},
                            {478f, 550f},
                            {500f, 568f},
                            {505f, 596f},
                            {600f, 600f},
                            {600f, 0f},
                            {0f, 0f},
                            {0f, 600f},
                            {97f, 594f},
                    }
            },
            {
                    // left

                    {
                            {298f, 577f},
                            {295f, 3f},
                            {1f, 4f},
                            {1f, 580f},
                            {298f, 577f}
                    },
                    // right

                    {
                            {298f, 577f},
                            {295f, 3f},
                            {594f, 3f},
                            {591f, 579f},
                            {298f, 577f},
                    }
            },
            {
                    // left

                    {
                            {10f, 568f},
                            {330f, 573f},
                            {330f, 0f},
                            {0f, 0f},
                            {10f, 568f}
                    },
                    // right

                    {
                            {330f, 550f},
                            {330f, 0f},
                            {600f, 0f},
                            {586f, 499f},
                            {330f, 550f},
                    }
            },
            {
                    // left

                    {
                            {221f, 470f},
                            {446f, 226f},
                            {224f, 0f},
                            {0f, 227f},
                            {221f, 470f}
                    },
                    // right

                    {
                            {309f, 448f},
                            {455f, 296f},
                            {600f, 451f},
                            {453f, 600f},
                            {309f, 448f},
                    }
            },
            {
                    // left

                    {
                            {304f, 517f},
                            {259f, 361f},
                            {301f, 298f},
                            {337f, 214f},
                            {328f, 45f},
                            {0f, 42f},
                            {12f, 528f},
                            {304f, 517f}
                    },
                    // right

                    {
                            {304f, 517f},
                            {259f, 361f},
                            {301f, 298f},
                            {337f, 214f},
                            {328f, 45f},
                            {600f, 73f},
                            {600f, 532f},
                            {304f, 517f},
                    }
            },
            {
                    // left

                    {
                            {372f, 385f},
                            {172f, 0f},
                            {0f, 169f},
                            {0f, 600f},
                            {361f, 558f},
                            {372f, 385f}
                    },
                    // right

                    {
                            {324f, 358f},
                            {298f, 0f},
                            {600f, 13f},
                            {600f, 375f},
                            {324f, 358f},
                    }
            },
            {
                    // left

                    {
                            {247f, 415f},
                            {316f, 195f},
                            {315f, 0f},
                            {0f, 0f},
                            {18f, 412f},
                            {247f, 415f}
                    },
                    // right

                    {
                            {247f, 415f},
                            {316f, 195f},
                            {600f, 190f},
                            {600f, 600f},
                            {284f, 600f},
                            {247f, 415f},
                    }
            },
            {
                    // left

                    {
                            {316f, 519f},
                            {337f, 408f},
                            {348f, 378f},
                            {352f, 159f},
                            {0f, 163f},
                            {0f, 600f},
                            {312f, 600f},
                            {316f, 519f}
                    },
                    // right

                    {
                            {316f, 519f},
                            {337f, 408f},
                            {348f, 378f},
                            {369f, 261f},
                            {600f, 265f},
                            {600f, 600f},
                            {315f, 600f},
                            {316f, 519f},
                    }
            },
            {
                    // left

                    {
                            {300f, 600f},
                            {300f, 0f},
                            {0f, 0f},
                            {0f, 600f},
                            {300f, 600f}
                    },
                    // right

                    {
                            {300f, 600f},
                            {300f, 0f},
                            {600f, 0f},
                            {600f, 600f},
                            {300f, 600f},
                    }
            },
            // the last slot has no layout
            null,
    };

    // Returns the cell outlines for a layout thumbnail, or null if the id is not one of thumbnailIds
    public static float[][][] findShapePaths(int thumbnailId) {
        // Tests the id against each thumbnail constant in turn and returns the outline row at the
        // matching position. Android resource ids are distinct, so at most one branch can match,
        // and an id near the end costs up to 49 comparisons. The row is the stored array itself,
        // not a copy, so writing into a returned polygon changes it for every later caller.
        if (thumbnailId == R.drawable.collage2_1) {
            // Row 0 is a plain vertical split: the left cell is the rectangle from x 0 to 300 and
            // the right cell from 300 to 600. Each is listed as four corners plus the first corner
            // again, five points in all, and every cell list in the table ends by repeating its
            // first vertex.
            return shapePaths[0];
        } else if (thumbnailId == R.drawable.collage2_2) {
            // Row 1 splits horizontally at y 267, giving a 600 by 267 top cell and a 600 by 333
            // bottom cell that share that edge exactly.
            return shapePaths[1];
        } else if (thumbnailId == R.drawable.collage2_3) {
            // In row 2 the cells do not meet: the left cell's right edge runs from (400,0) to
            // (400,592) and then cuts to (0,600), while the right cell starts at x 402, so a strip
            // about two units wide lies in neither polygon.
            return shapePaths[2];
        } else if (thumbnailId == R.drawable.collage2_4) {
            // In row 3 the left cell ends at x 200, while the right cell's edge runs from (201,0)
            // at the top to (200,600) at the bottom. Outlines that look like rectangles can still
            // be off the axes by a unit.
            return shapePaths[3];
        } else if (thumbnailId == R.drawable.collage2_5) {
            // Row 4 splits horizontally at y 357, so its bottom cell is 243 units tall.
            return shapePaths[4];
        } else if (thumbnailId == R.drawable.collage2_6) {
            // Row 5 splits horizontally at y 174, the highest of the straight horizontal splits in
            // the table.
            return shapePaths[5];
        } else if (thumbnailId == R.drawable.collage2_7) {
            // Row 6 puts a rectangle from about (29,27) to (304,267) in the top-left. Its second
            // cell is an eleven-point list that starts at the canvas corner, visits that
            // rectangle's corners, goes back out along the top edge and then traces the canvas
            // border. The second list therefore describes the area around the first, not a simple
            // rectangle.
            return shapePaths[6];
        } else if (thumbnailId == R.drawable.collage2_8) {
            // Row 7 repeats the idea on the right. The inner cell spans about x 296 to 576 and y
            // 23 to 269, and the second list walks those corners between two visits to (600,0)
            // before tracing the canvas border, eleven points counting the closing one.
            return shapePaths[7];
        } else if (thumbnailId == R.drawable.collage2_9) {
            // Row 8 places the inner rectangle at about x 26 to 303 and y 263 to 510. Its second
            // list has only seven points, running from (0,0) down the left edge to (0,265), across
            // to (303,263) and down to the bottom edge.
            return shapePaths[8];
        } else if (thumbnailId == R.drawable.collage2_10) {
            // Row 9 mirrors row 8 on the right, with an inner rectangle at about x 295 to 573. Its
            // second list has eleven points and reaches the inner corners from near the right edge
            // around (592,527).
            return shapePaths[9];
        } else if (thumbnailId == R.drawable.collage2_11) {
            // Row 10's inner cell is the wide band from about (53,49) to (545,269). The outer list
            // has thirteen points and leaves the top edge between x 297 and 301 to trace that band
            // before returning.
            return shapePaths[10];
        } else if (thumbnailId == R.drawable.collage2_12) {
            // Row 11's inner cell spans about x 54 to 305 and y 49 to 483. The outer list enters
            // it from the left edge near y 297, thirteen points in all.
            return shapePaths[11];
        } else if (thumbnailId == R.drawable.collage2_13) {
            // Row 12's inner band spans about x 56 to 544 and y 262 to 484. The outer list reaches
            // it from the bottom edge around x 300.
            return shapePaths[12];
        } else if (thumbnailId == R.drawable.collage2_14) {
            // Row 13's inner cell spans about x 295 to 544 and y 49 to 485. The outer list reaches
            // it from the right edge near y 303.
            return shapePaths[13];
        } else if (thumbnailId == R.drawable.collage2_15) {
            // Row 14's divider slants from (300,0) to (295,600). Both cells list exactly those two
            // points, so they share the slanted edge with no gap.
            return shapePaths[14];
        } else if (thumbnailId == R.drawable.collage2_16) {
            // Row 15 uses the same x 300 split as row 0, but its right cell runs from the top of
            // the divider down to the bottom before the outer corners. Its winding order is
            // therefore the reverse of row 0's right cell.
            return shapePaths[15];
        } else if (thumbnailId == R.drawable.collage2_17) {
            // Row 16's divider is a fourteen-point curve from (228,0) to (427,600). The left cell
            // follows it after (0,0), and the right cell repeats the same points before going to
            // (600,600) and (600,0). A change to the curve has to be made in both lists or the
            // cells will overlap or part.
            return shapePaths[16];
        } else if (thumbnailId == R.drawable.collage2_18) {
            // Row 17 uses the same shared-divider pattern with a 23-point curve from (374,0) to
            // (204,600). Its x range, about 204 to 413, keeps the left cell wider near the top.
            return shapePaths[17];
        } else if (thumbnailId == R.drawable.collage2_19) {
            // Row 18's shared divider has twenty points, from (390,0) to (217,600).
            return shapePaths[18];
        } else if (thumbnailId == R.drawable.collage2_20) {
            // In row 19 the curve runs from (590,163) on the right edge to (0,565) on the left
            // edge. The first cell is the upper-left region holding the whole top edge, and the
            // second is the lower-right region holding the whole bottom edge.
            return shapePaths[19];
        } else if (thumbnailId == R.drawable.collage2_21) {
            // Row 20's shared wavy divider runs from (352,0) to (254,600) and reaches x 401 near y
            // 115.
            return shapePaths[20];
        } else if (thumbnailId == R.drawable.collage2_22) {
            // Row 21's shared divider runs from (283,0) to (289,600) and swings between about x
            // 265 and 337 along the way.
            return shapePaths[21];
        } else if (thumbnailId == R.drawable.collage2_23) {
            // Row 22 repeats row 15's x 300 split vertex for vertex. Separate literals mean the
            // three ids get distinct arrays with equal contents, so editing one does not change
            // the others.
            return shapePaths[22];
        } else if (thumbnailId == R.drawable.collage2_24) {
            // Row 23 is another vertex-for-vertex copy of row 15's straight split.
            return shapePaths[23];
        } else if (thumbnailId == R.drawable.collage2_25) {
            // Row 24's divider zigzags from (268,0) to (270,600), with x swinging between about
            // 269 and 332 four times down the canvas.
            return shapePaths[24];
        } else if (thumbnailId == R.drawable.collage2_26) {
            // Row 25 is a top and bottom split with a scalloped edge from (596,271) to (0,266).
            // The edge's y stays between 266 and 331, and both cells share its points.
            return shapePaths[25];
        } else if (thumbnailId == R.drawable.collage2_27) {
            // Row 26's shared edge zigzags from (594,318) to (0,314), dipping as low as y 443 and
            // rising to y 205.
            return shapePaths[26];
        } else if (thumbnailId == R.drawable.collage2_28) {
            // Row 27's divider is almost vertical, from (277,0) to (276,600).
            return shapePaths[27];
        } else if (thumbnailId == R.drawable.collage2_29) {
            // Row 28 shares a wavy divider from (289,0) to (287,600) whose x ranges from about 276
            // to 355.
            return shapePaths[28];
        } else if (thumbnailId == R.drawable.collage2_30) {
            // Row 29's straight diagonal runs from (212,0) to (387,600), so the left cell is 212
            // wide at the top and 387 wide at the bottom.
            return shapePaths[29];
        } else if (thumbnailId == R.drawable.collage2_31) {
            // Row 30's divider bends once, from (321,0) through (312,101) to (260,600).
            return shapePaths[30];
        } else if (thumbnailId == R.drawable.collage2_32) {
            // Row 31's straight divider leans from (304,0) to (282,600).
            return shapePaths[31];
        } else if (thumbnailId == R.drawable.collage2_33) {
            // Row 32 splits vertically at x 299, one unit left of row 0's split.
            return shapePaths[32];
        } else if (thumbnailId == R.drawable.collage2_34) {
            // Row 33's divider leans from (350,0) to (254,600). At y 287 it sits at about x 304,
            // which puts the row's two points on either side.
            return shapePaths[33];
        } else if (thumbnailId == R.drawable.collage2_35) {
            // Row 34's divider bends outward, from (237,0) through (348,215) to (261,600).
            return shapePaths[34];
        } else if (thumbnailId == R.drawable.collage2_36) {
            // In row 35 the second cell's upper points sit one unit left of the first cell's, for
            // example (397,0) against (398,0). The first cell closes along (119,455) to (0,452),
            // while the second turns down to (108,600), so a point such as (50,550) lies inside
            // neither list.
            return shapePaths[35];
        } else if (thumbnailId == R.drawable.collage2_37) {
            // Row 36's first cell is a seventeen-point near-circle spanning about x 153 to 451 and
            // y 154 to 451. The second list, 25 points, traces the same circle, steps out at
            // (301,454) to the bottom edge, goes round the canvas corners and closes at (300,451).
            return shapePaths[36];
        } else if (thumbnailId == R.drawable.collage2_38) {
            // Row 37's first cell is an arch from (0,600) rising to about y 264 and back down to
            // (596,597). The second list follows the same arch and closes over the top through
            // (597,3) and (2,3).
            return shapePaths[37];
        } else if (thumbnailId == R.drawable.collage2_39) {
            // Row 38's first cell is a seven-point triangle with a flattened tip between (280,121)
            // and (312,121) and a base along y 597. The second list adds the top corners (595,2)
            // and (2,3).
            return shapePaths[38];
        } else if (thumbnailId == R.drawable.collage2_40) {
            // Row 39's first cell is a ten-point star-like outline whose top is (299,180) and
            // whose widest points are x 26 and 572. The second list goes on round the canvas
            // through (597,596), (596,2) and (2,2).
            return shapePaths[39];
        } else if (thumbnailId == R.drawable.collage2_41) {
            // Row 40's first cell is a nineteen-point shape spanning about y 296 to 596. The
            // second list traces the same boundary and then all four canvas corners.
            return shapePaths[40];
        } else if (thumbnailId == R.drawable.collage2_42) {
            // Row 41's cells share the edge from (298,577) to (295,3), and their outer corners
            // stop near x 1, x 594, y 3 and y 580. Thin strips along the canvas border lie in
            // neither cell.
            return shapePaths[41];
        } else if (thumbnailId == R.drawable.collage2_43) {
            // In row 42 the left cell's right edge at x 330 reaches y 573, while the right cell
            // starts at (330,550). The last stretch of that line borders only the left cell.
            return shapePaths[42];
        } else if (thumbnailId == R.drawable.collage2_44) {
            // Row 43's cells are two separate quadrilaterals that share no vertex or edge: a large
            // diamond with corners (224,0), (446,226), (221,470) and (0,227), and a smaller one
            // with corners (455,296), (600,451), (453,600) and (309,448).
            return shapePaths[43];
        } else if (thumbnailId == R.drawable.collage2_45) {
            // Row 44's cells share a five-point boundary from (304,517) up to (328,45). The left
            // cell then goes to (0,42) and (12,528), and the right cell to (600,73) and (600,532).
            return shapePaths[44];
        } else if (thumbnailId == R.drawable.collage2_46) {
            // Row 45's first cell is a five-corner shape through (172,0), (0,169), (0,600) and
            // (361,558). The second is a four-corner shape through (298,0), (600,13) and
            // (600,375), and the two lists share no vertex.
            return shapePaths[45];
        } else if (thumbnailId == R.drawable.collage2_47) {
            // Row 46's cells share the segment from (247,415) to (316,195). The left cell covers
            // the top-left through (315,0), (0,0) and (18,412), and the right covers the
            // lower-right through (600,190), (600,600) and (284,600).
            return shapePaths[46];
        } else if (thumbnailId == R.drawable.collage2_48) {
            // Row 47's cells share the three points from (316,519) to (348,378). After that the
            // left cell climbs to (352,159) and the right cell turns to (369,261), so their upper
            // parts border different stretches.
            return shapePaths[47];
        } else if (thumbnailId == R.drawable.collage2_49) {
            // Row 48, the last row either lookup reaches, splits at x 300. Its lists start at
            // (300,600) and run up the divider first.
            return shapePaths[48];
        } else {
            // Reached for any id that is not one of the 49 thumbnail constants, including 0.
            // Callers have to check for null before indexing the result.
            return null;
        }
    }

    // Returns the cell points for a layout thumbnail, or null if the id is not one of thumbnailIds
    public final float[][] getAnchorPoints(int thumbnailId) {
        // Same chain as findShapePaths, so an id maps to the same index in both tables. It reads
        // the per-instance table and returns the stored two-element array, where entry c is the
        // point for cell c of the matching outline row. Because it is not a copy, changing a
        // returned point changes it for later calls on this instance.
        if (thumbnailId == R.drawable.collage2_1) {
            // Row 0's points (147,243) and (450,243) sit at the same height, one on each side of
            // the x 300 split.
            return anchorPoints[0];
        } else if (thumbnailId == R.drawable.collage2_2) {
            // Row 1's point (310,128) lies above the y 267 divider and (310,393) below it.
            return anchorPoints[1];
        } else if (thumbnailId == R.drawable.collage2_3) {
            // Row 2's point (204,266) lies left of x 400, and (508,252) lies in the right cell,
            // which runs from x 402 to 600.
            return anchorPoints[2];
        } else if (thumbnailId == R.drawable.collage2_4) {
            // Row 3's point (103,257) falls in the 200-wide left cell and (406,260) in the right
            // cell.
            return anchorPoints[3];
        } else if (thumbnailId == R.drawable.collage2_5) {
            // Row 4's points (304,175) and (304,445) lie above and below the y 357 divider.
            return anchorPoints[4];
        } else if (thumbnailId == R.drawable.collage2_6) {
            // Row 5's points (312,80) and (312,354) lie above and below the y 174 divider.
            return anchorPoints[5];
        } else if (thumbnailId == R.drawable.collage2_7) {
            // Row 6's first point (157,145) lies inside the inset rectangle (29..304, 27..267) and
            // the second, (435,368), lies outside it. Point order follows cell order even when the
            // first cell is the inset one.
            return anchorPoints[6];
        } else if (thumbnailId == R.drawable.collage2_8) {
            // Row 7's point (441,142) lies inside the inset cell spanning x 296 to 576, and
            // (164,359) lies in the surrounding cell.
            return anchorPoints[7];
        } else if (thumbnailId == R.drawable.collage2_9) {
            // Row 8's point (161,390) lies inside the inset rectangle (26..303, 263..510), and
            // (458,129) lies in the upper right, outside it.
            return anchorPoints[8];
        } else if (thumbnailId == R.drawable.collage2_10) {
            // Row 9's point (437,386) lies inside the inset (295..573, 263..510), and (128,144)
            // lies in the upper-left part of the outer cell.
            return anchorPoints[9];
        } else if (thumbnailId == R.drawable.collage2_11) {
            // Row 10's point (295,156) lies in the band from y 49 to 269, and (290,378) lies below
            // it.
            return anchorPoints[10];
        } else if (thumbnailId == R.drawable.collage2_12) {
            // Row 11's point (177,285) lies inside the tall inset (54..305, 49..483), and
            // (472,281) lies to its right.
            return anchorPoints[11];
        } else if (thumbnailId == R.drawable.collage2_13) {
            // Row 12's first point (302,362) lies in the band from y 263 to 483, and its second
            // point (307,122) lies above it, so here the first point is the lower one.
            return anchorPoints[12];
        } else if (thumbnailId == R.drawable.collage2_14) {
            // Row 13's point (416,279) lies inside the inset from x 295 to 544, and (154,274) lies
            // to its left.
            return anchorPoints[13];
        } else if (thumbnailId == R.drawable.collage2_15) {
            // Row 14's slanted divider is at about x 298 when y is 266, because 300 - 5*266/600 is
            // roughly 297.8. So (159,266) falls left of it and (441,266) right.
            return anchorPoints[14];
        } else if (thumbnailId == R.drawable.collage2_16) {
            // Row 15's points (180,307) and (428,307) share a height on either side of x 300.
            return anchorPoints[15];
        } else if (thumbnailId == R.drawable.collage2_17) {
            // At y 348 row 16's curve lies between (287,315) and (240,389), near x 266. So
            // (143,348) falls in the left cell and (378,348) in the right.
            return anchorPoints[16];
        } else if (thumbnailId == R.drawable.collage2_18) {
            // At y 277 row 17's curve runs between (308,248) and (328,290), near x 322, which
            // separates (148,277) from (451,277).
            return anchorPoints[17];
        } else if (thumbnailId == R.drawable.collage2_19) {
            // Row 18's points (125,291) and (440,301) lie on either side of a curve that stays
            // between about x 250 and 413.
            return anchorPoints[18];
        } else if (thumbnailId == R.drawable.collage2_20) {
            // Row 19's point (188,168) lies above the curve, which near x 188 is around y 360, and
            // (400,459) lies below it.
            return anchorPoints[19];
        } else if (thumbnailId == R.drawable.collage2_21) {
            // Row 20's points are (154,280) for the left cell and (449,320) for the right.
            return anchorPoints[20];
        } else if (thumbnailId == R.drawable.collage2_22) {
            // Row 21's points (158,298) and (442,298) straddle a divider that stays between about
            // x 265 and 337.
            return anchorPoints[21];
        } else if (thumbnailId == R.drawable.collage2_23) {
            // Row 22's points (146,363) and (460,204) sit at different heights even though the
            // split is the same straight x 300 line as rows 15 and 23.
            return anchorPoints[22];
        } else if (thumbnailId == R.drawable.collage2_24) {
            // Row 23's points (137,393) and (450,254) differ from row 22's even though their
            // outlines are identical.
            return anchorPoints[23];
        } else if (thumbnailId == R.drawable.collage2_25) {
            // Row 24's points (134,304) and (433,304) lie clear of the zigzag, which never leaves
            // x 269 to 332.
            return anchorPoints[24];
        } else if (thumbnailId == R.drawable.collage2_26) {
            // Row 25's point (294,145) is above the scalloped edge, whose highest y is 266, and
            // (307,471) is below its lowest point at y 331.
            return anchorPoints[25];
        } else if (thumbnailId == R.drawable.collage2_27) {
            // Row 26's point (126,158) is above the zigzag, and (279,447) is below it, where the
            // edge near x 279 runs between y 205 and 371.
            return anchorPoints[26];
        } else if (thumbnailId == R.drawable.collage2_28) {
            // Row 27's points (115,179) and (488,298) lie far from the near-vertical line at x 276
            // to 277.
            return anchorPoints[27];
        } else if (thumbnailId == R.drawable.collage2_29) {
            // Row 28's points are (152,296) and (477,316), and the wavy divider at those heights
            // stays between about x 296 and 350.
            return anchorPoints[28];
        } else if (thumbnailId == R.drawable.collage2_30) {
            // Row 29's points (160,318) and (413,267) straddle the diagonal, which at y 300 is
            // near x 299.
            return anchorPoints[29];
        } else if (thumbnailId == R.drawable.collage2_31) {
            // Row 30's points are (184,276) and (391,290), and the divider at those heights is
            // near x 290.
            return anchorPoints[30];
        } else if (thumbnailId == R.drawable.collage2_32) {
            // Row 31's points are (185,334) and (422,341) on either side of a divider near x 292.
            return anchorPoints[31];
        } else if (thumbnailId == R.drawable.collage2_33) {
            // Row 32's points (186,296) and (417,293) lie either side of x 299.
            return anchorPoints[32];
        } else if (thumbnailId == R.drawable.collage2_34) {
            // Row 33's divider is about x 304 at y 287, because 350 - 96*287/600 is roughly 304,
            // which separates (148,287) from (431,316).
            return anchorPoints[33];
        } else if (thumbnailId == R.drawable.collage2_35) {
            // Row 34's points (179,241) and (445,193) lie either side of the bent divider, which
            // peaks at x 348.
            return anchorPoints[34];
        } else if (thumbnailId == R.drawable.collage2_36) {
            // Row 35's point (197,245) lies inside the six-point upper-left cell, and (410,435)
            // lies in the larger right cell.
            return anchorPoints[35];
        } else if (thumbnailId == R.drawable.collage2_37) {
            // Row 36's point (303,309) lies near the centre of the circle, and (78,104) lies in
            // the top-left corner of the surrounding cell.
            return anchorPoints[36];
        } else if (thumbnailId == R.drawable.collage2_38) {
            // Row 37's point (299,428) lies under the arch, whose top is about y 264, and
            // (310,142) lies above it.
            return anchorPoints[37];
        } else if (thumbnailId == R.drawable.collage2_39) {
            // Row 38's point (303,376) lies inside the triangle, and (118,115) lies in the
            // top-left area outside it.
            return anchorPoints[38];
        } else if (thumbnailId == R.drawable.collage2_40) {
            // Row 39's point (298,442) lies inside the star-like cell, and (304,81) lies above its
            // top vertex at y 180.
            return anchorPoints[39];
        } else if (thumbnailId == R.drawable.collage2_41) {
            // Row 40's point (303,438) lies inside the lower shape, and (302,144) lies above its
            // top edge near y 296.
            return anchorPoints[40];
        } else if (thumbnailId == R.drawable.collage2_42) {
            // Row 41's points (227,299) and (360,293) lie either side of the shared edge near x
            // 296.
            return anchorPoints[41];
        } else if (thumbnailId == R.drawable.collage2_43) {
            // Row 42's point (169,329) lies left of x 330, and (460,236) lies in the right cell.
            return anchorPoints[42];
        } else if (thumbnailId == R.drawable.collage2_44) {
            // Row 43's point (222,226) lies near the middle of the large diamond, and (456,449)
            // lies inside the smaller one.
            return anchorPoints[43];
        } else if (thumbnailId == R.drawable.collage2_45) {
            // Row 44's points are (172,235) for the left cell and (428,372) for the right, either
            // side of the shared boundary between x 259 and 337.
            return anchorPoints[44];
        } else if (thumbnailId == R.drawable.collage2_46) {
            // Row 45's point (164,363) lies in the five-corner left shape, and (438,226) lies
            // inside the right shape bounded by (298,0), (600,13), (600,375) and (324,358).
            return anchorPoints[45];
        } else if (thumbnailId == R.drawable.collage2_47) {
            // Row 46's point (168,141) lies in the top-left cell, and (426,338) lies in the
            // lower-right cell.
            return anchorPoints[46];
        } else if (thumbnailId == R.drawable.collage2_48) {
            // Row 47's point (171,340) lies in the left cell, and (461,395) lies below y 265 in
            // the right cell.
            return anchorPoints[47];
        } else if (thumbnailId == R.drawable.collage2_49) {
            // Row 48's points (170,308) and (434,311) lie either side of x 300.
            return anchorPoints[48];
        } else {
            // Returned for exactly the same ids as findShapePaths' null, so any id that yields
            // outlines also yields points.
            return null;
        }
    }

}
