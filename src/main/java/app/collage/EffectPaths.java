/*
 * Holds two static directory paths, both built under CollageApplication3.PHOTO_FOLDER.
 */
package app.collage;

import java.io.File;

import strings.TextJoiner;

public abstract  class EffectPaths {
    /**
     * Ends with a separator, so a file name can be appended directly.
     */
    public static final String CACHE_DIR = CollageApplication3.PHOTO_FOLDER + File.separator + "Cache" + File.separator + "photoshapecollages" + File.separator + "cache" + File.separator;
    public static final String EFFECTS_DIR = TextJoiner.join(new StringBuilder().append(CollageApplication3.PHOTO_FOLDER), File.separator, "Effects");
}
