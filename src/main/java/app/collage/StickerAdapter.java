/*
 * Backs the editor's grids with one of three cell kinds chosen by viewType: types 0 and 1 show an
 * int[] palette, and type 2 shows a String[] of font asset paths. Each cell gets a click listener
 * that reports back through the StickerCallback: palette cells carry their value as the view id,
 * and font cells carry their path as the tag. Every getView inflates a new row and ignores
 * convertView.
 */
package app.collage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

public final class StickerAdapter extends BaseAdapter {
    /**
     * Fixed at construction; it decides how data is cast, so it must agree with the array type
     * passed in.
     */
    public final int viewType;
    public final Context context;
    public final StickerCallback listener;
    /**
     * An int[] of palette values for view types 0 and 1, or a String[] of font asset paths for
     * type 2.
     */
    public final Object data;

    @Override
    public final int getCount() {
        switch (viewType) {
            case 0:
                return ((int[]) data).length;
            case 1:
                return ((int[]) data).length;
            case 2:
            default:
                return ((String[]) data).length;
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            default:
                return 0L;
        }
    }

    @Override
    public final View getView(int pos, View convertView_t, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.k7531_23, parent, false);
                ImageView imgrowsticker = itemView.findViewById(R.id.imgrowsticker);
                // The palette value becomes the view id, which StickerClickListener reads back as
                // the chosen color.
                imgrowsticker.setId(((int[]) this.data)[pos]);
                // Position 0 shows the text_font_12 image rather than a color swatch, though its
                // id still holds data[0].
                if (pos == 0) {
                    imgrowsticker.setImageResource(R.drawable.text_font_12);
                } else {
                    imgrowsticker.setBackgroundColor(((int[])this.data)[pos]);
                }

                imgrowsticker.setOnClickListener(new StickerClickListener(this, imgrowsticker));

                return itemView;
            }
            case 1: {
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.k7531_23, parent, false);
                ImageView imgrowsticker2 = itemView.findViewById(R.id.imgrowsticker);
                imgrowsticker2.setId(((int[]) this.data)[pos]);
                // Positions 0 and 1 show images instead of swatches; both still report their
                // palette values through BackgroundColorClickListener.
                if (pos == 0) {
                    imgrowsticker2.setImageResource(R.drawable.text_font_13);
                } else if (pos == 1) {
                    imgrowsticker2.setImageResource(R.drawable.text_font_12);
                } else {
                    imgrowsticker2.setBackgroundColor(((int[]) this.data)[pos]);
                }

                imgrowsticker2.setOnClickListener(new BackgroundColorClickListener(this, imgrowsticker2));

                return itemView;
            }
            case 2:
            default: {
                Context context = this.context;
                View current = LayoutInflater.from(context).inflate(R.layout.k7531_20, parent, false);
                TextView textView = current.findViewById(R.id.textViewFontItem);
                textView.setTag(((String[]) this.data)[pos]);
                // The typeface is loaded from assets on every bind; a path missing from assets
                // makes createFromAsset throw.
                textView.setTypeface(Typeface.createFromAsset(context.getAssets(), ((String[]) this.data)[pos]));
                // The tag holds the font path, where TagClickListener can read it.
                textView.setOnClickListener(new TagClickListener(this, textView));
                return current;
            }
        }
    }

    /**
     * Font-list constructor: the view type is always 2, so data must be the array of font paths.
     */
    public StickerAdapter(Activity context, String[] data, StickerCallback listener) {
        this.viewType = 2;
        this.context = context;
        this.listener = listener;
        this.data = data;

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.ic_empty);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
        builder.build();
    }

    public StickerAdapter(Activity context, int[] data, StickerCallback listener, int mode) {
        // mode becomes the view type and every value takes the same branch below, so only 0 and 1
        // suit int[] data; type 2 or any other value would make getCount cast it to String[] and
        // throw.
        this.viewType = mode;

        switch (mode) {
            case 0:
            default:
            case 1:
            {
                this.context = context;
                this.listener = listener;
                this.data = data;

                ImageLoader.getInstance();
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                builder.showImageOnLoading(R.drawable.ic_empty);
                builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
                builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
                builder.build();
            }
            break;
        }
    }
}
