/*
 * Fragment that builds a nine-cell collage view. It inflates one of four layouts chosen by the
 * shared CollageApplication3.selectedFilter and looks up nine ImageViews and a TouchView9 by id.
 * It then loads CollageApplication3.currentBitmap into the touch view and hands this fragment to
 * the touch view's callbacks and to the first cell's touch listener. selectedFilter and
 * currentBitmap must be set before the view is created, since they are read only in onCreateView.
 */
package com.belrorix.effects.view;

import app.collage.frame.MultiTouchListener;
import app.collage.frame.Layout9BitmapSetter;

import app.collage.CollageApplication3;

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
public class SnapCollageLayout9 extends Fragment {
	
	public Bitmap bitmap;
	public int layoutIndex = 0;

	public View rootView;

	/**
	 * Assigned in onCreateView from porterShapeImageView1 to porterShapeImageView9; public, so any
	 * object holding this fragment can reach them.
	 */
	public ImageView shapeImage1;
	public ImageView shapeImage2;
	public ImageView shapeImage3;
	public ImageView shapeImage4;
	public ImageView shapeImage5;
	public ImageView shapeImage6;
	public ImageView shapeImage7;
	public ImageView shapeImage8;
	public ImageView shapeImage9;
	
	public TouchView9 touchView;
	
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Values other than 2, 3 or 4, including 0, inflate the same layout as 1. Every layout
		// chosen here must contain all nine porterShapeImageView ids and mainTouchScreen, or the
		// lookups return null and the calls on touchView and shapeImage1 throw.
		if(CollageApplication3.selectedFilter == 1) {
			rootView = inflater.inflate(R.layout.shape2d14, container, false);
		} else if(CollageApplication3.selectedFilter == 2) {
			rootView = inflater.inflate(R.layout.shape2d15, container, false);
		} else if(CollageApplication3.selectedFilter == 3) {
			rootView = inflater.inflate(R.layout.snap_grid_layout_8, container, false);
		} else if(CollageApplication3.selectedFilter == 4) {
			rootView = inflater.inflate(R.layout.snap_view_6, container, false);
		} else {
			rootView = inflater.inflate(R.layout.shape2d14, container, false);
		}

		shapeImage1 = (ImageView) rootView.findViewById(R.id.porterShapeImageView1);
		shapeImage2 = (ImageView) rootView.findViewById(R.id.porterShapeImageView2);
		shapeImage3 = (ImageView) rootView.findViewById(R.id.porterShapeImageView3);
		shapeImage4 = (ImageView) rootView.findViewById(R.id.porterShapeImageView4);
		shapeImage5 = (ImageView) rootView.findViewById(R.id.porterShapeImageView5);
		shapeImage6 = (ImageView) rootView.findViewById(R.id.porterShapeImageView6);
		shapeImage7 = (ImageView) rootView.findViewById(R.id.porterShapeImageView7);
		shapeImage8 = (ImageView) rootView.findViewById(R.id.porterShapeImageView8);
		shapeImage9 = (ImageView) rootView.findViewById(R.id.porterShapeImageView9);
		
		touchView = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		
		touchView.setImageBitmap(CollageApplication3.currentBitmap);			
		// The two callback slots get separate Layout9BitmapSetter instances, each holding this
		// fragment.
		touchView.bitmapSetCallback = new Layout9BitmapSetter(SnapCollageLayout9.this);
		touchView.layoutCallback = new Layout9BitmapSetter(SnapCollageLayout9.this);
		
		// Only shapeImage1 gets a touch listener here; the other eight cells are looked up but get
		// none.
		shapeImage1.setOnTouchListener(new MultiTouchListener(SnapCollageLayout9.this, 8));

		return rootView;
	}
	
}
