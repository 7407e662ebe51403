/*
 * Two XML resource identifiers, with network_security_config one below provider_paths.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

public final class R$xml {

    // XML resources (R.xml)
    public static int network_security_config = 2132017154;
    public static int provider_paths = 2132017155;
}
