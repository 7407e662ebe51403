package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Glide (obfuscated b_2): a(Context) is Glide.get, h its RequestManagerRetriever whose
 * c(Activity) gives the activity's RequestManager (l_2).
 */
public class b_2 {
    private static b_2 glide;
    public final Context context;
    public final Retriever h = new Retriever();

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        if (glide == null) {
            glide = new b_2(context.getApplicationContext());
        }
        return glide;
    }

    public class Retriever {
        public l_2 c(Activity activity) {
            return new l_2(b_2.this, activity);
        }
    }
}
