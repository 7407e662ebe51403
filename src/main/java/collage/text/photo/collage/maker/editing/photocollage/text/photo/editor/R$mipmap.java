/*
 * Three launcher icon resource identifiers, stored as ints that ascend with the names.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

public final class R$mipmap {

    // Mipmap resources (R.mipmap)
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;
}
