package request;

import android.content.res.Resources;

import load.Key;

/**
 * Stand-in for Glide's BaseRequestOptions: only the options the splash sets. The scale strategy
 * and transformation are recorded; the target's ImageView scales the drawable itself.
 */
public class BaseRequestOptions implements Cloneable {
    public int flags;
    public boolean transformationAllowed = true;
    public boolean scaleOnly;
    public Resources.Theme theme;
    public Key signature;
    public Object strategy;
    public Object transformation;

    public static boolean isSet(int flags, int bit) {
        return (flags & bit) != 0;
    }

    public BaseRequestOptions theme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public BaseRequestOptions signature(Key key) {
        this.signature = key;
        return this;
    }

    public BaseRequestOptions optionalTransform(Object strategy, Object transformation) {
        this.strategy = strategy;
        this.transformation = transformation;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
