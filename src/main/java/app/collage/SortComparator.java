/*
 * Comparator whose sortKey decides how raw objects are cast and ordered. Key 0 orders Files, key 1
 * orders Views by top edge, and any other key orders Strings by their prefix before the last
 * underscore.
 */
package app.collage;

import android.view.View;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int i) {
        this.sortKey = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0:
                // Most recently modified file first
                return Long.valueOf(((File) second).lastModified()).compareTo(Long.valueOf(((File) first).lastModified()));
            case 1:
                return ((View) first).getTop() - ((View) second).getTop();
            case 4:
            default:
                // Key 4 and unknown keys share this branch. For example, "a_2" against "b_1"
                // compares "a" with "b". A name without an underscore makes lastIndexOf return -1,
                // so substring throws.
                String name = (String) first;
                String otherName = (String) second;
                return name.substring(0, name.lastIndexOf("_")).compareTo(otherName.substring(0, otherName.lastIndexOf("_")));
        }
    }
}
