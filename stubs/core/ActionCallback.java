package core;

import android.content.ClipData;

import content.ContentBuilderCompat;

/**
 * Stand-in for an R8-merged androidx.core class: ActionCallback(clip, source) is the API 31
 * ContentInfoCompat builder; contentInfo holds an InputContentInfoCompat's implementation.
 */
public class ActionCallback extends ContentBuilderCompat {
    public Object contentInfo;

    public ActionCallback(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
