/*
 * Static tables of drawable resource ids: twenty pip frames, their twenty tiny variants and their
 * twenty masks, plus thirty-one texture backgrounds. The class is abstract and has no other
 * members, so it is used only through these fields.
 */
package app.collage.ui;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public abstract class ResourceIds {
    /**
     * Index k holds pipframe k+1, and the same index in pipFrameTinyIds and pipMaskIds holds
     * pipframetiny k+1 and pipmask k+1. The three arrays stay aligned only while they keep this
     * order and their length of 20.
     */
    public static final int[] pipFrameIds = {R.drawable.pipframe1, R.drawable.pipframe2, R.drawable.pipframe3, R.drawable.pipframe4, R.drawable.pipframe5, R.drawable.pipframe6, R.drawable.pipframe7, R.drawable.pipframe8, R.drawable.pipframe9, R.drawable.pipframe10, R.drawable.pipframe11, R.drawable.pipframe12, R.drawable.pipframe13, R.drawable.pipframe14, R.drawable.pipframe15, R.drawable.pipframe16, R.drawable.pipframe17, R.drawable.pipframe18, R.drawable.pipframe19, R.drawable.pipframe20};
    public static final int[] pipFrameTinyIds = {R.drawable.pipframetiny1, R.drawable.pipframetiny2, R.drawable.pipframetiny3, R.drawable.pipframetiny4, R.drawable.pipframetiny5, R.drawable.pipframetiny6, R.drawable.pipframetiny7, R.drawable.pipframetiny8, R.drawable.pipframetiny9, R.drawable.pipframetiny10, R.drawable.pipframetiny11, R.drawable.pipframetiny12, R.drawable.pipframetiny13, R.drawable.pipframetiny14, R.drawable.pipframetiny15, R.drawable.pipframetiny16, R.drawable.pipframetiny17, R.drawable.pipframetiny18, R.drawable.pipframetiny19, R.drawable.pipframetiny20};
    public static final int[] pipMaskIds = {R.drawable.pipmask1, R.drawable.pipmask2, R.drawable.pipmask3, R.drawable.pipmask4, R.drawable.pipmask5, R.drawable.pipmask6, R.drawable.pipmask7, R.drawable.pipmask8, R.drawable.pipmask9, R.drawable.pipmask10, R.drawable.pipmask11, R.drawable.pipmask12, R.drawable.pipmask13, R.drawable.pipmask14, R.drawable.pipmask15, R.drawable.pipmask16, R.drawable.pipmask17, R.drawable.pipmask18, R.drawable.pipmask19, R.drawable.pipmask20};
    /**
     * Index 0 is changebackground, and indexes 1 to 30 hold colorfulltexture1 to
     * colorfulltexture30, so texture number n sits at index n; the length is 31.
     */
    public static final int[] textureIds = {R.drawable.changebackground, R.drawable.colorfulltexture1, R.drawable.colorfulltexture2, R.drawable.colorfulltexture3, R.drawable.colorfulltexture4, R.drawable.colorfulltexture5, R.drawable.colorfulltexture6, R.drawable.colorfulltexture7, R.drawable.colorfulltexture8, R.drawable.colorfulltexture9, R.drawable.colorfulltexture10, R.drawable.colorfulltexture11, R.drawable.colorfulltexture12, R.drawable.colorfulltexture13, R.drawable.colorfulltexture14, R.drawable.colorfulltexture15, R.drawable.colorfulltexture16, R.drawable.colorfulltexture17, R.drawable.colorfulltexture18, R.drawable.colorfulltexture19, R.drawable.colorfulltexture20, R.drawable.colorfulltexture21, R.drawable.colorfulltexture22, R.drawable.colorfulltexture23, R.drawable.colorfulltexture24, R.drawable.colorfulltexture25, R.drawable.colorfulltexture26, R.drawable.colorfulltexture27, R.drawable.colorfulltexture28, R.drawable.colorfulltexture29, R.drawable.colorfulltexture30};
}
