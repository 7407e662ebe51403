/*
 * Grid adapter for drawable resource ids: each cell loads its drawable through Universal Image
 * Loader and, when tapped, reports that id to the StickerCallback. The id travels as the
 * ImageView's own view id, which StickerClickListener2 reads back.
 */
package app.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class StickerAdapter2 extends BaseAdapter {
    public final Context context;
    public final StickerCallback callback;
    public final ImageLoader imageLoader;
    /**
     * Drawable resource ids, one per cell; must be non-null because getCount reads its length.
     */
    public int[] stickers;
    public final DisplayImageOptions displayOptions;

    public StickerAdapter2(Context context, int[] stickers, StickerCallback callback) {
        this.context = context;
        this.callback = callback;
        this.stickers = stickers;
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.ic_empty);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayOptions = builder.build();
    }

    /**
     * Swaps in the whole id array and asks the grid to redraw.
     */
    public final void setStickers(int stickers[])
    {
        this.stickers = stickers;
       this.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.stickers.length;
    }

    @Override
    public final Object getItem(int i) {
        // No item objects or stable ids are provided; cells depend only on position.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored, so a fresh row is inflated on every call.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.k7531_23, viewGroup, false);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imgrowsticker);
        // Setting the view id to the resource id lets the click listener recover which sticker was
        // tapped.
        imageView.setId(this.stickers[i]);
        this.imageLoader.displayImage("drawable://" + this.stickers[i], imageView, displayOptions);
        imageView.setOnClickListener(new StickerClickListener2(this, imageView));
        return rowView;
    }
}
