/*
 * One adapter class with two behaviours, chosen by which constructor runs. The array constructor
 * sets $mode 1, giving plain ArrayAdapter rows with positions as stable ids. The list constructor
 * sets $mode 0, showing each item as an image from a drawable resource id.
 */
package app.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import java.util.List;

public final class ResourceItemAdapter extends ArrayAdapter
{
    public final int $mode;

    public ResourceItemAdapter(Context context, int resource, int textViewResourceId, Object[] list) {
        super(context, resource, textViewResourceId, list);
        this.$mode = 1;
    }

    @Override
    public long getItemId(int itemId) {
        switch (this.$mode) {
            case 1:
                // The position is returned as the id, and hasStableIds returning true tells the
                // list view to rely on that.
                return itemId;
            default:
                return super.getItemId(itemId);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.$mode) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (this.$mode) {
            case 0:
               // In $mode 0 every item must be an Integer resource id, or the cast throws
               // ClassCastException. The row is inflated fresh on each call.
               Integer item = (Integer) this.getItem(position);
               View v = ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.k7531_38, parent, false);
               ((ImageView)v.findViewById(R.id.image_view)).setImageResource(item);
                return v;
            default:
                return super.getView(position, convertView, parent);
        }
    }
    public ResourceItemAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.$mode = 0;
    }
}
