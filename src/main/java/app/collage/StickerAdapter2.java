package app.collage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import imageloading.DisplayConfig;
import imageloading.ImageDisplayer;

/**
 * Grid adapter over drawable resource ids. Each cell shows one sticker and reports its id to
 * callback on tap.
 */
public final class StickerAdapter2 extends BaseAdapter {
    public final Context context;
    public final StickerPickListener callback;
    public final ImageDisplayer imageLoader;
    public int[] stickers;
    public final DisplayConfig displayOptions;

    public StickerAdapter2(Context context, int[] stickers, StickerPickListener callback) {
        this.context = context;
        this.callback = callback;
        this.stickers = stickers;
        this.imageLoader = ImageDisplayer.getInstance();
        DisplayConfig builder = new DisplayConfig();
        builder.placeholderRes = R.drawable.ic_empty;
        builder.errorRes = android.R.drawable.ic_menu_gallery;
        builder.emptyUriRes = android.R.drawable.ic_menu_gallery;
        displayOptions = new DisplayConfig(builder);
    }

    /**
     * The array is stored as given and the grid is redrawn. A null array makes getCount throw.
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
        // getItem and getItemId carry no data. The sticker value travels through the view id
        // instead.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated on every call and view is never reused, so each scroll makes new views
        // and listeners.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.k7531_23, viewGroup, false);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imgrowsticker);
        // The view id becomes the sticker value, and StickerClickListener2 reads it back on tap.
        // Duplicate entries therefore give duplicate ids.
        imageView.setId(this.stickers[i]);
        this.imageLoader.display("drawable://" + this.stickers[i], imageView, displayOptions);
        imageView.setOnClickListener(new StickerClickListener2(this, imageView));
        return rowView;
    }
}
