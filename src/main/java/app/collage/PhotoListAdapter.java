/*
 * Supplies adapter rows for saved photos. Each row shows a square thumbnail that Universal Image
 * Loader loads from the item's file path, plus a text label set to the item's date. Rows and their
 * count come from the public items list, not from the list passed to the constructor.
 */
package app.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.HomeActivity;
import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import model.FileItem;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListAdapter extends ArrayAdapter
{
    public ArrayList<FileItem> items;
    public ImageLoader imageLoader;
    public DisplayImageOptions options;
    public Context context;

    @Override
    public final int getCount() {
        // items, context, imageLoader and options must be assigned before the adapter is queried,
        // and a null items list throws here.
        return items.size();
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.k7531_21, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewItem9);
        TextView textView = (TextView) inflate.findViewById(R.id.textViewItem9);
        // Each side is screen width divided by 2.5, truncated, so a 1080-pixel screen gives a
        // 432-pixel square.
        imageView.getLayoutParams().width = (int) (((double) HomeActivity.screenWidth) / 2.5d);
        imageView.getLayoutParams().height = (int) (((double) HomeActivity.screenWidth) / 2.5d);
        FileItem item = this.items.get(i);
        textView.setText(item.date);
        // The file scheme turns the stored absolute path into a URI the loader accepts.
        this.imageLoader.displayImage("file://" + item.path, imageView, this.options);
        return inflate;
    }
    public PhotoListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }
}
