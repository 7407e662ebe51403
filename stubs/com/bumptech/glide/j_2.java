package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import request.BaseRequestOptions;
import target.ImageViewTarget;

/**
 * Stand-in for Glide's RequestBuilder (obfuscated j_2): x(resId) sets the model, w(target, options)
 * loads the drawable resource (with the request's theme) into the target and starts it when it is
 * animated. The load runs at once on the calling (main) thread.
 */
public class j_2 extends BaseRequestOptions {
    public final b_2 glide;
    public final l_2 requestManager;
    public final Class F;
    public final Context D;
    public int model;

    public j_2(b_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.F = transcodeClass;
        this.D = context;
    }

    public j_2 a(BaseRequestOptions options) {
        flags |= options.flags;
        return this;
    }

    public BaseRequestOptions x(int resId) {
        model = resId;
        return this;
    }

    public void w(ImageViewTarget target, BaseRequestOptions options) {
        Drawable drawable = D.getResources().getDrawable(model, options.theme != null ? options.theme : D.getTheme());
        target.onResourceReady(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
