/*
 * Creates the view for a collage screen with five photo slots, choosing one of eleven layout
 * resources from the shared CollageApplication3.selectedLayout value. onCreateView inflates that
 * layout, looks up the five slot views and the TouchView9 touch surface, shows the shared
 * CollageApplication3.currentBitmap on that surface, and attaches two Layout5BitmapSetter objects
 * bound to this fragment. Only the first slot gets a MultiTouchListener. The public fields give
 * the objects handed this fragment access to its views and state.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout5BitmapSetter;
import app.collage.frame.MultiTouchListener;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import collage.text.photo.collage.maker.editing.photocollage.text.photo.editor.R;

import com.belrorix.effects.touchview.TouchView9;

@SuppressLint("NewApi")
public class SnapCollageLayout5 extends Fragment
{
    public View rootView;
    public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * A slot stays null when the inflated layout has no view with its id; imageView1 is the only
	 * one this class dereferences, so every layout below must contain it.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5;
	/**
	 * Starts at 0, and nothing in this class changes it.
	 */
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	/**
	 * startPoint and endPoint are final: the same PointF objects last for the fragment's life, and only
	 * their coordinates can change.
	 */
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1 to 11 each select a layout and any other value goes to default, which repeats
		// case 1. For example 6 gives shape2d11, 7 gives snap_grid_layout_14, 11 gives
		// snap_view_round, and 0 or 12 gives shape2d6. Because the value is read only here,
		// changing it later has effect only on the next view creation.
		switch (CollageApplication3.selectedLayout)
        {
            case 1:
                // attachToRoot is false; the fragment framework adds the returned view to
                // container, so attaching here would add it twice.
                rootView = inflater.inflate(R.layout.shape2d6, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d7, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.shape2d8, container, false);
                break;
            case 4:
                rootView = inflater.inflate(R.layout.shape2d9, container, false);
                break;
            case 5:
                rootView = inflater.inflate(R.layout.shape2d10, container, false);
                break;
            case 6:
                rootView = inflater.inflate(R.layout.shape2d11, container, false);
                break;
            case 7:
                rootView = inflater.inflate(R.layout.snap_grid_layout_14, container, false);
                break;
            case 8:
                rootView = inflater.inflate(R.layout.snap_view_1, container, false);
                break;
            case 9:
                rootView = inflater.inflate(R.layout.snap_view_2, container, false);
                break;
            case 10:
                rootView = inflater.inflate(R.layout.snap_view_3, container, false);
                break;
            case 11:
                rootView = inflater.inflate(R.layout.snap_view_round, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d6, container, false);
                break;
        }

         imageView1=(ImageView) rootView.findViewById(R.id.porterShapeImageView1);
         imageView2=(ImageView) rootView.findViewById(R.id.porterShapeImageView2);
         imageView3=(ImageView) rootView.findViewById(R.id.porterShapeImageView3);
         imageView4=(ImageView) rootView.findViewById(R.id.porterShapeImageView4);
        imageView5=(ImageView) rootView.findViewById(R.id.porterShapeImageView5);

        // The touch surface must exist in all eleven layouts, since it is used at once.
        touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
        touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

        // Each field gets its own setter instance bound to this fragment, assigned only after
        // setImageBitmap returns, so neither is attached during that first call.
        touchScreen.bitmapSetCallback = new Layout5BitmapSetter(this);
        touchScreen.layoutCallback = new Layout5BitmapSetter(this);

        // The index passed here is 4; the other layout classes pass 0 to 3 and 5 to 7.
        imageView1.setOnTouchListener(new MultiTouchListener(this,4));

        return rootView;
	}
}
