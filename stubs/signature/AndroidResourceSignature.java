package signature;

import load.Key;

/** Stand-in for Glide's AndroidResourceSignature (night mode + app version). */
public class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }
}
