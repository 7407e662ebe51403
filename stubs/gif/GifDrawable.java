package gif;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's GifDrawable: only its class is named (the transcode class of the splash request). */
public abstract class GifDrawable extends Drawable {
}
