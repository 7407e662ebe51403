/*
 * Filename filter that accepts names ending in .png in any letter case, so photo.PNG passes and
 * photo.jpg does not.
 */
package app.collage;

import java.io.File;
import java.io.FilenameFilter;

public final class PngFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return name.toLowerCase().endsWith(".png");
    }
}
