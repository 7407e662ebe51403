/*
 * Builds the view for a collage screen with eight photo slots, choosing one of three layout
 * resources from the shared CollageApplication3.selectedShape value. onCreateView inflates that
 * layout, looks up the eight slot ImageViews and the TouchView9 touch surface, shows the shared
 * CollageApplication3.currentBitmap on it, and attaches two Layout8BitmapSetter objects bound to
 * this fragment. Only the first slot gets a MultiTouchListener. The public fields give objects
 * handed this fragment access to its views.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout8BitmapSetter;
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
public class SnapCollageLayout8 extends Fragment
{
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * Each stays null when the chosen layout has no view with that id; only imageView1 is used in
	 * this class.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1 to 3 pick a layout, and any other value goes to default, equal to case 1: 2
		// gives snap_grid_layout_11, while 0 or 4 gives snap_grid_layout_2. The value is read only
		// at view creation.
		switch (CollageApplication3.selectedShape)
        {
            case 1:
                rootView = inflater.inflate(R.layout.snap_grid_layout_2, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.snap_grid_layout_11, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.snap_grid_layout_13, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.snap_grid_layout_2, container, false);
                break;
        }

		imageView1=(ImageView) rootView.findViewById(R.id.porterShapeImageView1);
		imageView2=(ImageView) rootView.findViewById(R.id.porterShapeImageView2);
		imageView3=(ImageView) rootView.findViewById(R.id.porterShapeImageView3);
		imageView4=(ImageView) rootView.findViewById(R.id.porterShapeImageView4);
		imageView5=(ImageView) rootView.findViewById(R.id.porterShapeImageView5);
		imageView6=(ImageView) rootView.findViewById(R.id.porterShapeImageView6);
		imageView7=(ImageView) rootView.findViewById(R.id.porterShapeImageView7);
		imageView8=(ImageView) rootView.findViewById(R.id.porterShapeImageView8);
		// Each of the three layouts must contain mainTouchScreen, as the result is used right
		// away.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// Two distinct setter instances bound to this fragment are set after setImageBitmap has
		// returned.
		touchScreen.bitmapSetCallback = new Layout8BitmapSetter(this);
		touchScreen.layoutCallback = new Layout8BitmapSetter(this);

		// This class passes 7, the highest index among the layout classes here.
		imageView1.setOnTouchListener(new MultiTouchListener(this,7));

		return rootView;
	}



}
