/*
 * Builds the view for a collage screen with six photo slots, selecting one of eight layout
 * resources from the shared CollageApplication3.selectedBorder value. onCreateView inflates the
 * layout, finds the six slot ImageViews and the TouchView9 surface, shows the shared
 * CollageApplication3.currentBitmap on that surface, and hands it two Layout6BitmapSetter objects
 * that hold this fragment. A MultiTouchListener is attached to the first slot only. The fields are
 * public so the objects given this fragment can reach its views.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout6BitmapSetter;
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
public class SnapCollageLayout6 extends Fragment
{
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * Lookups for ids the chosen layout lacks leave these null; only imageView1 is used in this
	 * class.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1 to 8 each pick a layout; others fall to default, equal to case 1. For example 5
		// gives snap_grid_layout_15, 7 gives snap_view_4, and 0 or 9 gives shape2d12. The value is
		// read once per view creation.
		switch (CollageApplication3.selectedBorder)
        {
            case 1:
                // false lets the fragment framework attach the returned view to container.
                rootView = inflater.inflate(R.layout.shape2d12, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d13, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.snap_grid_layout_1, container, false);
                break;
            case 4:
                rootView = inflater.inflate(R.layout.snap_grid_layout_10, container, false);
                break;
            case 5:
                rootView = inflater.inflate(R.layout.snap_grid_layout_15, container, false);
                break;
            case 6:
                rootView = inflater.inflate(R.layout.snap_view_7, container, false);
                break;
            case 7:
                rootView = inflater.inflate(R.layout.snap_view_4, container, false);
                break;
            case 8:
                rootView = inflater.inflate(R.layout.snap_view_5, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d12, container, false);
                break;
        }

		imageView1=(ImageView) rootView.findViewById(R.id.porterShapeImageView1);
		imageView2=(ImageView) rootView.findViewById(R.id.porterShapeImageView2);
		imageView3=(ImageView) rootView.findViewById(R.id.porterShapeImageView3);
		imageView4=(ImageView) rootView.findViewById(R.id.porterShapeImageView4);
		imageView5=(ImageView) rootView.findViewById(R.id.porterShapeImageView5);
		imageView6=(ImageView) rootView.findViewById(R.id.porterShapeImageView6);
		// Every one of the eight layouts must contain mainTouchScreen, because the result is used
		// without a null check.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// The two callback fields receive separate instances bound to this fragment, set after the
		// bitmap so neither is attached while setImageBitmap runs.
		touchScreen.bitmapSetCallback = new Layout6BitmapSetter(this);
		touchScreen.layoutCallback = new Layout6BitmapSetter(this);

		// This class passes 5; each sibling layout class passes its own value from 0 to 7.
		imageView1.setOnTouchListener(new MultiTouchListener(this,5));

		return rootView;
	}



}
