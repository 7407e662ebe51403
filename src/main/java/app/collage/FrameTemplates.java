/*
 * Stores the geometry of 74 three-region collage templates as fixed tables, with coordinates
 * running from 0 to 600 on each axis. Each position in drawableIds lines up with the same position
 * in layoutPolygons (three vertex rings) and in anchorPoints (three points), so template i is
 * collage3_(i+1) in all three tables. findLayoutPolygons and findAnchorPoints map a drawable id to
 * its entry through if-else chains that test the same 74 ids in the same order. Both return the
 * stored arrays themselves, not copies, and return null for any other id. Adding a template means
 * appending at the same position in all three tables and adding a branch to both chains.
 */
package app.collage;

import android.app.Application;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

/**
 * Extends android.app.Application and is final, so it cannot be subclassed. The polygon table and
 * findLayoutPolygons are static and can be used without an instance. anchorPoints and
 * findAnchorPoints are instance members, so reading anchors needs a FrameTemplates object. No
 * field is written after initialization, but final only fixes the array references, so the
 * elements of every table stay writable.
 */
public final class FrameTemplates extends Application {

    /**
     * Lists the 74 template drawables in the order collage3_1 to collage3_74; index i here matches
     * layoutPolygons[i] and anchorPoints[i]. Neither lookup method reads this array: both compare
     * against the R.drawable constants directly. Reordering the array would therefore leave
     * lookups unchanged but break its positional match with the two tables below.
     */
    public static final int[] drawableIds = {
            R.drawable.collage3_1,
            R.drawable.collage3_2,
            R.drawable.collage3_3,
            R.drawable.collage3_4,
            R.drawable.collage3_5,
            R.drawable.collage3_6,
            R.drawable.collage3_7,
            R.drawable.collage3_8,
            R.drawable.collage3_9,
            R.drawable.collage3_10,
            R.drawable.collage3_11,
            R.drawable.collage3_12,
            R.drawable.collage3_13,
            R.drawable.collage3_14,
            R.drawable.collage3_15,
            R.drawable.collage3_16,
            R.drawable.collage3_17,
            R.drawable.collage3_18,
            R.drawable.collage3_19,
            R.drawable.collage3_20,
            R.drawable.collage3_21,
            R.drawable.collage3_22,
            R.drawable.collage3_23,
            R.drawable.collage3_24,
            R.drawable.collage3_25,
            R.drawable.collage3_26,
            R.drawable.collage3_27,
            R.drawable.collage3_28,
            R.drawable.collage3_29,
            R.drawable.collage3_30,
            R.drawable.collage3_31,
            R.drawable.collage3_32,
            R.drawable.collage3_33,
            R.drawable.collage3_34,
            R.drawable.collage3_35,
            R.drawable.collage3_36,
            R.drawable.collage3_37,
            R.drawable.collage3_38,
            R.drawable.collage3_39,
            R.drawable.collage3_40,
            R.drawable.collage3_41,
            R.drawable.collage3_42,
            R.drawable.collage3_43,
            R.drawable.collage3_44,
            R.drawable.collage3_45,
            R.drawable.collage3_46,
            R.drawable.collage3_47,
            R.drawable.collage3_48,
            R.drawable.collage3_49,
            R.drawable.collage3_50,
            R.drawable.collage3_51,
            R.drawable.collage3_52,
            R.drawable.collage3_53,
            R.drawable.collage3_54,
            R.drawable.collage3_55,
            R.drawable.collage3_56,
            R.drawable.collage3_57,
            R.drawable.collage3_58,
            R.drawable.collage3_59,
            R.drawable.collage3_60,
            R.drawable.collage3_61,
            R.drawable.collage3_62,
            R.drawable.collage3_63,
            R.drawable.collage3_64,
            R.drawable.collage3_65,
            R.drawable.collage3_66,
            R.drawable.collage3_67,
            R.drawable.collage3_68,
            R.drawable.collage3_69,
            R.drawable.collage3_70,
            R.drawable.collage3_71,
            R.drawable.collage3_72,
            R.drawable.collage3_73,
            R.drawable.collage3_74
    };

    /**
     * Indexed as [template][region][vertex][axis], with axis 0 as x and axis 1 as y, so every
     * template holds three regions. Example: layoutPolygons[0][1] is collage3_1's middle strip,
     * whose vertices (200,0), (400,0), (400,600), (200,600), (200,0) cover x 200 to 400 over the
     * full height. Many rings end by repeating their first vertex, and vertex counts vary from 4
     * to 32 between templates.
     */
    public static final float[][][][] layoutPolygons = new float[][][][]{
            /*collage3_1*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{200.0f, 0.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{200.0f, 0.0f},
                            new float[]{400.0f, 0.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 0.0f}
                    }
            },
            /*collage3_2*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 177.0f},
                            new float[]{0.0f, 177.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 177.0f},
                            new float[]{600.0f, 177.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{0.0f, 355.0f},
                            new float[]{0.0f, 177.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 355.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 355.0f}
                    }
            },
            /*collage3_3*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{200.0f, 0.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{200.0f, 0.0f},
                            new float[]{400.0f, 0.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 0.0f}
                    }
            },
            /*collage3_4*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{200.0f, 0.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{200.0f, 0.0f},
                            new float[]{400.0f, 0.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 0.0f}
                    }
            },
            /*collage3_5*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{0.0f, 265.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{300.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 265.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 265.0f}
                    }
            },
            /*collage3_6*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{300.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 265.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{300.0f, 265.0f}
                    }
            },
            /*collage3_7*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{0.0f, 265.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 265.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 265.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 265.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{300.0f, 265.0f}
                    }
            },
            /*collage3_8*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{0.0f, 265.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{300.0f, 265.0f},
                            new float[]{300.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 265.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 265.0f}
                    }
            },
            /*collage3_9*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{400.0f, 0.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{400.0f, 265.0f},
                            new float[]{400.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 265.0f},
                            new float[]{600.0f, 265.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 265.0f}
                    }
            },
            /*collage3_10*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{300.0f, 355.0f},
                            new float[]{300.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 355.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{300.0f, 355.0f}
                    }
            },
            /*collage3_11*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{200.0f, 0.0f},
                            new float[]{200.0f, 265.0f},
                            new float[]{0.0f, 265.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{200.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 265.0f},
                            new float[]{200.0f, 265.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 265.0f}
                    }
            },
            /*collage3_12*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{400.0f, 0.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{400.0f, 355.0f},
                            new float[]{400.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 355.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 355.0f}
                    }
            },
            /*collage3_13*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{200.0f, 0.0f},
                            new float[]{200.0f, 175.0f},
                            new float[]{0.0f, 175.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{200.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{200.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 175.0f},
                            new float[]{200.0f, 175.0f},
                            new float[]{200.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 175.0f}
                    }
            },
            /*collage3_14*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{0.0f, 355.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 355.0f},
                            new float[]{400.0f, 355.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 355.0f}
                    },
                    new float[][]{
                            new float[]{400.0f, 355.0f},
                            new float[]{600.0f, 355.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{400.0f, 600.0f},
                            new float[]{400.0f, 355.0f}
                    }
            },
            /*collage3_15*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{234.0f, 0.0f},
                            new float[]{297.0f, 355.0f},
                            new float[]{171.0f, 380.0f},
                            new float[]{0.0f, 402.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{234.0f, 0.0f},
                            new float[]{303.0f, 364.0f},
                            new float[]{435.0f, 382.0f},
                            new float[]{600.0f, 401.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{234.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 400.0f},
                            new float[]{207.0f, 375.0f},
                            new float[]{433.0f, 381.0f},
                            new float[]{600.0f, 400.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 400.0f}
                    }
            },
            /*collage3_16*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{600.0f, 0.0f},
                            new float[]{297.0f, 300.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{600.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{297.0f, 300.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{297.0f, 300.0f}
                    }
            },
            /*collage3_17*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{199.0f, 0.0f},
                            new float[]{233.0f, 297.0f},
                            new float[]{199.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{199.0f, 0.0f},
                            new float[]{233.0f, 297.0f},
                            new float[]{199.0f, 600.0f},
                            new float[]{401.0f, 600.0f},
                            new float[]{436.0f, 295.0f},
                            new float[]{399.0f, 0.0f},
                            new float[]{199.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 213.0f},
                            new float[]{401.0f, 600.0f},
                            new float[]{436.0f, 295.0f},
                            new float[]{399.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{401.0f, 600.0f}
                    }
            },
            /*collage3_18*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{399.0f, 0.0f},
                            new float[]{364.0f, 301.0f},
                            new float[]{0.0f, 368.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 425.0f},
                            new float[]{0.0f, 366.0f},
                            new float[]{364.0f, 301.0f},
                            new float[]{402.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 366.0f}
                    },
                    new float[][]{
                            new float[]{399.0f, 0.0f},
                            new float[]{365.0f, 304.0f},
                            new float[]{402.0f, 600.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{399.0f, 0.0f}
                    }
            },
            /*collage3_19*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{202.0f, 0.0f},
                            new float[]{148.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{202.0f, 0.0f},
                            new float[]{148.0f, 600.0f},
                            new float[]{431.0f, 600.0f},
                            new float[]{371.0f, 0.0f},
                            new float[]{202.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{371.0f, 0.0f},
                            new float[]{431.0f, 600.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{371.0f, 0.0f}
                    }
            },
            /*collage3_20*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{284.0f, 0.0f},
                            new float[]{280.0f, 583.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{285.0f, 0.0f},
                            new float[]{283.0f, 293.0f},
                            new float[]{600.0f, 292.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{285.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{283.0f, 293.0f},
                            new float[]{600.0f, 292.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{275.0f, 600.0f},
                            new float[]{283.0f, 361.0f},
                            new float[]{283.0f, 293.0f}
                    }
            },
            /*collage3_21*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{300.0f, 127.0f},
                            new float[]{222.0f, 144.0f},
                            new float[]{158.0f, 196.0f},
                            new float[]{130.0f, 265.0f},
                            new float[]{128.0f, 336.0f},
                            new float[]{155.0f, 389.0f},
                            new float[]{194.0f, 438.0f},
                            new float[]{265.0f, 470.0f},
                            new float[]{299.0f, 472.0f},
                            new float[]{299.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 127.0f},
                            new float[]{222.0f, 144.0f},
                            new float[]{158.0f, 196.0f},
                            new float[]{130.0f, 265.0f},
                            new float[]{128.0f, 336.0f},
                            new float[]{155.0f, 389.0f},
                            new float[]{194.0f, 438.0f},
                            new float[]{265.0f, 470.0f},
                            new float[]{299.0f, 472.0f},
                            new float[]{386.0f, 450.0f},
                            new float[]{453.0f, 381.0f},
                            new float[]{373.0f, 281.0f},
                            new float[]{439.0f, 194.0f},
                            new float[]{371.0f, 139.0f},
                            new float[]{298.0f, 127.0f},
                    },
                    new float[][]{
                            new float[]{299.0f, 472.0f},
                            new float[]{386.0f, 450.0f},
                            new float[]{453.0f, 381.0f},
                            new float[]{373.0f, 281.0f},
                            new float[]{439.0f, 194.0f},
                            new float[]{371.0f, 139.0f},
                            new float[]{298.0f, 127.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{299.0f, 472.0f}
                    }
            },
            /*collage3_22*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{275.0f, 0.0f},
                            new float[]{304.0f, 352.0f},
                            new float[]{0.0f, 445.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{275.0f, 0.0f},
                            new float[]{304.0f, 352.0f},
                            new float[]{600.0f, 388.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{275.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 441.0f},
                            new float[]{310.0f, 355.0f},
                            new float[]{600.0f, 384.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f}
                    }
            },
            /*collage3_23*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{275.0f, 0.0f},
                            new float[]{304.0f, 352.0f},
                            new float[]{0.0f, 445.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{275.0f, 0.0f},
                            new float[]{304.0f, 352.0f},
                            new float[]{600.0f, 388.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{275.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 441.0f},
                            new float[]{310.0f, 355.0f},
                            new float[]{600.0f, 384.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f}
                    }
            },
            /*collage3_24*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{311.0f, 0.0f},
                            new float[]{311.0f, 134.0f},
                            new float[]{287.0f, 144.0f},
                            new float[]{158.0f, 277.0f},
                            new float[]{169.0f, 308.0f},
                            new float[]{310.0f, 443.0f},
                            new float[]{309.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{311.0f, 134.0f},
                            new float[]{287.0f, 144.0f},
                            new float[]{158.0f, 277.0f},
                            new float[]{169.0f, 308.0f},
                            new float[]{310.0f, 443.0f},
                            new float[]{326.0f, 428.0f},
                            new float[]{457.0f, 300.0f},
                            new float[]{458.0f, 271.0f},
                            new float[]{321.0f, 136.0f},
                            new float[]{311.0f, 134.0f}
                    },
                    new float[][]{
                            new float[]{326.0f, 428.0f},
                            new float[]{457.0f, 300.0f},
                            new float[]{458.0f, 271.0f},
                            new float[]{321.0f, 136.0f},
                            new float[]{311.0f, 134.0f},
                            new float[]{310.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{308.0f, 600.0f},
                            new float[]{311.0f, 433.0f},
                            new float[]{326.0f, 428.0f}
                    }
            },
            /*collage3_25*/
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{303.0f, 0.0f},
                            new float[]{301.0f, 288.0f},
                            new float[]{251.0f, 249.0f},
                            new float[]{197.0f, 248.0f},
                            new float[]{149.0f, 307.0f},
                            new float[]{152.0f, 400.0f},
                            new float[]{183.0f, 475.0f},
                            new float[]{0.0f, 424.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{301.0f, 288.0f},
                            new float[]{251.0f, 249.0f},
                            new float[]{197.0f, 248.0f},
                            new float[]{149.0f, 307.0f},
                            new float[]{152.0f, 400.0f},
                            new float[]{183.0f, 475.0f},
                            new float[]{321.0f, 600.0f},
                            new float[]{458.0f, 513.0f},
                            new float[]{460.0f, 420.0f},
                            new float[]{474.0f, 352.0f},
                            new float[]{458.0f, 278.0f},
                            new float[]{407.0f, 226.0f},
                            new float[]{342.0f, 232.0f},
                            new float[]{301.0f, 287.0f}
                    },
                    new float[][]{
                            new float[]{460.0f, 420.0f},
                            new float[]{474.0f, 352.0f},
                            new float[]{458.0f, 278.0f},
                            new float[]{407.0f, 226.0f},
                            new float[]{342.0f, 232.0f},
                            new float[]{301.0f, 287.0f},
                            new float[]{303.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 478.0f},
                            new float[]{460.0f, 420.0f}
                    }
            },
            //collage3_26
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{346.0f, 0.0f},
                            new float[]{308.0f, 255.0f},
                            new float[]{284.0f, 261.0f},
                            new float[]{221.0f, 236.0f},
                            new float[]{206.0f, 254.0f},
                            new float[]{198.0f, 284.0f},
                            new float[]{161.0f, 293.0f},
                            new float[]{143.0f, 337.0f},
                            new float[]{104.0f, 353.0f},
                            new float[]{102.0f, 370.0f},
                            new float[]{127.0f, 397.0f},
                            new float[]{125.0f, 444.0f},
                            new float[]{151.0f, 479.0f},
                            new float[]{142.0f, 513.0f},
                            new float[]{157.0f, 529.0f},
                            new float[]{198.0f, 520.0f},
                            new float[]{231.0f, 545.0f},
                            new float[]{264.0f, 542.0f},
                            new float[]{251.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{308.0f, 255.0f},
                            new float[]{284.0f, 261.0f},
                            new float[]{221.0f, 236.0f},
                            new float[]{206.0f, 254.0f},
                            new float[]{198.0f, 284.0f},
                            new float[]{161.0f, 293.0f},
                            new float[]{143.0f, 337.0f},
                            new float[]{104.0f, 353.0f},
                            new float[]{102.0f, 370.0f},
                            new float[]{127.0f, 397.0f},
                            new float[]{125.0f, 444.0f},
                            new float[]{151.0f, 479.0f},
                            new float[]{142.0f, 513.0f},
                            new float[]{157.0f, 529.0f},
                            new float[]{198.0f, 520.0f},
                            new float[]{231.0f, 545.0f},
                            new float[]{264.0f, 542.0f},
                            new float[]{289.0f, 551.0f},
                            new float[]{309.0f, 568.0f},
                            new float[]{325.0f, 558.0f},
                            new float[]{336.0f, 519.0f},
                            new float[]{370.0f, 510.0f},
                            new float[]{393.0f, 463.0f},
                            new float[]{443.0f, 449.0f},
                            new float[]{428.0f, 443.0f},
                            new float[]{405.0f, 393.0f},
                            new float[]{410.0f, 353.0f},
                            new float[]{383.0f, 319.0f},
                            new float[]{394.0f, 282.0f},
                            new float[]{367.0f, 273.0f},
                            new float[]{335.0f, 281.0f},
                            new float[]{308.0f, 255.0f}
                    },
                    new float[][]{
                            new float[]{289.0f, 551.0f},
                            new float[]{309.0f, 568.0f},
                            new float[]{325.0f, 558.0f},
                            new float[]{336.0f, 519.0f},
                            new float[]{370.0f, 510.0f},
                            new float[]{393.0f, 463.0f},
                            new float[]{443.0f, 449.0f},
                            new float[]{428.0f, 443.0f},
                            new float[]{405.0f, 393.0f},
                            new float[]{410.0f, 353.0f},
                            new float[]{383.0f, 319.0f},
                            new float[]{394.0f, 282.0f},
                            new float[]{367.0f, 273.0f},
                            new float[]{335.0f, 281.0f},
                            new float[]{308.0f, 255.0f},
                            new float[]{352.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{250.0f, 600.0f},
                            new float[]{263.0f, 541.0f},
                            new float[]{289.0f, 551.0f}
                    }
            },
            //collage3_27
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{352.0f, 0.0f},
                            new float[]{322.0f, 164.0f},
                            new float[]{244.0f, 169.0f},
                            new float[]{196.0f, 212.0f},
                            new float[]{158.0f, 249.0f},
                            new float[]{141.0f, 313.0f},
                            new float[]{134.0f, 371.0f},
                            new float[]{185.0f, 434.0f},
                            new float[]{277.0f, 465.0f},
                            new float[]{254.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{322.0f, 164.0f},
                            new float[]{244.0f, 169.0f},
                            new float[]{196.0f, 212.0f},
                            new float[]{158.0f, 249.0f},
                            new float[]{141.0f, 313.0f},
                            new float[]{134.0f, 371.0f},
                            new float[]{185.0f, 434.0f},
                            new float[]{277.0f, 465.0f},
                            new float[]{384.0f, 464.0f},
                            new float[]{443.0f, 403.0f},
                            new float[]{433.0f, 259.0f},
                            new float[]{373.0f, 181.0f},
                            new float[]{322.0f, 164.0f}
                    },
                    new float[][]{
                            new float[]{277.0f, 465.0f},
                            new float[]{384.0f, 464.0f},
                            new float[]{443.0f, 403.0f},
                            new float[]{433.0f, 259.0f},
                            new float[]{373.0f, 181.0f},
                            new float[]{322.0f, 164.0f},
                            new float[]{352.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{252.0f, 600.0f},
                            new float[]{277.0f, 465.0f}
                    }
            },
            //collage3_28
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{271.0f, 0.0f},
                            new float[]{280.0f, 40.0f},
                            new float[]{336.0f, 93.0f},
                            new float[]{308.0f, 153.0f},
                            new float[]{267.0f, 184.0f},
                            new float[]{276.0f, 231.0f},
                            new float[]{218.0f, 215.0f},
                            new float[]{166.0f, 261.0f},
                            new float[]{161.0f, 348.0f},
                            new float[]{206.0f, 426.0f},
                            new float[]{292.0f, 495.0f},
                            new float[]{329.0f, 508.0f},
                            new float[]{255.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{276.0f, 231.0f},
                            new float[]{218.0f, 215.0f},
                            new float[]{166.0f, 261.0f},
                            new float[]{161.0f, 348.0f},
                            new float[]{206.0f, 426.0f},
                            new float[]{292.0f, 495.0f},
                            new float[]{329.0f, 508.0f},
                            new float[]{398.0f, 453.0f},
                            new float[]{448.0f, 359.0f},
                            new float[]{449.0f, 266.0f},
                            new float[]{394.0f, 200.0f},
                            new float[]{335.0f, 210.0f},
                            new float[]{301.0f, 254.0f},
                            new float[]{276.0f, 231.0f}
                    },
                    new float[][]{
                            new float[]{329.0f, 508.0f},
                            new float[]{398.0f, 453.0f},
                            new float[]{448.0f, 359.0f},
                            new float[]{449.0f, 266.0f},
                            new float[]{394.0f, 200.0f},
                            new float[]{335.0f, 210.0f},
                            new float[]{301.0f, 254.0f},
                            new float[]{276.0f, 231.0f},
                            new float[]{267.0f, 184.0f},
                            new float[]{334.0f, 117.0f},
                            new float[]{319.0f, 61.0f},
                            new float[]{266.0f, 21.0f},
                            new float[]{280.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{253.0f, 600.0f},
                            new float[]{329.0f, 507.0f}
                    }
            },
            //collage3_29
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{487.0f, 280.0f},
                            new float[]{292.0f, 423.0f},
                            new float[]{1.0f, 178.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{11.0f, 205.0f},
                            new float[]{327.0f, 445.0f},
                            new float[]{191.0f, 587.0f},
                            new float[]{0.0f, 526.0f},
                            new float[]{11.0f, 205.0f}
                    },
                    new float[][]{
                            new float[]{593.0f, 178.0f},
                            new float[]{292.0f, 430.0f},
                            new float[]{384.0f, 600.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{593.0f, 178.0f}
                    }
            },
            //collage3_30
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{169.0f, 0.0f},
                            new float[]{155.0f, 169.0f},
                            new float[]{0.0f, 164.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{191.0f, 444.0f},
                            new float[]{472.0f, 182.0f},
                            new float[]{302.0f, 16.0f},
                            new float[]{28.0f, 279.0f},
                            new float[]{191.0f, 444.0f}
                    },
                    new float[][]{
                            new float[]{600.0f, 600.0f},
                            new float[]{125.0f, 524.0f},
                            new float[]{600.0f, 54.0f},
                            new float[]{600.0f, 600.0f}
                    }
            },
            //collage3_31
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 201.0f},
                            new float[]{312.0f, 234.0f},
                            new float[]{0.0f, 200.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 199.0f},
                            new float[]{296.0f, 235.0f},
                            new float[]{600.0f, 198.0f},
                            new float[]{600.0f, 400.0f},
                            new float[]{300.0f, 435.0f},
                            new float[]{0.0f, 398.0f},
                            new float[]{0.0f, 199.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 398.0f},
                            new float[]{303.0f, 437.0f},
                            new float[]{600.0f, 399.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 398.0f}
                    }
            },
            //collage3_32
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{234.0f, 0.0f},
                            new float[]{302.0f, 366.0f},
                            new float[]{0.0f, 403.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{232.0f, 0.0f},
                            new float[]{301.0f, 366.0f},
                            new float[]{600.0f, 400.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{232.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 402.0f},
                            new float[]{305.0f, 363.0f},
                            new float[]{600.0f, 400.0f},
                            new float[]{600.0f, 600.0f}
                    }
            },
            //collage3_33
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 204.0f},
                            new float[]{0.0f, 147.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 147.0f},
                            new float[]{600.0f, 204.0f},
                            new float[]{600.0f, 374.0f},
                            new float[]{0.0f, 431.0f},
                            new float[]{0.0f, 147.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 431.0f},
                            new float[]{600.0f, 374.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 431.0f}
                    }
            },
            //collage3_34
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{600.0f, 0.0f},
                            new float[]{302.0f, 300.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{600.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{301.0f, 301.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{301.0f, 301.0f}
                    }
            },
            //collage3_35
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{380.0f, 6.0f},
                            new float[]{343.0f, 160.0f},
                            new float[]{262.0f, 301.0f},
                            new float[]{0.0f, 298.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{264.0f, 299.0f},
                            new float[]{417.0f, 33.0f},
                            new float[]{600.0f, 262.0f},
                            new float[]{535.0f, 547.0f},
                            new float[]{345.0f, 440.0f},
                            new float[]{264.0f, 299.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 299.0f},
                            new float[]{264.0f, 300.0f},
                            new float[]{437.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 299.0f}
                    }
            },
            //collage3_36
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{309.0f, 0.0f},
                            new float[]{309.0f, 186.0f},
                            new float[]{270.0f, 147.0f},
                            new float[]{205.0f, 139.0f},
                            new float[]{161.0f, 193.0f},
                            new float[]{156.0f, 276.0f},
                            new float[]{194.0f, 355.0f},
                            new float[]{263.0f, 429.0f},
                            new float[]{309.0f, 450.0f},
                            new float[]{309.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{309.0f, 186.0f},
                            new float[]{270.0f, 147.0f},
                            new float[]{205.0f, 139.0f},
                            new float[]{161.0f, 193.0f},
                            new float[]{156.0f, 276.0f},
                            new float[]{194.0f, 355.0f},
                            new float[]{263.0f, 429.0f},
                            new float[]{309.0f, 450.0f},
                            new float[]{362.0f, 425.0f},
                            new float[]{434.0f, 340.0f},
                            new float[]{465.0f, 258.0f},
                            new float[]{443.0f, 164.0f},
                            new float[]{376.0f, 134.0f},
                            new float[]{327.0f, 160.0f},
                            new float[]{309.0f, 186.0f}
                    },
                    new float[][]{
                            new float[]{309.0f, 450.0f},
                            new float[]{362.0f, 425.0f},
                            new float[]{434.0f, 340.0f},
                            new float[]{465.0f, 258.0f},
                            new float[]{443.0f, 164.0f},
                            new float[]{376.0f, 134.0f},
                            new float[]{327.0f, 160.0f},
                            new float[]{309.0f, 186.0f},
                            new float[]{309.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{309.0f, 600.0f},
                            new float[]{309.0f, 450.0f}
                    }
            },
            //collage3_37
            new float[][][]{
                    new float[][]{
                            new float[]{0.0f, 0.0f},
                            new float[]{309.0f, 0.0f},
                            new float[]{309.0f, 231.0f},
                            new float[]{270.0f, 197.0f},
                            new float[]{247.0f, 218.0f},
                            new float[]{151.0f, 552.0f},
                            new float[]{184.0f, 567.0f},
                            new float[]{308.0f, 536.0f},
                            new float[]{308.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 0.0f}
                    },
                    new float[][]{
                            new float[]{309.0f, 231.0f},
                            new float[]{270.0f, 197.0f},
                            new float[]{247.0f, 218.0f},
                            new float[]{151.0f, 552.0f},
                            new float[]{184.0f, 567.0f},
                            new float[]{308.0f, 536.0f},
                            new float[]{523.0f, 481.0f},
                            new float[]{515.0f, 441.0f},
                            new float[]{309.0f, 231.0f}
                    },
                    new float[][]{
                            new float[]{309.0f, 0.0f},
                            new float[]{308.0f, 228.0f},
                            new float[]{528.0f, 462.0f},
                            new float[]{501.0f, 490.0f},
                            new float[]{308.0f, 534.0f},
                            new float[]{308.0f, 600.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{309.0f, 0.0f}
                    }
            },
            //collage3_38
            new float[][][]{
                    new float[][]{
                            new float[]{301.0f, 343.0f},
                            new float[]{474.0f, 233.0f},
                            new float[]{473.0f, 31.0f},
                            new float[]{94.0f, 7.0f},
                            new float[]{167.0f, 265.0f},
                            new float[]{300.0f, 343.0f}
                    },
                    new float[][]{
                            new float[]{287.0f, 594.0f},
                            new float[]{297.0f, 346.0f},
                            new float[]{116.0f, 255.0f},
                            new float[]{12.0f, 251.0f},
                            new float[]{7.0f, 588.0f},
                            new float[]{286.0f, 593.0f}
                    },
                    new float[][]{
                            new float[]{590.0f, 587.0f},
                            new float[]{589.0f, 289.0f},
                            new float[]{435.0f, 270.0f},
                            new float[]{311.0f, 355.0f},
                            new float[]{307.0f, 579.0f},
                            new float[]{590.0f, 586.0f}
                    }
            },
            //collage3_39
            new float[][][]{
                    new float[][]{
                            new float[]{140.0f, 423.0f},
                            new float[]{340.0f, 258.0f},
                            new float[]{169.0f, 48.0f},
                            new float[]{7.0f, 177.0f},
                            new float[]{139.0f, 421.0f}
                    },
                    new float[][]{
                            new float[]{385.0f, 597.0f},
                            new float[]{550.0f, 451.0f},
                            new float[]{351.0f, 266.0f},
                            new float[]{153.0f, 446.0f},
                            new float[]{385.0f, 594.0f}
                    },
                    new float[][]{
                            new float[]{447.0f, 361.0f},
                            new float[]{595.0f, 110.0f},
                            new float[]{503.0f, 12.0f},
                            new float[]{257.0f, 131.0f},
                            new float[]{445.0f, 360.0f}
                    }
            },
            //collage3_40
            new float[][][]{
                    new float[][]{
                            new float[]{302.0f, 577.0f},
                            new float[]{292.0f, 253.0f},
                            new float[]{26.0f, 54.0f},
                            new float[]{8.0f, 577.0f},
                            new float[]{303.0f, 578.0f}
                    },
                    new float[][]{
                            new float[]{302.0f, 254.0f},
                            new float[]{534.0f, 34.0f},
                            new float[]{95.0f, 8.0f},
                            new float[]{158.0f, 141.0f},
                            new float[]{302.0f, 254.0f}
                    },
                    new float[][]{
                            new float[]{581.0f, 592.0f},
                            new float[]{588.0f, 132.0f},
                            new float[]{406.0f, 160.0f},
                            new float[]{304.0f, 249.0f},
                            new float[]{301.0f, 562.0f},
                            new float[]{583.0f, 594.0f}
                    }
            },
            //collage3_41
            new float[][][]{
                    new float[][]{
                            new float[]{211.0f, 587.0f},
                            new float[]{218.0f, 64.0f},
                            new float[]{7.0f, 52.0f},
                            new float[]{5.0f, 582.0f},
                            new float[]{211.0f, 589.0f}
                    },
                    new float[][]{
                            new float[]{379.0f, 585.0f},
                            new float[]{383.0f, 58.0f},
                            new float[]{217.0f, 58.0f},
                            new float[]{209.0f, 586.0f},
                            new float[]{380.0f, 589.0f}
                    },
                    new float[][]{
                            new float[]{593.0f, 587.0f},
                            new float[]{592.0f, 84.0f},
                            new float[]{392.0f, 77.0f},
                            new float[]{392.0f, 580.0f},
                            new float[]{592.0f, 587.0f}
                    }
            },
            //collage3_42
            new float[][][]{
                    new float[][]{
                            new float[]{260.0f, 260.0f},
                            new float[]{260.0f, 53.0f},
                            new float[]{38.0f, 58.0f},
                            new float[]{42.0f, 264.0f},
                            new float[]{262.0f, 259.0f}
                    },
                    new float[][]{
                            new float[]{566.0f, 261.0f},
                            new float[]{562.0f, 58.0f},
                            new float[]{352.0f, 56.0f},
                            new float[]{360.0f, 266.0f},
                            new float[]{566.0f, 261.0f}
                    },
                    new float[][]{
                            new float[]{579.0f, 539.0f},
                            new float[]{587.0f, 308.0f},
                            new float[]{13.0f, 305.0f},
                            new float[]{16.0f, 543.0f},
                            new float[]{580.0f, 538.0f}
                    }
            },
            //collage3_43
            new float[][][]{
                    new float[][]{
                            new float[]{438.0f, 196.0f},
                            new float[]{441.0f, 17.0f},
                            new float[]{157.0f, 14.0f},
                            new float[]{144.0f, 167.0f},
                            new float[]{224.0f, 191.0f},
                            new float[]{438.0f, 195.0f},
                    },
                    new float[][]{
                            new float[]{393.0f, 363.0f},
                            new float[]{487.0f, 320.0f},
                            new float[]{483.0f, 198.0f},
                            new float[]{240.0f, 202.0f},
                            new float[]{167.0f, 169.0f},
                            new float[]{103.0f, 169.0f},
                            new float[]{100.0f, 359.0f},
                            new float[]{224.0f, 361.0f},
                            new float[]{393.0f, 363.0f}
                    },
                    new float[][]{
                            new float[]{506.0f, 583.0f},
                            new float[]{503.0f, 362.0f},
                            new float[]{71.0f, 368.0f},
                            new float[]{79.0f, 583.0f},
                            new float[]{508.0f, 584.0f}
                    }
            },
            //collage3_44
            new float[][][]{
                    new float[][]{
                            new float[]{200.0f, 358.0f},
                            new float[]{204.0f, 207.0f},
                            new float[]{358.0f, 203.0f},
                            new float[]{357.0f, 16.0f},
                            new float[]{13.0f, 14.0f},
                            new float[]{11.0f, 357.0f},
                            new float[]{202.0f, 357.0f}
                    },
                    new float[][]{
                            new float[]{403.0f, 398.0f},
                            new float[]{401.0f, 201.0f},
                            new float[]{200.0f, 209.0f},
                            new float[]{199.0f, 403.0f},
                            new float[]{402.0f, 399.0f}
                    },
                    new float[][]{
                            new float[]{589.0f, 584.0f},
                            new float[]{592.0f, 251.0f},
                            new float[]{400.0f, 251.0f},
                            new float[]{394.0f, 398.0f},
                            new float[]{251.0f, 403.0f},
                            new float[]{247.0f, 584.0f},
                            new float[]{589.0f, 584.0f}
                    }
            },
            //collage3_45
            new float[][][]{
                    new float[][]{
                            new float[]{297.0f, 541.0f},
                            new float[]{294.0f, 492.0f},
                            new float[]{169.0f, 489.0f},
                            new float[]{151.0f, 483.0f},
                            new float[]{146.0f, 310.0f},
                            new float[]{6.0f, 319.0f},
                            new float[]{11.0f, 595.0f},
                            new float[]{298.0f, 543.0f}
                    },
                    new float[][]{
                            new float[]{425.0f, 487.0f},
                            new float[]{439.0f, 472.0f},
                            new float[]{439.0f, 205.0f},
                            new float[]{151.0f, 205.0f},
                            new float[]{154.0f, 479.0f},
                            new float[]{181.0f, 489.0f},
                            new float[]{423.0f, 488.0f}
                    },
                    new float[][]{
                            new float[]{593.0f, 593.0f},
                            new float[]{593.0f, 314.0f},
                            new float[]{443.0f, 305.0f},
                            new float[]{441.0f, 466.0f},
                            new float[]{433.0f, 482.0f},
                            new float[]{404.0f, 489.0f},
                            new float[]{299.0f, 494.0f},
                            new float[]{302.0f, 590.0f},
                            new float[]{593.0f, 593.0f}
                    }
            },
            //collage3_46
            new float[][][]{
                    new float[][]{
                            new float[]{216.0f, 223.0f},
                            new float[]{218.0f, 14.0f},
                            new float[]{11.0f, 15.0f},
                            new float[]{12.0f, 224.0f},
                            new float[]{216.0f, 223.0f}
                    },
                    new float[][]{
                            new float[]{399.0f, 401.0f},
                            new float[]{405.0f, 18.0f},
                            new float[]{222.0f, 18.0f},
                            new float[]{221.0f, 214.0f},
                            new float[]{12.0f, 226.0f},
                            new float[]{14.0f, 425.0f},
                            new float[]{401.0f, 401.0f}
                    },
                    new float[][]{
                            new float[]{584.0f, 591.0f},
                            new float[]{590.0f, 191.0f},
                            new float[]{410.0f, 189.0f},
                            new float[]{401.0f, 405.0f},
                            new float[]{174.0f, 410.0f},
                            new float[]{178.0f, 586.0f},
                            new float[]{584.0f, 589.0f}
                    }
            },
            //collage3_47
            new float[][][]{
                    new float[][]{
                            new float[]{399.0f, 175.0f},
                            new float[]{397.0f, 15.0f},
                            new float[]{200.0f, 22.0f},
                            new float[]{201.0f, 175.0f},
                            new float[]{400.0f, 176.0f}
                    },
                    new float[][]{
                            new float[]{589.0f, 378.0f},
                            new float[]{583.0f, 210.0f},
                            new float[]{17.0f, 218.0f},
                            new float[]{15.0f, 385.0f},
                            new float[]{589.0f, 380.0f}
                    },
                    new float[][]{
                            new float[]{390.0f, 583.0f},
                            new float[]{384.0f, 415.0f},
                            new float[]{214.0f, 413.0f},
                            new float[]{215.0f, 582.0f},
                            new float[]{388.0f, 584.0f}
                    }
            },
            //collage3_48
            new float[][][]{
                    new float[][]{
                            new float[]{581.0f, 217.0f},
                            new float[]{576.0f, 13.0f},
                            new float[]{20.0f, 21.0f},
                            new float[]{22.0f, 221.0f},
                            new float[]{580.0f, 217.0f}
                    },
                    new float[][]{
                            new float[]{572.0f, 419.0f},
                            new float[]{572.0f, 224.0f},
                            new float[]{28.0f, 221.0f},
                            new float[]{19.0f, 413.0f},
                            new float[]{570.0f, 419.0f}
                    },
                    new float[][]{
                            new float[]{563.0f, 585.0f},
                            new float[]{563.0f, 422.0f},
                            new float[]{50.0f, 417.0f},
                            new float[]{49.0f, 586.0f},
                            new float[]{562.0f, 585.0f}
                    }
            },
            //collage3_49
            new float[][][]{
                    new float[][]{
                            new float[]{203.0f, 358.0f},
                            new float[]{302.0f, 229.0f},
                            new float[]{296.0f, 13.0f},
                            new float[]{38.0f, 21.0f},
                            new float[]{53.0f, 361.0f},
                            new float[]{203.0f, 358.0f},
                    },
                    new float[][]{
                            new float[]{447.0f, 587.0f},
                            new float[]{282.0f, 254.0f},
                            new float[]{73.0f, 584.0f},
                            new float[]{447.0f, 587.0f}
                    },
                    new float[][]{
                            new float[]{395.0f, 445.0f},
                            new float[]{558.0f, 416.0f},
                            new float[]{427.0f, 66.0f},
                            new float[]{302.0f, 298.0f},
                            new float[]{395.0f, 445.0f}
                    }
            },
            //collage3_50
            new float[][][]{
                    new float[][]{
                            new float[]{177.0f, 299.0f},
                            new float[]{369.0f, 596.0f},
                            new float[]{5.0f, 588.0f},
                            new float[]{177.0f, 299.0f}
                    },
                    new float[][]{
                            new float[]{586.0f, 582.0f},
                            new float[]{585.0f, 322.0f},
                            new float[]{340.0f, 326.0f},
                            new float[]{341.0f, 584.0f},
                            new float[]{587.0f, 581.0f}
                    },
                    new float[][]{
                            new float[]{321.0f, 515.0f},
                            new float[]{350.0f, 322.0f},
                            new float[]{462.0f, 322.0f},
                            new float[]{463.0f, 178.0f},
                            new float[]{177.0f, 168.0f},
                            new float[]{169.0f, 308.0f},
                            new float[]{321.0f, 517.0f}
                    }
            },
            //collage3_51
            new float[][][]{
                    new float[][]{
                            new float[]{295.0f, 560.0f},
                            new float[]{294.0f, 328.0f},
                            new float[]{14.0f, 167.0f},
                            new float[]{15.0f, 554.0f},
                            new float[]{294.0f, 560.0f}
                    },
                    new float[][]{
                            new float[]{591.0f, 581.0f},
                            new float[]{588.0f, 211.0f},
                            new float[]{296.0f, 328.0f},
                            new float[]{302.0f, 576.0f},
                            new float[]{591.0f, 581.0f}
                    },
                    new float[][]{
                            new float[]{290.0f, 340.0f},
                            new float[]{570.0f, 52.0f},
                            new float[]{54.0f, 53.0f},
                            new float[]{290.0f, 340.0f}
                    }
            },
            //collage3_52
            new float[][][]{
                    new float[][]{
                            new float[]{371.0f, 582.0f},
                            new float[]{350.0f, 483.0f},
                            new float[]{246.0f, 480.0f},
                            new float[]{207.0f, 447.0f},
                            new float[]{184.0f, 397.0f},
                            new float[]{127.0f, 380.0f},
                            new float[]{16.0f, 417.0f},
                            new float[]{17.0f, 577.0f},
                            new float[]{371.0f, 581.0f}
                    },
                    new float[][]{
                            new float[]{463.0f, 482.0f},
                            new float[]{462.0f, 267.0f},
                            new float[]{416.0f, 212.0f},
                            new float[]{320.0f, 178.0f},
                            new float[]{159.0f, 351.0f},
                            new float[]{184.0f, 406.0f},
                            new float[]{208.0f, 449.0f},
                            new float[]{247.0f, 477.0f},
                            new float[]{464.0f, 481.0f}
                    },
                    new float[][]{
                            new float[]{541.0f, 366.0f},
                            new float[]{570.0f, 29.0f},
                            new float[]{340.0f, 27.0f},
                            new float[]{363.0f, 189.0f},
                            new float[]{436.0f, 224.0f},
                            new float[]{463.0f, 277.0f},
                            new float[]{465.0f, 361.0f},
                            new float[]{541.0f, 365.0f}
                    }
            },
            //collage3_53
            new float[][][]{
                    new float[][]{
                            new float[]{309.0f, 98.0f},
                            new float[]{35.0f, 13.0f},
                            new float[]{78.0f, 283.0f},
                            new float[]{310.0f, 98.0f}
                    },
                    new float[][]{
                            new float[]{475.0f, 309.0f},
                            new float[]{302.0f, 103.0f},
                            new float[]{87.0f, 287.0f},
                            new float[]{233.0f, 502.0f},
                            new float[]{475.0f, 309.0f}
                    },
                    new float[][]{
                            new float[]{564.0f, 594.0f},
                            new float[]{480.0f, 310.0f},
                            new float[]{232.0f, 499.0f},
                            new float[]{561.0f, 592.0f}
                    }
            },
            //collage3_54
            new float[][][]{
                    new float[][]{
                            new float[]{345.0f, 577.0f},
                            new float[]{159.0f, 173.0f},
                            new float[]{7.0f, 505.0f},
                            new float[]{28.0f, 572.0f},
                            new float[]{342.0f, 577.0f}
                    },
                    new float[][]{
                            new float[]{391.0f, 280.0f},
                            new float[]{425.0f, 30.0f},
                            new float[]{208.0f, 44.0f},
                            new float[]{203.0f, 271.0f},
                            new float[]{391.0f, 280.0f}
                    },
                    new float[][]{
                            new float[]{244.0f, 594.0f},
                            new float[]{466.0f, 101.0f},
                            new float[]{594.0f, 487.0f},
                            new float[]{433.0f, 582.0f},
                            new float[]{244.0f, 594.0f}
                    }
            },
            //collage3_55
            new float[][][]{
                    new float[][]{
                            new float[]{9.0f, 578.0f},
                            new float[]{298.0f, 291.0f},
                            new float[]{297.0f, 15.0f},
                            new float[]{13.0f, 46.0f},
                            new float[]{8.0f, 576.0f}
                    },
                    new float[][]{
                            new float[]{590.0f, 295.0f},
                            new float[]{583.0f, 13.0f},
                            new float[]{300.0f, 15.0f},
                            new float[]{300.0f, 299.0f},
                            new float[]{590.0f, 295.0f}
                    },
                    new float[][]{
                            new float[]{562.0f, 587.0f},
                            new float[]{579.0f, 302.0f},
                            new float[]{294.0f, 300.0f},
                            new float[]{99.0f, 488.0f},
                            new float[]{70.0f, 568.0f},
                            new float[]{112.0f, 587.0f},
                            new float[]{562.0f, 587.0f}
                    }
            },
            //collage3_56
            new float[][][]{
                    new float[][]{
                            new float[]{151.0f, 548.0f},
                            new float[]{206.0f, 435.0f},
                            new float[]{89.0f, 258.0f},
                            new float[]{7.0f, 270.0f},
                            new float[]{4.0f, 561.0f},
                            new float[]{152.0f, 547.0f}
                    },
                    new float[][]{
                            new float[]{550.0f, 591.0f},
                            new float[]{576.0f, 309.0f},
                            new float[]{205.0f, 435.0f},
                            new float[]{151.0f, 566.0f},
                            new float[]{154.0f, 588.0f},
                            new float[]{550.0f, 590.0f}
                    },
                    new float[][]{
                            new float[]{221.0f, 434.0f},
                            new float[]{389.0f, 345.0f},
                            new float[]{336.0f, 9.0f},
                            new float[]{79.0f, 17.0f},
                            new float[]{129.0f, 321.0f},
                            new float[]{220.0f, 432.0f}
                    }
            },
            //collage3_57
            new float[][][]{
                    new float[][]{
                            new float[]{300.0f, 300.0f},
                            new float[]{300.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 300.0f},
                            new float[]{300.0f, 300.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 300.0f},
                            new float[]{300.0f, 300.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 300.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{300.0f, 0.0f}
                    }
            },
            //collage3_58
            new float[][][]{
                    new float[][]{
                            new float[]{203.0f, 434.0f},
                            new float[]{203.0f, 10.0f},
                            new float[]{0.0f, 10.0f},
                            new float[]{0.0f, 436.0f},
                            new float[]{203.0f, 434.0f}
                    },
                    new float[][]{
                            new float[]{203.0f, 500.0f},
                            new float[]{203.0f, 77.0f},
                            new float[]{395.0f, 86.0f},
                            new float[]{395.0f, 503.0f},
                            new float[]{203.0f, 500.0f}
                    },
                    new float[][]{
                            new float[]{396.0f, 600.0f},
                            new float[]{396.0f, 162.0f},
                            new float[]{600.0f, 162.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{396.0f, 600.0f}
                    }
            },
            //collage3_59
            new float[][][]{
                    new float[][]{
                            new float[]{600.0f, 202.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{151.0f, 0.0f},
                            new float[]{151.0f, 202.0f},
                            new float[]{600.0f, 202.0f}
                    },
                    new float[][]{
                            new float[]{6.0f, 197.0f},
                            new float[]{568.0f, 204.0f},
                            new float[]{570.0f, 399.0f},
                            new float[]{13.0f, 392.0f},
                            new float[]{6.0f, 197.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 395.0f},
                            new float[]{435.0f, 395.0f},
                            new float[]{435.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 395.0f}
                    }
            },
            //collage3_60
            new float[][][]{
                    new float[][]{
                            new float[]{444.0f, 202.0f},
                            new float[]{444.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 202.0f},
                            new float[]{444.0f, 202.0f}
                    },
                    new float[][]{
                            new float[]{167.0f, 202.0f},
                            new float[]{600.0f, 202.0f},
                            new float[]{600.0f, 399.0f},
                            new float[]{162.0f, 399.0f},
                            new float[]{167.0f, 202.0f}
                    },
                    new float[][]{
                            new float[]{0.0f, 399.0f},
                            new float[]{441.0f, 399.0f},
                            new float[]{441.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 399.0f}
                    }
            },
            //collage3_61
            new float[][][]{
                    new float[][]{
                            new float[]{204.0f, 600.0f},
                            new float[]{204.0f, 170.0f},
                            new float[]{0.0f, 170.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{204.0f, 600.0f}
                    },
                    new float[][]{
                            new float[]{203.0f, 431.0f},
                            new float[]{203.0f, 0.0f},
                            new float[]{397.0f, 0.0f},
                            new float[]{397.0f, 444.0f},
                            new float[]{203.0f, 431.0f}
                    },
                    new float[][]{
                            new float[]{399.0f, 164.0f},
                            new float[]{600.0f, 164.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{399.0f, 600.0f},
                            new float[]{399.0f, 164.0f}
                    }
            },
            //collage3_62
            new float[][][]{
                    new float[][]{
                            new float[]{279.0f, 600.0f},
                            new float[]{279.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{279.0f, 600.0f}
                    },
                    new float[][]{
                            new float[]{279.0f, 336.0f},
                            new float[]{279.0f, 75.0f},
                            new float[]{508.0f, 70.0f},
                            new float[]{520.0f, 328.0f},
                            new float[]{279.0f, 336.0f}
                    },
                    new float[][]{
                            new float[]{352.0f, 336.0f},
                            new float[]{600.0f, 336.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{341.0f, 600.0f},
                            new float[]{352.0f, 336.0f}
                    }
            },
            //collage3_63
            new float[][][]{
                    new float[][]{
                            new float[]{324.0f, 250.0f},
                            new float[]{324.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 250.0f},
                            new float[]{324.0f, 250.0f}
                    },
                    new float[][]{
                            new float[]{322.0f, 247.0f},
                            new float[]{322.0f, 600.0f},
                            new float[]{105.0f, 600.0f},
                            new float[]{106.0f, 252.0f},
                            new float[]{322.0f, 247.0f}
                    },
                    new float[][]{
                            new float[]{327.0f, 600.0f},
                            new float[]{327.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{327.0f, 600.0f}
                    }
            },
            //collage3_64
            new float[][][]{
                    new float[][]{
                            new float[]{203.0f, 397.0f},
                            new float[]{203.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 397.0f},
                            new float[]{203.0f, 397.0f}
                    },
                    new float[][]{
                            new float[]{203.0f, 600.0f},
                            new float[]{203.0f, 0.0f},
                            new float[]{389.0f, 0.0f},
                            new float[]{389.0f, 600.0f},
                            new float[]{203.0f, 600.0f}
                    },
                    new float[][]{
                            new float[]{396.0f, 196.0f},
                            new float[]{600.0f, 196.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{398.0f, 600.0f},
                            new float[]{398.0f, 600.0f},
                            new float[]{396.0f, 196.0f}
                    }
            },
            //collage3_65
            new float[][][]{
                    new float[][]{
                            new float[]{280.0f, 274.0f},
                            new float[]{280.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 274.0f},
                            new float[]{280.0f, 274.0f},
                    },
                    new float[][]{
                            new float[]{301.0f, 268.0f},
                            new float[]{301.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 271.0f},
                            new float[]{301.0f, 268.0f}
                    },
                    new float[][]{
                            new float[]{505.0f, 268.0f},
                            new float[]{505.0f, 565.0f},
                            new float[]{82.0f, 565.0f},
                            new float[]{96.0f, 276.0f},
                            new float[]{505.0f, 268.0f}
                    }
            },
            //collage3_66
            new float[][][]{
                    new float[][]{
                            new float[]{600.0f, 243.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 243.0f},
                            new float[]{600.0f, 243.0f}
                    },
                    new float[][]{
                            new float[]{327.0f, 600.0f},
                            new float[]{327.0f, 385.0f},
                            new float[]{0.0f, 385.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{327.0f, 600.0f}
                    },
                    new float[][]{
                            new float[]{324.0f, 600.0f},
                            new float[]{324.0f, 244.0f},
                            new float[]{600.0f, 244.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{324.0f, 600.0f}
                    }
            },
            //collage3_67
            new float[][][]{
                    new float[][]{
                            new float[]{99.0f, 276.0f},
                            new float[]{99.0f, 0.0f},
                            new float[]{600.0f, 0.0f},
                            new float[]{600.0f, 271.0f},
                            new float[]{99.0f, 276.0f}
                    },
                    new float[][]{
                            new float[]{258.0f, 277.0f},
                            new float[]{258.0f, 508.0f},
                            new float[]{0.0f, 508.0f},
                            new float[]{0.0f, 277.0f},
                            new float[]{258.0f, 277.0f},
                    },
                    new float[][]{
                            new float[]{259.0f, 285.0f},
                            new float[]{600.0f, 285.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{258.0f, 600.0f},
                            new float[]{259.0f, 285.0f}
                    }
            },
            //collage3_68
            new float[][][]{
                    new float[][]{
                            new float[]{322.0f, 271.0f},
                            new float[]{322.0f, 0.0f},
                            new float[]{109.0f, 0.0f},
                            new float[]{120.0f, 273.0f},
                            new float[]{322.0f, 271.0f},
                    },
                    new float[][]{
                            new float[]{0.0f, 274.0f},
                            new float[]{328.0f, 274.0f},
                            new float[]{328.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 274.0f}
                    },
                    new float[][]{
                            new float[]{328.0f, 276.0f},
                            new float[]{600.0f, 276.0f},
                            new float[]{600.0f, 480.0f},
                            new float[]{325.0f, 480.0f},
                            new float[]{328.0f, 276.0f}
                    }
            },
            //collage3_69
            new float[][][]{
                    new float[][]{
                            new float[]{300.0f, 286.0f},
                            new float[]{577.0f, 157.0f},
                            new float[]{309.0f, 0.0f},
                            new float[]{16.0f, 163.0f},
                            new float[]{97.0f, 201.0f},
                            new float[]{300.0f, 286.0f},
                    },
                    new float[][]{
                            new float[]{298.0f, 288.0f},
                            new float[]{298.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{6.0f, 169.0f},
                            new float[]{78.0f, 192.0f},
                            new float[]{298.0f, 288.0f}
                    },
                    new float[][]{
                            new float[]{300.0f, 291.0f},
                            new float[]{300.0f, 600.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{594.0f, 159.0f},
                            new float[]{513.0f, 192.0f},
                            new float[]{300.0f, 291.0f}
                    }
            },
            //collage3_70
            new float[][][]{
                    new float[][]{
                            new float[]{225.0f, 580.0f},
                            new float[]{274.0f, 39.0f},
                            new float[]{66.0f, 21.0f},
                            new float[]{19.0f, 562.0f},
                            new float[]{225.0f, 580.0f}
                    },
                    new float[][]{
                            new float[]{269.0f, 371.0f},
                            new float[]{271.0f, 188.0f},
                            new float[]{576.0f, 189.0f},
                            new float[]{574.0f, 371.0f},
                            new float[]{269.0f, 371.0f}
                    },
                    new float[][]{
                            new float[]{267.0f, 389.0f},
                            new float[]{584.0f, 390.0f},
                            new float[]{584.0f, 575.0f},
                            new float[]{269.0f, 573.0f},
                            new float[]{267.0f, 389.0f}
                    }
            },
            //collage3_71
            new float[][][]{
                    new float[][]{
                            new float[]{442.0f, 291.0f},
                            new float[]{442.0f, 0.0f},
                            new float[]{174.0f, 0.0f},
                            new float[]{136.0f, 303.0f},
                            new float[]{442.0f, 291.0f},
                    },
                    new float[][]{
                            new float[]{0.0f, 300.0f},
                            new float[]{298.0f, 312.0f},
                            new float[]{274.0f, 600.0f},
                            new float[]{0.0f, 600.0f},
                            new float[]{0.0f, 300.0f},
                    },
                    new float[][]{
                            new float[]{307.0f, 310.0f},
                            new float[]{591.0f, 291.0f},
                            new float[]{600.0f, 600.0f},
                            new float[]{298.0f, 600.0f},
                            new float[]{307.0f, 310.0f}
                    }
            },
            //collage3_72
            new float[][][]{
                    new float[][]{
                            new float[]{358.0f, 439.0f},
                            new float[]{358.0f, 6.0f},
                            new float[]{5.0f, 5.0f},
                            new float[]{5.0f, 439.0f},
                            new float[]{358.0f, 439.0f}
                    },
                    new float[][]{
                            new float[]{590.0f, 461.0f},
                            new float[]{588.0f, 155.0f},
                            new float[]{380.0f, 156.0f},
                            new float[]{380.0f, 460.0f},
                            new float[]{589.0f, 460.0f}
                    },
                    new float[][]{
                            new float[]{402.0f, 590.0f},
                            new float[]{404.0f, 444.0f},
                            new float[]{247.0f, 442.0f},
                            new float[]{248.0f, 587.0f},
                            new float[]{403.0f, 587.0f}
                    }
            },
            //collage3_73
            new float[][][]{
                    new float[][]{
                            new float[]{261.0f, 205.0f},
                            new float[]{361.0f, 0.0f},
                            new float[]{0.0f, 0.0f},
                            new float[]{0.0f, 205.0f},
                            new float[]{261.0f, 205.0f},
                    },
                    new float[][]{
                            new float[]{245.0f, 443.0f},
                            new float[]{269.0f, 424.0f},
                            new float[]{292.0f, 406.0f},
                            new float[]{332.0f, 374.0f},
                            new float[]{376.0f, 329.0f},
                            new float[]{370.0f, 250.0f},
                            new float[]{333.0f, 221.0f},
                            new float[]{286.0f, 221.0f},
                            new float[]{116.0f, 221.0f},
                            new float[]{116.0f, 440.0f},
                            new float[]{245.0f, 443.0f}
                    },
                    new float[][]{
                            new float[]{481.0f, 592.0f},
                            new float[]{592.0f, 592.0f},
                            new float[]{592.0f, 339.0f},
                            new float[]{395.0f, 332.0f},
                            new float[]{339.0f, 377.0f},
                            new float[]{299.0f, 414.0f},
                            new float[]{264.0f, 457.0f},
                            new float[]{263.0f, 495.0f},
                            new float[]{263.0f, 600.0f},
                            new float[]{481.0f, 592.0f}
                    }
            },
            //collage3_74
            new float[][][]{
                    new float[][]{
                            new float[]{434.0f, 288.0f},
                            new float[]{434.0f, 28.0f},
                            new float[]{154.0f, 28.0f},
                            new float[]{154.0f, 287.0f},
                            new float[]{434.0f, 288.0f}
                    },
                    new float[][]{
                            new float[]{280.0f, 563.0f},
                            new float[]{280.0f, 313.0f},
                            new float[]{5.0f, 313.0f},
                            new float[]{5.0f, 563.0f},
                            new float[]{280.0f, 563.0f}
                    },
                    new float[][]{
                            new float[]{591.0f, 568.0f},
                            new float[]{591.0f, 308.0f},
                            new float[]{313.0f, 308.0f},
                            new float[]{313.0f, 568.0f},
                            new float[]{591.0f, 568.0f}
                    }
            }
    };

    /**
     * 锚点
     */
    public final float[][][] anchorPoints = {
            /*collage3_1-left*/new float[][]{
            new float[]{100.0f, 300.0f},
            /*collage3_1-center*/new float[]{300.0f, 300.0f},
            /*collage3_1-right*/new float[]{500.0f, 300.0f},
    },
            /*collage3_2*/new float[][]{
            new float[]{300.0f, 100.0f},
            new float[]{300.0f, 300.0f},
            new float[]{300.0f, 450.0f},
    },
            /*collage3_3*/new float[][]{
            new float[]{100.0f, 200.0f},
            new float[]{300.0f, 250.0f},
            new float[]{500.0f, 300.0f},
    },
            /*collage3_4*/new float[][]{
            new float[]{100.0f, 250.0f},
            new float[]{300.0f, 300.0f},
            new float[]{500.0f, 300.0f},
    },
            /*collage3_5*/new float[][]{
            new float[]{150.0f, 125.0f},
            new float[]{450.0f, 250.0f},
            new float[]{150.0f, 400.0f},
    },
            /*collage3_6*/new float[][]{
            new float[]{150.0f, 300.0f},
            new float[]{450.0f, 125.0f},
            new float[]{450.0f, 400.0f},
    },
            /*collage3_7*/new float[][]{
            new float[]{300.0f, 125.0f},
            new float[]{150.0f, 400.0f},
            new float[]{450.0f, 400.0f},
    },
            /*collage3_8*/new float[][]{
            new float[]{150.0f, 130.0f},
            new float[]{450.0f, 130.0f},
            new float[]{300.0f, 400.0f},
    },
            /*collage3_9*/new float[][]{
            new float[]{200.0f, 250.0f},
            new float[]{500.0f, 130.0f},
            new float[]{500.0f, 400.0f},
    },
            /*collage3_10*/new float[][]{
            new float[]{150.0f, 250.0f},
            new float[]{450.0f, 150.0f},
            new float[]{450.0f, 450.0f},
    },
            /*collage3_11*/new float[][]{
            new float[]{100.0f, 125.0f},
            new float[]{400.0f, 250.0f},
            new float[]{100.0f, 400.0f},
    },
            /*collage3_12*/new float[][]{
            new float[]{200.0f, 250.0f},
            new float[]{500.0f, 170.0f},
            new float[]{500.0f, 450.0f},
    },
            /*collage3_13*/new float[][]{
            new float[]{100.0f, 100.0f},
            new float[]{400.0f, 250.0f},
            new float[]{100.0f, 360.0f},
    },
            /*collage3_14*/new float[][]{
            new float[]{300.0f, 170.0f},
            new float[]{200.0f, 450.0f},
            new float[]{500.0f, 450.0f},
    },
            /*collage3_15*/new float[][]{
            new float[]{117.0f, 178.0f},
            new float[]{447.0f, 163.0f},
            new float[]{469.0f, 504.0f},
    },
            /*collage3_16*/new float[][]{
            new float[]{123.0f, 123.0f},
            new float[]{522.0f, 278.0f},
            new float[]{299.0f, 521.0f},
    },
            /*collage3_17*/new float[][]{
            new float[]{100.0f, 300.0f},
            new float[]{336.0f, 300.0f},
            new float[]{520.0f, 300.0f},
    },
            /*collage3_18*/new float[][]{
            new float[]{202.0f, 161.0f},
            new float[]{195.0f, 477.0f},
            new float[]{492.0f, 300.0f},
    },
            /*collage3_19*/new float[][]{
            new float[]{82.0f, 300.0f},
            new float[]{285.0f, 300.0f},
            new float[]{512.0f, 300.0f},
    },
            /*collage3_20*/new float[][]{
            new float[]{136.0f, 290.0f},
            new float[]{433.0f, 149.0f},
            new float[]{433.0f, 445.0f},
    },
            /*collage3_21*/new float[][]{
            new float[]{125.0f, 72.0f},
            new float[]{292.0f, 309.0f},
            new float[]{492.0f, 80.0f},
    },
            /*collage3_22*/new float[][]{
            new float[]{146.0f, 184.0f},
            new float[]{434.0f, 174.0f},
            new float[]{321.0f, 490.0f},
    },
            /*collage3_23*/new float[][]{
            new float[]{146.0f, 184.0f},
            new float[]{434.0f, 174.0f},
            new float[]{321.0f, 490.0f},
    },
            /*collage3_24*/new float[][]{
            new float[]{138.0f, 76.0f},
            new float[]{310.0f, 289.0f},
            new float[]{496.0f, 102.0f},
    },
            /*collage3_25*/new float[][]{
            new float[]{145.0f, 159.0f},
            new float[]{317.0f, 413.0f},
            new float[]{469.0f, 137.0f},
    },
            /*collage3_26*/new float[][]{
            new float[]{114.0f, 178.0f},
            new float[]{253.0f, 405.0f},
            new float[]{487.0f, 261.0f},
    },
            /*collage3_27*/new float[][]{
            new float[]{67.0f, 177.0f},
            new float[]{291.0f, 309.0f},
            new float[]{517.0f, 281.0f},
    },
            /*collage3_28*/new float[][]{
            new float[]{123.0f, 125.0f},
            new float[]{310.0f, 361.0f},
            new float[]{484.0f, 107.0f},
    },
            /*collage3_29*/new float[][]{
            new float[]{306.0f, 219.0f},
            new float[]{133.0f, 440.0f},
            new float[]{447.0f, 444.0f},
    },
            /*collage3_30*/new float[][]{
            new float[]{93.0f, 87.0f},
            new float[]{238.0f, 238.0f},
            new float[]{455.0f, 419.0f},
    },
            /*collage3_31*/new float[][]{
            new float[]{300.0f, 91.0f},
            new float[]{300.0f, 325.0f},
            new float[]{300.0f, 510.0f},
    },
            /*collage3_32*/new float[][]{
            new float[]{124.0f, 177.0f},
            new float[]{439.0f, 170.0f},
            new float[]{300.0f, 483.0f},
    },
            /*collage3_33*/new float[][]{
            new float[]{300.0f, 84.0f},
            new float[]{300.0f, 283.0f},
            new float[]{300.0f, 496.0f},
    },
            /*collage3_34*/new float[][]{
            new float[]{174.0f, 163.0f},
            new float[]{504.0f, 276.0f},
            new float[]{294.0f, 494.0f},
    },
            /*collage3_35*/new float[][]{
            new float[]{181.0f, 148.0f},
            new float[]{431.0f, 293.0f},
            new float[]{177.0f, 446.0f},
    },
            /*collage3_36*/new float[][]{
            new float[]{106.0f, 76.0f},
            new float[]{314.0f, 289.0f},
            new float[]{490.0f, 76.0f},
    },
            /*collage3_37*/new float[][]{
            new float[]{109.0f, 265.0f},
            new float[]{319.0f, 388.0f},
            new float[]{475.0f, 197.0f},
    },
            /*collage3_38*/new float[][]{
            new float[]{296.0f, 163.0f},
            new float[]{147.0f, 429.0f},
            new float[]{449.0f, 425.0f},
    },
            /*collage3_39*/new float[][]{
            new float[]{169.0f, 246.0f},
            new float[]{335.0f, 422.0f},
            new float[]{437.0f, 154.0f},
    },
            /*collage3_40*/new float[][]{
            new float[]{173.0f, 370.0f},
            new float[]{300.0f, 128.0f},
            new float[]{423.0f, 370.0f},
    },
            /*collage3_41*/new float[][]{
            new float[]{100.0f, 333.0f},
            new float[]{296.0f, 333.0f},
            new float[]{503.0f, 333.0f},
    },
            /*collage3_42*/new float[][]{
            new float[]{153.0f, 167.0f},
            new float[]{458.0f, 167.0f},
            new float[]{299.0f, 428.0f},
    },
            /*collage3_43*/new float[][]{
            new float[]{298.0f, 105.0f},
            new float[]{298.0f, 280.0f},
            new float[]{298.0f, 475.0f},
    },
            /*collage3_44*/new float[][]{
            new float[]{125.0f, 104.0f},
            new float[]{300.0f, 300.0f},
            new float[]{477.0f, 493.0f},
    },
            /*collage3_45*/new float[][]{
            new float[]{87.0f, 485.0f},
            new float[]{293.0f, 349.0f},
            new float[]{503.0f, 485.0f},
    },
            /*collage3_46*/new float[][]{
            new float[]{116.0f, 116.0f},
            new float[]{300.0f, 315.0f},
            new float[]{478.0f, 498.0f},
    },
            /*collage3_47*/new float[][]{
            new float[]{302.0f, 100.0f},
            new float[]{302.0f, 311.0f},
            new float[]{302.0f, 510.0f},
    },
            /*collage3_48*/new float[][]{
            new float[]{300.0f, 124.0f},
            new float[]{300.0f, 336.0f},
            new float[]{300.0f, 511.0f},
    },
            /*collage3_49*/new float[][]{
            new float[]{171.0f, 221.0f},
            new float[]{275.0f, 477.0f},
            new float[]{425.0f, 298.0f},
    },
            /*collage3_50*/new float[][]{
            new float[]{172.0f, 496.0f},
            new float[]{474.0f, 448.0f},
            new float[]{326.0f, 254.0f},
    },
            /*collage3_51*/new float[][]{
            new float[]{157.0f, 397.0f},
            new float[]{433.0f, 397.0f},
            new float[]{299.0f, 174.0f},
    },
            /*collage3_52*/new float[][]{
            new float[]{159.0f, 495.0f},
            new float[]{344.0f, 353.0f},
            new float[]{464.0f, 164.0f},
    },
            /*collage3_53*/new float[][]{
            new float[]{139.0f, 130.0f},
            new float[]{243.0f, 326.0f},
            new float[]{437.0f, 481.0f},
    },
            /*collage3_54*/new float[][]{
            new float[]{157.0f, 390.0f},
            new float[]{300.0f, 172.0f},
            new float[]{441.0f, 387.0f},
    },
            /*collage3_55*/new float[][]{
            new float[]{156.0f, 223.0f},
            new float[]{444.0f, 180.0f},
            new float[]{362.0f, 480.0f},
    },
            /*collage3_56*/new float[][]{
            new float[]{109.0f, 422.0f},
            new float[]{332.0f, 509.0f},
            new float[]{235.0f, 243.0f},
    },
            /*collage3_57*/new float[][]{
            new float[]{160.0f, 153.0f},
            new float[]{160.0f, 433.0f},
            new float[]{441.0f, 300.0f},
    },
            /*collage3_58*/new float[][]{
            new float[]{102.0f, 201.0f},
            new float[]{300.0f, 283.0f},
            new float[]{501.0f, 382.0f},
    },
            /*collage3_59*/new float[][]{
            new float[]{382.0f, 97.0f},
            new float[]{303.0f, 298.0f},
            new float[]{217.0f, 502.0f},
    },
            /*collage3_60*/new float[][]{
            new float[]{211.0f, 97.0f},
            new float[]{381.0f, 300.0f},
            new float[]{211.0f, 505.0f},
    },
            /*collage3_61*/new float[][]{
            new float[]{99.0f, 382.0f},
            new float[]{306.0f, 226.0f},
            new float[]{505.0f, 390.0f},
    },
            /*collage3_62*/new float[][]{
            new float[]{148.0f, 295.0f},
            new float[]{399.0f, 202.0f},
            new float[]{469.0f, 459.0f},
    },
            /*collage3_63*/new float[][]{
            new float[]{168.0f, 123.0f},
            new float[]{226.0f, 415.0f},
            new float[]{460.0f, 285.0f},
    },
            /*collage3_64*/new float[][]{
            new float[]{103.0f, 196.0f},
            new float[]{300.0f, 300.0f},
            new float[]{501.0f, 397.0f},
    },
            /*collage3_65*/new float[][]{
            new float[]{130.0f, 145.0f},
            new float[]{478.0f, 156.0f},
            new float[]{295.0f, 412.0f},
    },
            /*collage3_66*/new float[][]{
            new float[]{300.0f, 130.0f},
            new float[]{168.0f, 496.0f},
            new float[]{456.0f, 418.0f},
    },
            /*collage3_67*/new float[][]{
            new float[]{337.0f, 145.0f},
            new float[]{133.0f, 382.0f},
            new float[]{426.0f, 439.0f},
    },
            /*collage3_68*/new float[][]{
            new float[]{239.0f, 139.0f},
            new float[]{162.0f, 427.0f},
            new float[]{462.0f, 370.0f},
    },
            /*collage3_69*/new float[][]{
            new float[]{295.0f, 144.0f},
            new float[]{151.0f, 375.0f},
            new float[]{444.0f, 378.0f},
    },
            /*collage3_70*/new float[][]{
            new float[]{142.0f, 298.0f},
            new float[]{427.0f, 277.0f},
            new float[]{423.0f, 493.0f},
    },
            /*collage3_71*/new float[][]{
            new float[]{301.0f, 162.0f},
            new float[]{159.0f, 441.0f},
            new float[]{441.0f, 456.0f},
    },
            /*collage3_72*/new float[][]{
            new float[]{185.0f, 182.0f},
            new float[]{482.0f, 341.0f},
            new float[]{319.0f, 528.0f},
    },
            /*collage3_73*/new float[][]{
            new float[]{154.0f, 118.0f},
            new float[]{245.0f, 332.0f},
            new float[]{435.0f, 478.0f},
    },
            /*collage3_74*/new float[][]{
            new float[]{297.0f, 163.0f},
            new float[]{139.0f, 439.0f},
            new float[]{458.0f, 444.0f},
    },
    };

    /**
     * Returns the three region rings for a template drawable id. Each branch compares the id with
     * one R.drawable constant, and the first match returns the matching layoutPolygons entry, so a
     * lookup costs at most 74 int comparisons. Android gives distinct resources distinct ids, so
     * at most one branch can match. The result is the shared table entry itself, so a caller that
     * writes into it changes the geometry for every later lookup. An unknown id yields null, which
     * callers must handle.
     */
    public static float[][][] findLayoutPolygons(int drawableId) {
        // Branch order follows drawableIds, so the n-th test returns index n-1; keep both in step
        // when inserting a template.
        if (drawableId == R.drawable.collage3_1) {
            // Three vertical strips of equal width covering the full height: x 0–200, 200–400 and
            // 400–600. Each is a five-vertex rectangle whose last vertex repeats its first.
            return layoutPolygons[0];
        } else if (drawableId == R.drawable.collage3_2) {
            // Three full-width horizontal bands split at y 177 and y 355, giving heights of 177,
            // 178 and 245. Order runs top to bottom, and each ring repeats its first vertex.
            return layoutPolygons[1];
        } else if (drawableId == R.drawable.collage3_3) {
            // Same vertices as collage3_1: vertical thirds at x 200 and 400. Only the anchor
            // points for this template differ, so the two templates share a shape but not their
            // anchor positions.
            return layoutPolygons[2];
        } else if (drawableId == R.drawable.collage3_4) {
            // Again the vertical thirds of collage3_1, vertex for vertex. As with collage3_3, what
            // tells this template apart in this class is its anchor row.
            return layoutPolygons[3];
        } else if (drawableId == R.drawable.collage3_5) {
            // Split at x 300: the left half is cut at y 265 into a top-left box (0–300 by 0–265),
            // listed first, and a bottom-left box (0–300 by 265–600), listed third. The right
            // half, x 300–600 over the full height, is the second region.
            return layoutPolygons[4];
        } else if (drawableId == R.drawable.collage3_6) {
            // Mirror of collage3_5. The first region is the full-height left half (x 0–300). The
            // right half is split at y 265 into a top-right box (region 1) and a bottom-right box
            // (region 2).
            return layoutPolygons[5];
        } else if (drawableId == R.drawable.collage3_7) {
            // A full-width top band (y 0–265) comes first. Below it the area is split at x 300
            // into bottom-left (x 0–300) and bottom-right (x 300–600) boxes, each spanning y
            // 265–600.
            return layoutPolygons[6];
        } else if (drawableId == R.drawable.collage3_8) {
            // Two top boxes split at x 300 (x 0–300 and 300–600, both y 0–265) followed by one
            // full-width bottom band covering y 265–600.
            return layoutPolygons[7];
        } else if (drawableId == R.drawable.collage3_9) {
            // A wide left region (x 0–400, full height) and a narrow right column at x 400–600,
            // cut at y 265 into an upper box (region 1) and a lower box (region 2).
            return layoutPolygons[8];
        } else if (drawableId == R.drawable.collage3_10) {
            // Left half x 0–300 over the full height. The right half is cut at y 355 instead of
            // 265, so the upper-right box (0–355) is taller than the lower-right one (355–600).
            return layoutPolygons[9];
        } else if (drawableId == R.drawable.collage3_11) {
            // Narrow left column (x 0–200) cut at y 265 into a top box (region 0) and a bottom box
            // (region 2). The wide right region, x 200–600 over the full height, is listed between
            // them.
            return layoutPolygons[10];
        } else if (drawableId == R.drawable.collage3_12) {
            // Wide left region x 0–400 over the full height. The right column x 400–600 is cut at
            // y 355, so its upper box spans 355 units and its lower box 245.
            return layoutPolygons[11];
        } else if (drawableId == R.drawable.collage3_13) {
            // Like collage3_11, but the narrow left column is cut higher, at y 175: the top-left
            // box is 200 by 175 and the bottom-left box is 200 by 425. The right region again
            // spans x 200–600.
            return layoutPolygons[12];
        } else if (drawableId == R.drawable.collage3_14) {
            // Full-width top band y 0–355. The lower band y 355–600 is split at x 400 into a wider
            // left box (0–400) and a narrower right box (400–600).
            return layoutPolygons[13];
        } else if (drawableId == R.drawable.collage3_15) {
            // Irregular split. Region 0 is bounded on the right by a slanted edge from (234,0) to
            // (297,355) and below by an edge sagging to (0,402). Region 1 fills the upper right
            // from x 234 to 600 down to about y 401. Region 2 is a seven-vertex bottom band from y
            // ≈375–400 down to 600, and its ring repeats (0,400).
            return layoutPolygons[14];
        } else if (drawableId == R.drawable.collage3_16) {
            // Diagonal triangles. Region 0 is the half above the line from (600,0) to (0,600).
            // Regions 1 and 2 share the apex (297,300): region 1 is the right-hand triangle down
            // to (600,600), and region 2 is the bottom triangle with base (0,600)–(600,600). Each
            // ring has four entries, the last repeating the first.
            return layoutPolygons[15];
        } else if (drawableId == R.drawable.collage3_17) {
            // Three columns with bent dividers. Region 0 is bounded on the right by (199,0),
            // (233,297), (199,600). Region 1 is a seven-vertex ring between that bent edge and a
            // second one through (399,0), (436,295), (401,600). Region 2 lies beyond the second
            // bend out to x 600.
            return layoutPolygons[16];
        } else if (drawableId == R.drawable.collage3_18) {
            // Region 0 is a top-left quadrilateral with vertices (0,0), (399,0), (364,301),
            // (0,368). Region 2 is the right part beyond the bent edge through (399,0), (365,304),
            // (402,600), reaching x 600. Region 1 takes the lower-left area below the edge from
            // (0,366) to (364,301).
            return layoutPolygons[17];
        } else if (drawableId == R.drawable.collage3_19) {
            // Three slanted strips. Region 0 is left of the line from (202,0) to (148,600). Region
            // 1 lies between that line and the line from (371,0) to (431,600). Region 2 lies right
            // of the second line. Each is a closed five-entry ring.
            return layoutPolygons[18];
        } else if (drawableId == R.drawable.collage3_20) {
            // Region 0 is the left part, up to a near-vertical edge from (284,0) to (280,583). The
            // right side is split at y ≈292: region 1 is the upper-right box out to x 600. Region
            // 2 is the lower-right piece, whose six-entry ring runs down to (275,600).
            return layoutPolygons[19];
        } else if (drawableId == R.drawable.collage3_21) {
            // Region 1 is a central blob bounded on the left by an arc from (300,127) through
            // (130,265) and (128,336) to (299,472), and on the right by points out to (453,381).
            // Region 0 (14 entries) is the left area with that arc cut out of it. Region 2 (12
            // entries) is the right area around the blob's right side, out to x 600.
            return layoutPolygons[20];
        } else if (drawableId == R.drawable.collage3_22) {
            // Three pieces meeting near (304,352). Region 0 is the upper-left quadrilateral down
            // to (0,445). Region 1 is the upper-right one down to (600,388). Region 2 is a
            // six-entry bottom piece whose top edge runs from (0,441) through (310,355) to
            // (600,384).
            return layoutPolygons[21];
        } else if (drawableId == R.drawable.collage3_23) {
            // Vertex for vertex the same as collage3_22, and its anchor row below is also the
            // same. The two ids therefore resolve to equal geometry but to separate array objects.
            return layoutPolygons[22];
        } else if (drawableId == R.drawable.collage3_24) {
            // Region 1 is a central ten-entry diamond-like ring spanning x 158–458 and y 134–443,
            // with its widest points near (158,277) and (458,271). Region 0 is the left part, x 0
            // to about 311, with the diamond's left half notched out. Region 2 (11 entries) is the
            // right part with the diamond's right half notched out.
            return layoutPolygons[23];
        } else if (drawableId == R.drawable.collage3_25) {
            // Region 1 is a 14-entry central lobe that runs from (301,288) around a left arc to
            // (183,475), down to (321,600), and back up through (474,352) and (342,232). Region 0
            // is the upper-left area outside the lobe's left arc. Region 2 is the upper-right area
            // down to (600,478).
            return layoutPolygons[24];
        } else if (drawableId == R.drawable.collage3_26) {
            // Jagged outlines. Region 1 is a 32-entry central shape spanning x 102–443 and y
            // 236–568. Region 0 (22 entries) is the left area, from x 0 up to 346 at the top edge
            // and 251 at the bottom edge. Region 2 (21 entries) is the right area from (352,0) and
            // (250,600) out to x 600.
            return layoutPolygons[25];
        } else if (drawableId == R.drawable.collage3_27) {
            // Region 1 is a 13-entry rounded central shape spanning x 134–443 and y 164–465.
            // Region 0 is the left area from (352,0) at the top to (254,600) at the bottom, minus
            // that shape. Region 2 (11 entries) is the matching right area out to x 600.
            return layoutPolygons[26];
        } else if (drawableId == R.drawable.collage3_28) {
            // Region 1 is a 14-entry central shape spanning x 161–449 and y 200–508. Region 0 (16
            // entries) is the left area, whose border wiggles through (336,93) and (267,184)
            // before wrapping the shape. Region 2 (17 entries) takes the right area and follows
            // the same wiggle through (334,117) and (319,61).
            return layoutPolygons[27];
        } else if (drawableId == R.drawable.collage3_29) {
            // Region 0 is a wedge from the full top edge down to (292,423), bounded by (487,280)
            // on the right and (1,178) on the left. Region 1 is a lower-left quadrilateral from
            // (11,205) to (191,587). Region 2 is a lower-right quadrilateral from (593,178) and
            // (292,430) down to (600,600).
            return layoutPolygons[28];
        } else if (drawableId == R.drawable.collage3_30) {
            // Shapes that do not all meet. Region 0 is a small top-left quadrilateral up to about
            // (169,169). Region 1 is a tilted quadrilateral with corners (28,279), (302,16),
            // (472,182) and (191,444). Region 2 is a triangle with corners (600,54), (600,600) and
            // (125,524).
            return layoutPolygons[29];
        } else if (drawableId == R.drawable.collage3_31) {
            // Three wavy full-width bands. The first divider dips from y ≈200 at the sides to
            // about 234–235 near x 300. The second dips from about 398–400 to about 435–437 near x
            // 300. Regions run top to bottom, with 6, 7 and 6 entries.
            return layoutPolygons[30];
        } else if (drawableId == R.drawable.collage3_32) {
            // Close to collage3_22, with the meeting point near (302,366). Region 0 is upper-left
            // down to (0,403), region 1 is upper-right down to (600,400), and region 2 is the
            // bottom piece whose top edge runs through (0,402), (305,363) and (600,400).
            return layoutPolygons[31];
        } else if (drawableId == R.drawable.collage3_33) {
            // Three full-width bands with sloped dividers: the first from (0,147) to (600,204),
            // the second from (0,431) to (600,374). At x 300 the dividers sit at y 175.5 and
            // 402.5, so band heights there are 175.5, 227 and 197.5.
            return layoutPolygons[32];
        } else if (drawableId == R.drawable.collage3_34) {
            // The diagonal layout of collage3_16 with the shared apex moved to about (302,300) for
            // the right triangle and (301,301) for the bottom one. Region 0 is still the triangle
            // above the line from (600,0) to (0,600).
            return layoutPolygons[33];
        } else if (drawableId == R.drawable.collage3_35) {
            // Region 0 is the upper-left pentagon from (0,0) and (380,6) down to (262,301) and
            // (0,298). Region 1 is a five-corner right shape through (417,33), (600,262),
            // (535,547) and (345,440). Region 2 is the lower-left quadrilateral from y ≈299 down
            // to 600, reaching (437,600).
            return layoutPolygons[34];
        } else if (drawableId == R.drawable.collage3_36) {
            // Region 1 is a 15-entry central blob spanning x 156–465 and y 134–450, with its left
            // and right halves meeting the line x 309 at y 186 and y 450. Region 0 is the left
            // half (x 0–309) with the blob's left part notched out. Region 2 is the right half
            // with its right part notched out.
            return layoutPolygons[35];
        } else if (drawableId == R.drawable.collage3_37) {
            // Region 1 is a nine-entry slanted band from (270,197) and (309,231) down to
            // (151,552), then across to (523,481). Region 0 is the left half up to x 309 around
            // it. Region 2 is the right half, whose edge follows the band through (528,462) and
            // (501,490).
            return layoutPolygons[36];
        } else if (drawableId == R.drawable.collage3_38) {
            // Three pentagon-like shapes inset from the edges. Region 0 is the top shape from
            // (94,7) to (474,233) and down to about (300,343). Region 1 is the lower-left shape
            // from x 7 to 297. Region 2 is the lower-right shape from x 307 to 590.
            return layoutPolygons[37];
        } else if (drawableId == R.drawable.collage3_39) {
            // Three tilted quadrilaterals. Region 0 is upper-left with corners near (7,177),
            // (169,48), (340,258) and (140,423). Region 1 is at the bottom, from (153,446) to
            // (550,451) and down to y ≈597. Region 2 is upper-right, from (257,131) to (595,110)
            // and down to (447,361).
            return layoutPolygons[38];
        } else if (drawableId == R.drawable.collage3_40) {
            // Region 0 is the left shape from x 8 to about 302, spanning y 54–578. Region 1 is the
            // top shape from (95,8) and (534,34) narrowing to (302,254). Region 2 is the right
            // shape from x 301 to 588 with a slanted top edge from (304,249) to (588,132).
            return layoutPolygons[39];
        } else if (drawableId == R.drawable.collage3_41) {
            // Three near-rectangular columns leaving bands at the top and bottom edges: x 5–218,
            // 209–383 and 392–593. Their tops sit at y 52–84 and their bottoms around 580–589.
            return layoutPolygons[40];
        } else if (drawableId == R.drawable.collage3_42) {
            // Two upper boxes (x 38–262 and 352–566, both about y 53–266) above one wide bottom
            // box spanning x 13–587 and y 305–543. Gaps separate all three.
            return layoutPolygons[41];
        } else if (drawableId == R.drawable.collage3_43) {
            // Three stacked regions. The top spans x 144–441 and y 14–196. The middle is a
            // nine-entry ring spanning x 100–487 and y 169–363, whose top edge steps through
            // (167,169) and (240,202). The bottom spans x 71–508 and y 362–584.
            return layoutPolygons[42];
        } else if (drawableId == R.drawable.collage3_44) {
            // A diagonal of three pieces. Region 0 is a seven-entry L shape in the top-left (x
            // 11–358, y 14–358) with its lower-right corner cut out. Region 1 is a square of about
            // x 199–403 by y 201–403. Region 2 is a bottom-right L shape (x 247–592, y 251–584).
            return layoutPolygons[43];
        } else if (drawableId == R.drawable.collage3_45) {
            // Region 1 is a seven-entry central box spanning x 151–439 and y 205–489 with clipped
            // lower corners. Region 0 (8 entries) is the lower-left piece from x 6 to 298 and y
            // 310 to 595. Region 2 (9 entries) is the lower-right piece from x 299 to 593.
            return layoutPolygons[44];
        } else if (drawableId == R.drawable.collage3_46) {
            // Region 0 is a top-left square of x 11–218 by y 14–224. Region 1 is a seven-entry L
            // shape wrapping it, out to (405,18) and down to (14,425). Region 2 is a bottom-right
            // L shape spanning x 174–590 and y 189–591.
            return layoutPolygons[45];
        } else if (drawableId == R.drawable.collage3_47) {
            // Three stacked boxes. The narrow top box spans x 200–400 and y 15–176. The wide
            // middle box spans x 15–589 and y 210–385. The narrow bottom box spans x 214–390 and y
            // 413–584.
            return layoutPolygons[46];
        } else if (drawableId == R.drawable.collage3_48) {
            // Three stacked wide bands, each spanning about x 19–581. They run roughly y 13–221,
            // 221–419 and 417–586, so the lower two touch or slightly overlap at the seams.
            return layoutPolygons[47];
        } else if (drawableId == R.drawable.collage3_49) {
            // Region 0 is an upper-left pentagon up to (296,13) and down to (53,361). Region 1 is
            // a bottom triangle with corners (73,584), (282,254) and (447,587). Region 2 is a
            // right-hand quadrilateral through (302,298), (427,66), (558,416) and (395,445).
            return layoutPolygons[48];
        } else if (drawableId == R.drawable.collage3_50) {
            // Region 0 is a lower-left triangle with corners (5,588), (177,299) and (369,596).
            // Region 1 is a lower-right box spanning x 340–587 and y 322–584. Region 2 is a
            // seven-entry upper shape from (177,168) to (463,178) that reaches down to (321,515).
            return layoutPolygons[49];
        } else if (drawableId == R.drawable.collage3_51) {
            // Region 0 is the left shape from x 14 to 295, with a sloped top from (14,167) to
            // (294,328). Region 1 is the right shape from (296,328) up to (588,211) and down to y
            // ≈581. Region 2 is a downward-pointing triangle with corners (54,53), (570,52) and
            // (290,340).
            return layoutPolygons[50];
        } else if (drawableId == R.drawable.collage3_52) {
            // Region 0 (9 entries) is the bottom-left piece spanning x 16–371 and y 380–582.
            // Region 1 (9 entries) is a middle piece spanning x 159–464 and y 178–482. Region 2 (8
            // entries) is an upper-right piece spanning x 340–570 and y 27–366.
            return layoutPolygons[51];
        } else if (drawableId == R.drawable.collage3_53) {
            // Pieces along the main diagonal. Region 0 is a top-left triangle through (35,13),
            // (309,98) and (78,283). Region 1 is a quadrilateral through (302,103), (475,309),
            // (233,502) and (87,287). Region 2 is a bottom-right triangle through (480,310),
            // (564,594) and (232,499).
            return layoutPolygons[52];
        } else if (drawableId == R.drawable.collage3_54) {
            // Region 0 is a lower-left shape through (159,173), (345,577), (28,572) and (7,505).
            // Region 1 is a top quadrilateral spanning x 203–425 and y 30–280. Region 2 is a
            // lower-right quadrilateral through (466,101), (594,487), (433,582) and (244,594).
            return layoutPolygons[53];
        } else if (drawableId == R.drawable.collage3_55) {
            // Region 0 is the left shape from x 8 to 298, with a diagonal edge from (298,291) to
            // (9,578). Region 1 is the top-right box spanning x 300–590 and y 13–299. Region 2 is
            // a seven-entry bottom piece from (294,300) and (579,302) down to y 587.
            return layoutPolygons[54];
        } else if (drawableId == R.drawable.collage3_56) {
            // Region 0 is a six-entry lower-left piece spanning x 4–206 and y 258–561. Region 1 is
            // a lower-right piece spanning x 151–576 and y 309–591. Region 2 is a top piece
            // spanning x 79–389 and y 9–434.
            return layoutPolygons[55];
        } else if (drawableId == R.drawable.collage3_57) {
            // Square split. Region 0 is the top-left quarter (x 0–300, y 0–300), listed from
            // corner (300,300). Region 1 is the bottom-left quarter (y 300–600). Region 2 is the
            // full-height right half (x 300–600).
            return layoutPolygons[56];
        } else if (drawableId == R.drawable.collage3_58) {
            // Three staggered columns: x 0–203 over y 10–436, x 203–395 over y 77–503, and x
            // 396–600 over y 162–600. Each column starts lower than the one before it.
            return layoutPolygons[57];
        } else if (drawableId == R.drawable.collage3_59) {
            // Three staggered rows: x 151–600 over y 0–202, x 6–570 over y 197–399, and x 0–435
            // over y 395–600. The rows overlap by a few units at their seams.
            return layoutPolygons[58];
        } else if (drawableId == R.drawable.collage3_60) {
            // Three rows offset alternately: x 0–444 over y 0–202, x 162–600 over y 202–399, and x
            // 0–441 over y 399–600. The middle row is shifted right and the outer rows left.
            return layoutPolygons[59];
        } else if (drawableId == R.drawable.collage3_61) {
            // Three columns: x 0–204 over y 170–600, a middle column x 203–397 from the top down
            // to y 431–444 (sloped bottom edge), and x 399–600 over y 164–600.
            return layoutPolygons[60];
        } else if (drawableId == R.drawable.collage3_62) {
            // Region 0 is the full-height left part, x 0–279. Region 1 is an upper box spanning x
            // 279–520 and y 70–336. Region 2 is a lower box spanning x 341–600 and y 336–600.
            return layoutPolygons[61];
        } else if (drawableId == R.drawable.collage3_63) {
            // Region 0 is a top-left box spanning x 0–324 and y 0–250. Region 1 is a box below it
            // spanning x 105–322 and y 247–600. Region 2 is the full-height right part spanning x
            // 327–600.
            return layoutPolygons[62];
        } else if (drawableId == R.drawable.collage3_64) {
            // Region 0 spans x 0–203 and y 0–397. Region 1 is a full-height middle column spanning
            // x 203–389. Region 2 spans x 396–600 and y 196–600; its six-entry ring lists
            // (398,600) twice in a row, which adds a zero-length edge.
            return layoutPolygons[63];
        } else if (drawableId == R.drawable.collage3_65) {
            // Two top boxes, x 0–280 over y 0–274 and x 301–600 over y 0–271. They sit above an
            // inset bottom region spanning x 82–505 and y 268–565.
            return layoutPolygons[64];
        } else if (drawableId == R.drawable.collage3_66) {
            // Region 0 is a full-width top band, y 0–243. Region 1 is a bottom-left box spanning x
            // 0–327 and y 385–600. Region 2 is a right box spanning x 324–600 and y 244–600.
            return layoutPolygons[65];
        } else if (drawableId == R.drawable.collage3_67) {
            // Region 0 is a top box spanning x 99–600 and y 0–276. Region 1 is a left box spanning
            // x 0–258 and y 277–508. Region 2 is a bottom-right box spanning x 258–600 and y
            // 285–600.
            return layoutPolygons[66];
        } else if (drawableId == R.drawable.collage3_68) {
            // Region 0 is a top box spanning x 109–322 and y 0–273. Region 1 is a bottom-left box
            // spanning x 0–328 and y 274–600. Region 2 is a right box spanning x 325–600 and y
            // 276–480.
            return layoutPolygons[67];
        } else if (drawableId == R.drawable.collage3_69) {
            // Region 0 is a top kite with corners (309,0), (577,157), (300,286) and (16,163), plus
            // an extra vertex at (97,201). Regions 1 and 2 are the lower halves split at x
            // ≈298–300, running from y ≈160–290 down to 600.
            return layoutPolygons[68];
        } else if (drawableId == R.drawable.collage3_70) {
            // Region 0 is a tall tilted quadrilateral spanning x 19–274 and y 21–580. Two boxes
            // sit to its right: x 269–576 over y 188–371, and x 267–584 over y 389–575.
            return layoutPolygons[69];
        } else if (drawableId == R.drawable.collage3_71) {
            // Region 0 is a top quadrilateral spanning x 136–442 and y 0–303. Below it, region 1
            // spans x 0–298 over y 300–600, and region 2 spans x 298–600 over y 291–600.
            return layoutPolygons[70];
        } else if (drawableId == R.drawable.collage3_72) {
            // Region 0 is a large box spanning x 5–358 and y 5–439. Region 1 is a right box
            // spanning x 380–590 and y 155–461. Region 2 is a small bottom box spanning x 247–404
            // and y 442–590.
            return layoutPolygons[71];
        } else if (drawableId == R.drawable.collage3_73) {
            // Region 0 is a top-left quadrilateral spanning x 0–361 and y 0–205. Region 1 is an
            // 11-entry middle shape spanning x 116–376 and y 221–443, with a rounded right side
            // through (376,329). Region 2 is a ten-entry bottom-right shape spanning x 263–592 and
            // y 332–600.
            return layoutPolygons[72];
        } else if (drawableId == R.drawable.collage3_74) {
            // Three boxes: a top one spanning x 154–434 and y 28–288, and two lower ones spanning
            // x 5–280 and x 313–591, each over about y 308–568.
            return layoutPolygons[73];
        } else {
            // Reached for any id outside the 74 template drawables, such as 0 or the id of an
            // unrelated resource. No exception is thrown, so the caller must test for null before
            // indexing.
            return null;
        }
    }

    /**
     * Returns the three anchor points for a template id, through an if-else chain that mirrors
     * findLayoutPolygons. It reads the instance field anchorPoints, so it needs a FrameTemplates
     * object. Anchor i uses the same coordinates as region i of the layout, and the result is the
     * stored row itself, so edits to it persist. An unknown id returns null.
     */
    public final float[][] findAnchorPoints(int drawableId) {
        // Tests the same ids in the same order as findLayoutPolygons, so a given id selects the
        // same index in both tables.
        if (drawableId == R.drawable.collage3_1) {
            // Anchors sit at mid-height (y 300) and at the x midpoint of each strip: 100 is the
            // middle of 0–200, 300 of 200–400, and 500 of 400–600.
            return anchorPoints[0];
        } else if (drawableId == R.drawable.collage3_2) {
            // Anchors at x 300 with y 100, 300 and 450. These fall in the bands 0–177, 177–355 and
            // 355–600 respectively; only 450 is near its band's midpoint of 477.5.
            return anchorPoints[1];
        } else if (drawableId == R.drawable.collage3_3) {
            // The strips are the same as collage3_1, but the anchor heights step down: (100,200),
            // (300,250), (500,300). The x values remain the centers of the three strips.
            return anchorPoints[2];
        } else if (drawableId == R.drawable.collage3_4) {
            // Anchors (100,250), (300,300), (500,300). They differ from collage3_3 only in the
            // first point's y, and each still lies in its strip.
            return anchorPoints[3];
        } else if (drawableId == R.drawable.collage3_5) {
            // (150,125) lies in the top-left box (0–300 by 0–265), (450,250) in the right half,
            // and (150,400) in the bottom-left box, matching region order.
            return anchorPoints[4];
        } else if (drawableId == R.drawable.collage3_6) {
            // (150,300) lies in the left half, (450,125) in the top-right box above y 265, and
            // (450,400) in the bottom-right box below it.
            return anchorPoints[5];
        } else if (drawableId == R.drawable.collage3_7) {
            // (300,125) lies in the top band above y 265. (150,400) and (450,400) lie in the
            // bottom-left and bottom-right boxes on either side of x 300.
            return anchorPoints[6];
        } else if (drawableId == R.drawable.collage3_8) {
            // (150,130) and (450,130) lie in the two top boxes on either side of x 300. (300,400)
            // lies in the bottom band below y 265.
            return anchorPoints[7];
        } else if (drawableId == R.drawable.collage3_9) {
            // (200,250) lies at the x center of the left region (0–400). (500,130) and (500,400)
            // lie at the center of the right column (400–600), above and below y 265.
            return anchorPoints[8];
        } else if (drawableId == R.drawable.collage3_10) {
            // (150,250) lies in the left half. (450,150) lies in the upper-right box (y 0–355),
            // and (450,450) in the lower-right box (y 355–600).
            return anchorPoints[9];
        } else if (drawableId == R.drawable.collage3_11) {
            // (100,125) and (100,400) lie in the narrow left column above and below y 265.
            // (400,250) lies at the x center of the right region (200–600).
            return anchorPoints[10];
        } else if (drawableId == R.drawable.collage3_12) {
            // (200,250) lies in the left region. (500,170) lies in the upper-right box above y
            // 355, and (500,450) in the lower box below it.
            return anchorPoints[11];
        } else if (drawableId == R.drawable.collage3_13) {
            // (100,100) lies in the top-left box above y 175, (400,250) in the right region, and
            // (100,360) in the bottom-left box below y 175.
            return anchorPoints[12];
        } else if (drawableId == R.drawable.collage3_14) {
            // (300,170) lies in the top band above y 355. (200,450) and (500,450) lie in the lower
            // boxes on either side of x 400.
            return anchorPoints[13];
        } else if (drawableId == R.drawable.collage3_15) {
            // Worked check for (117,178): region 0's right edge runs from (234,0) to (297,355),
            // which at y 178 is x ≈234 + 63·178/355 ≈ 266, so x 117 is inside. (447,163) lies
            // right of that edge, and (469,504) lies below the bottom band's top edge at about y
            // 385.
            return anchorPoints[14];
        } else if (drawableId == R.drawable.collage3_16) {
            // (123,123) is in the upper triangle, since 123 + 123 = 246 < 600. For (299,521): the
            // bottom triangle's edges at y 521 run from x ≈78 to ≈520, so it is inside. (522,278)
            // is right of the edge from (600,0) to (297,300), which sits at x ≈319 there.
            return anchorPoints[15];
        } else if (drawableId == R.drawable.collage3_17) {
            // All anchors at y 300, where the bent dividers reach their outermost points, about x
            // 233 and 436. So x 100 falls left of the first bend, 336 between the bends, and 520
            // beyond the second.
            return anchorPoints[16];
        } else if (drawableId == R.drawable.collage3_18) {
            // (202,161) lies in the top-left quadrilateral. (195,477) lies below the edge from
            // (0,368) to (364,301), which at x 195 is about y 332. (492,300) lies right of the
            // bent line through x 365–402.
            return anchorPoints[17];
        } else if (drawableId == R.drawable.collage3_19) {
            // At y 300 the dividers sit at x 202 − 54·0.5 = 175 and 371 + 60·0.5 = 401. So
            // (82,300) is in strip 0, (285,300) in strip 1 and (512,300) in strip 2.
            return anchorPoints[18];
        } else if (drawableId == R.drawable.collage3_20) {
            // (136,290) lies in the left region, which ends near x 280. (433,149) is above the
            // divider at y ≈292 and (433,445) is below it, giving the top-right and bottom-right
            // regions.
            return anchorPoints[19];
        } else if (drawableId == R.drawable.collage3_21) {
            // (125,72) lies in the left area above the arc's top at y 127. For (292,309): the
            // arc's left side is near x 129 there, and the right side between (373,281) and
            // (453,381) is near x 395, so it falls in the blob. (492,80) lies in the right area.
            return anchorPoints[20];
        } else if (drawableId == R.drawable.collage3_22) {
            // (146,184) lies in the upper-left piece, (434,174) in the upper-right piece, and
            // (321,490) in the bottom piece below the meeting point near (304,352).
            return anchorPoints[21];
        } else if (drawableId == R.drawable.collage3_23) {
            // Same three points as collage3_22, matching its identical polygons.
            return anchorPoints[22];
        } else if (drawableId == R.drawable.collage3_24) {
            // (138,76) lies in the left part above the diamond's top at y 134. (310,289) lies near
            // the diamond's center, between x 158 and 458. (496,102) lies in the right part.
            return anchorPoints[23];
        } else if (drawableId == R.drawable.collage3_25) {
            // (145,159) lies in the upper-left area above the lobe's arc. (317,413) lies inside
            // the central lobe's span. (469,137) lies in the upper-right area above the lobe's top
            // near y 226.
            return anchorPoints[24];
        } else if (drawableId == R.drawable.collage3_26) {
            // (114,178) lies in the left area above the jagged edge. (253,405) lies within the
            // central shape's span of x 102–443. (487,261) lies in the right area beyond its
            // rightmost point at x 443.
            return anchorPoints[25];
        } else if (drawableId == R.drawable.collage3_27) {
            // (67,177) lies in the left area, (291,309) within the central shape's span of x
            // 134–443 and y 164–465, and (517,281) in the right area beyond x 443.
            return anchorPoints[26];
        } else if (drawableId == R.drawable.collage3_28) {
            // (123,125) lies in the left area, (310,361) within the central shape's span of x
            // 161–449, and (484,107) in the upper-right area.
            return anchorPoints[27];
        } else if (drawableId == R.drawable.collage3_29) {
            // (306,219) lies inside the top wedge: near x 306 its lower boundary between (292,423)
            // and (487,280) is about y 413. (133,440) lies in the lower-left quadrilateral, and
            // (447,444) in the lower-right one.
            return anchorPoints[28];
        } else if (drawableId == R.drawable.collage3_30) {
            // (93,87) lies in the small top-left quadrilateral. (238,238) lies near the tilted
            // quadrilateral's middle, where the midpoint of corners (191,444) and (302,16) is
            // (246.5,230). (455,419) lies in the bottom-right triangle.
            return anchorPoints[29];
        } else if (drawableId == R.drawable.collage3_31) {
            // All at x 300, which is near where both wavy dividers dip lowest, around y 234 and
            // 436. So y 91 falls in the top band, 325 in the middle band and 510 in the bottom
            // band.
            return anchorPoints[30];
        } else if (drawableId == R.drawable.collage3_32) {
            // (124,177) lies in the upper-left piece, (439,170) in the upper-right piece, and
            // (300,483) in the bottom piece below the meeting point near (302,366).
            return anchorPoints[31];
        } else if (drawableId == R.drawable.collage3_33) {
            // With dividers at y 175.5 and 402.5 for x 300 (see the polygons), y 84 falls in the
            // top band, 283 in the middle band and 496 in the bottom band.
            return anchorPoints[32];
        } else if (drawableId == R.drawable.collage3_34) {
            // (174,163) lies in the upper triangle, since 174 + 163 = 337 < 600. (504,276) lies in
            // the right triangle, and (294,494) in the bottom triangle under the apex near
            // (301,301).
            return anchorPoints[33];
        } else if (drawableId == R.drawable.collage3_35) {
            // (181,148) lies in the upper-left pentagon, (431,293) in the right shape, and
            // (177,446) in the lower-left quadrilateral below y ≈299.
            return anchorPoints[34];
        } else if (drawableId == R.drawable.collage3_36) {
            // (106,76) and (490,76) lie in the left and right halves above the blob's top at y
            // 134. (314,289) lies within the blob's span of x 156–465.
            return anchorPoints[35];
        } else if (drawableId == R.drawable.collage3_37) {
            // (109,265) lies in the left area, left of the band. (319,388) lies within the slanted
            // band. (475,197) lies in the right area above the band's right end.
            return anchorPoints[36];
        } else if (drawableId == R.drawable.collage3_38) {
            // (296,163) lies in the top shape, (147,429) in the lower-left shape, and (449,425) in
            // the lower-right shape.
            return anchorPoints[37];
        } else if (drawableId == R.drawable.collage3_39) {
            // (169,246) lies in the upper-left quadrilateral, (335,422) in the bottom one, and
            // (437,154) in the upper-right one.
            return anchorPoints[38];
        } else if (drawableId == R.drawable.collage3_40) {
            // (173,370) lies in the left shape. (300,128) lies in the top shape above its point at
            // (302,254). (423,370) lies in the right shape.
            return anchorPoints[39];
        } else if (drawableId == R.drawable.collage3_41) {
            // All at y 333. x 100 lies in column 0 (x 5–218), 296 in column 1 (209–383) and 503 in
            // column 2 (392–593).
            return anchorPoints[40];
        } else if (drawableId == R.drawable.collage3_42) {
            // (153,167) and (458,167) lie in the two upper boxes. (299,428) lies in the bottom
            // box, which spans y 305–543.
            return anchorPoints[41];
        } else if (drawableId == R.drawable.collage3_43) {
            // All at x 298. y 105 lies in the top region (14–196), 280 in the middle (169–363) and
            // 475 in the bottom (362–584).
            return anchorPoints[42];
        } else if (drawableId == R.drawable.collage3_44) {
            // Points on the diagonal: (125,104) lies in the top-left L shape, (300,300) in the
            // middle square, and (477,493) in the bottom-right L shape.
            return anchorPoints[43];
        } else if (drawableId == R.drawable.collage3_45) {
            // (87,485) lies in the lower-left piece, (293,349) in the central box (x 151–439, y
            // 205–489), and (503,485) in the lower-right piece.
            return anchorPoints[44];
        } else if (drawableId == R.drawable.collage3_46) {
            // (116,116) lies in the top-left square, (300,315) in the column part of the L shape
            // (x 222–405), and (478,498) in the bottom-right L shape.
            return anchorPoints[45];
        } else if (drawableId == R.drawable.collage3_47) {
            // All at x 302. y 100 lies in the top box (15–176), 311 in the wide middle box
            // (210–385) and 510 in the bottom box (413–584).
            return anchorPoints[46];
        } else if (drawableId == R.drawable.collage3_48) {
            // All at x 300. y 124 lies in the top band (about 13–221), 336 in the middle band
            // (221–419) and 511 in the bottom band (417–586).
            return anchorPoints[47];
        } else if (drawableId == R.drawable.collage3_49) {
            // (171,221) lies in the upper-left pentagon, (275,477) in the bottom triangle below
            // its apex at (282,254), and (425,298) in the right quadrilateral.
            return anchorPoints[48];
        } else if (drawableId == R.drawable.collage3_50) {
            // (172,496) lies in the lower-left triangle, (474,448) in the lower-right box (x
            // 340–587, y 322–584), and (326,254) in the upper shape.
            return anchorPoints[49];
        } else if (drawableId == R.drawable.collage3_51) {
            // (157,397) and (433,397) lie in the left and right shapes on either side of x ≈295.
            // (299,174) lies in the top triangle above its lower point at (290,340).
            return anchorPoints[50];
        } else if (drawableId == R.drawable.collage3_52) {
            // (159,495) lies in the bottom-left piece (y 380–582), (344,353) in the middle piece,
            // and (464,164) in the upper-right piece.
            return anchorPoints[51];
        } else if (drawableId == R.drawable.collage3_53) {
            // Points along the diagonal: (139,130) lies in the top-left triangle, (243,326) in the
            // middle quadrilateral, and (437,481) in the bottom-right triangle.
            return anchorPoints[52];
        } else if (drawableId == R.drawable.collage3_54) {
            // (157,390) lies in the lower-left shape, (300,172) in the top quadrilateral (x
            // 203–425, y 30–280), and (441,387) in the lower-right shape.
            return anchorPoints[53];
        } else if (drawableId == R.drawable.collage3_55) {
            // (156,223) lies in the left shape, (444,180) in the top-right box (x 300–590, y
            // 13–299), and (362,480) in the bottom piece.
            return anchorPoints[54];
        } else if (drawableId == R.drawable.collage3_56) {
            // (109,422) lies in the lower-left piece, (332,509) in the lower-right piece, and
            // (235,243) in the top piece spanning y 9–434.
            return anchorPoints[55];
        } else if (drawableId == R.drawable.collage3_57) {
            // (160,153) lies in the top-left quarter, (160,433) in the bottom-left quarter, and
            // (441,300) in the right half.
            return anchorPoints[56];
        } else if (drawableId == R.drawable.collage3_58) {
            // A rising staircase: (102,201) lies in column 0 (x 0–203), (300,283) in column 1
            // (203–395), and (501,382) in column 2 (396–600), each within its column's height.
            return anchorPoints[57];
        } else if (drawableId == R.drawable.collage3_59) {
            // (382,97) lies in the top row (x 151–600), (303,298) in the middle row (y 197–399),
            // and (217,502) in the bottom row (x 0–435).
            return anchorPoints[58];
        } else if (drawableId == R.drawable.collage3_60) {
            // (211,97) and (211,505) lie in the left-shifted top and bottom rows. (381,300) lies
            // in the right-shifted middle row (x 162–600).
            return anchorPoints[59];
        } else if (drawableId == R.drawable.collage3_61) {
            // (99,382) lies in the left column (y 170–600), (306,226) in the middle column (y 0 to
            // about 431–444), and (505,390) in the right column.
            return anchorPoints[60];
        } else if (drawableId == R.drawable.collage3_62) {
            // (148,295) lies in the left part (x 0–279), (399,202) in the upper box (x 279–520, y
            // 70–336), and (469,459) in the lower box.
            return anchorPoints[61];
        } else if (drawableId == R.drawable.collage3_63) {
            // (168,123) lies in the top-left box, (226,415) in the box below it (x 105–322), and
            // (460,285) in the right part.
            return anchorPoints[62];
        } else if (drawableId == R.drawable.collage3_64) {
            // (103,196) lies in region 0 (y 0–397), (300,300) in the middle column, and (501,397)
            // in region 2 (y 196–600).
            return anchorPoints[63];
        } else if (drawableId == R.drawable.collage3_65) {
            // (130,145) and (478,156) lie in the two top boxes. (295,412) lies in the bottom
            // region (x 82–505, y 268–565).
            return anchorPoints[64];
        } else if (drawableId == R.drawable.collage3_66) {
            // (300,130) lies in the top band (y 0–243), (168,496) in the bottom-left box (y
            // 385–600), and (456,418) in the right box.
            return anchorPoints[65];
        } else if (drawableId == R.drawable.collage3_67) {
            // (337,145) lies in the top box (x 99–600), (133,382) in the left box (y 277–508), and
            // (426,439) in the bottom-right box.
            return anchorPoints[66];
        } else if (drawableId == R.drawable.collage3_68) {
            // (239,139) lies in the top box (x 109–322), (162,427) in the bottom-left box, and
            // (462,370) in the right box (y 276–480).
            return anchorPoints[67];
        } else if (drawableId == R.drawable.collage3_69) {
            // (295,144) lies in the top kite. (151,375) and (444,378) lie in the lower halves on
            // either side of x ≈300.
            return anchorPoints[68];
        } else if (drawableId == R.drawable.collage3_70) {
            // (142,298) lies in the tall left quadrilateral. (427,277) lies in the upper right box
            // (y 188–371), and (423,493) in the lower one (y 389–575).
            return anchorPoints[69];
        } else if (drawableId == R.drawable.collage3_71) {
            // (301,162) lies in the top quadrilateral. (159,441) and (441,456) lie in the
            // lower-left and lower-right regions on either side of x ≈298.
            return anchorPoints[70];
        } else if (drawableId == R.drawable.collage3_72) {
            // (185,182) lies in the large box (x 5–358, y 5–439), (482,341) in the right box, and
            // (319,528) in the small bottom box (x 247–404).
            return anchorPoints[71];
        } else if (drawableId == R.drawable.collage3_73) {
            // (154,118) lies in the top-left quadrilateral, (245,332) in the middle shape (x
            // 116–376, y 221–443), and (435,478) in the bottom-right shape.
            return anchorPoints[72];
        } else if (drawableId == R.drawable.collage3_74) {
            // (297,163) lies in the top box (x 154–434), (139,439) in the lower-left box, and
            // (458,444) in the lower-right box (x 313–591).
            return anchorPoints[73];
        } else {
            // Any id outside the 74 templates lands here, just as in findLayoutPolygons, so a
            // caller that looks up both tables gets null from both for the same bad id.
            return null;
        }
    }
}
