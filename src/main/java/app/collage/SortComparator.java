package app.collage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import model.Entry;
import prefetch.PrefetchTask;
import viewutil.ViewElevation;
import viewutil.ViewRegistry;

/**
 * One comparator for several element types. sortKey picks the type, and passing any other type
 * throws ClassCastException.
 */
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
                // Ascending by top edge, so views higher in their parent sort first.
                return ((View) first).getTop() - ((View) second).getTop();
            case 2: {
                PrefetchTask task = (PrefetchTask) first;
                PrefetchTask otherTask = (PrefetchTask) second;
                RecyclerView recyclerView = task.recyclerView;
                // Tasks with a RecyclerView first, then immediate ones, then higher velocity, then shorter distance
                if ((recyclerView == null) != (otherTask.recyclerView == null)) {
                    return recyclerView != null ? -1 : 1;
                }
                if (task.immediate != otherTask.immediate) {
                    return task.immediate ? -1 : 1;
                }
                // Operands are reversed here, so higher velocity sorts first.
                int velocityDelta = otherTask.velocity - task.velocity;
                if (velocityDelta != 0) {
                    return velocityDelta;
                }
                // Ascending by distance, so nearer targets sort first.
                return task.distance - otherTask.distance;
            }
            case 3:
                // Ascending by the entry's order field.
                return ((Entry) first).order - ((Entry) second).order;
            case 4:
                String name = (String) first;
                String otherName = (String) second;
                // Names compare by their text before the last underscore, so "bg_12" and "bg_3"
                // are equal. A name with no underscore makes substring throw.
                return name.substring(0, name.lastIndexOf("_")).compareTo(otherName.substring(0, otherName.lastIndexOf("_")));
            // Any sortKey other than 0 to 4 sorts views by elevation.
            default: {
                View view = (View) first;
                View otherView = (View) second;
                WeakHashMap views = ViewRegistry.views;
                float z = ViewElevation.getZ(view);
                float otherZ = ViewElevation.getZ(otherView);
                // Higher z first
                if (z > otherZ) {
                    return -1;
                }
                return z < otherZ ? 1 : 0;
            }
        }
    }
}
