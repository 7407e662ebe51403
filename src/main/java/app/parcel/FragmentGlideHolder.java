/*
 * Holds a z_2 object and a com.bumptech.glide.c_2 object in two public final fields that the
 * constructor sets once; the class has no other behavior.
 */
package app.parcel;

import androidx.fragment.app.z_2;

public final class FragmentGlideHolder {
    public final z_2 fragmentObject;
    public final com.bumptech.glide.c_2 glideObject;

    public FragmentGlideHolder(z_2 fragmentObject, com.bumptech.glide.c_2 glideObject) {
        this.fragmentObject = fragmentObject;
        this.glideObject = glideObject;
    }
}
