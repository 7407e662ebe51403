package com.bumptech.glide;

import android.content.Context;

import request.BaseRequestOptions;

/** Stand-in for Glide's RequestManager (obfuscated l_2): d = Glide, e = context, o = the GIF decode options. */
public class l_2 {
    public static final BaseRequestOptions o = new BaseRequestOptions();
    public final b_2 d;
    public final Context e;

    public l_2(b_2 glide, Context context) {
        this.d = glide;
        this.e = context;
    }
}
