/*
 * Seven raw resource identifiers as public static ints: six imgview_ shape entries and then
 * splash, each value one above the last, following the names' alphabetical order.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

public final class R$raw {

    // Raw resources (R.raw)
    public static int imgview_diamond = 2131755008;
    public static int imgview_heart = 2131755009;
    public static int imgview_hexagon = 2131755010;
    public static int imgview_octogon = 2131755011;
    public static int imgview_pentagon = 2131755012;
    public static int imgview_star = 2131755013;
    public static int splash = 2131755014;
}
