/*
 * Builds the view for a collage screen with up to eleven photo slots, picking one of four layout
 * resources from the shared CollageApplication3.selectedTexture value. onCreateView inflates that
 * layout, looks up the slot ImageViews and the TouchView9 touch surface, shows the shared
 * CollageApplication3.currentBitmap on that surface, and gives the surface two
 * Layout11BitmapCallback objects bound to this fragment. Only the first slot gets a
 * MultiTouchListener. The fields are public, so the helper objects handed this fragment can reach
 * its views and state.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout11BitmapCallback;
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
public class SnapCollageLayout11 extends Fragment
{
	/**
	 * Null until onCreateView runs, and replaced each time the view is created again.
	 */
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * findViewById returns null when the inflated layout has no view with that id, so slots the
	 * chosen layout lacks stay null; of these, only imageView1 is dereferenced in this class.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Read once per view creation, so changing selectedTexture later has effect only when the
		// view is rebuilt. Values 1 to 4 pick a layout, and any other value, 0 included, falls to
		// default, which repeats case 1: 3 gives snap_grid_layout_6, while 9 gives shape2d17.
		switch (CollageApplication3.selectedTexture)
        {
            case 1:
                // attachToRoot is false because the fragment framework adds the returned view to
                // container itself.
                rootView = inflater.inflate(R.layout.shape2d17, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d18, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.snap_grid_layout_6, container, false);
                break;
            case 4:
                rootView = inflater.inflate(R.layout.snap_grid_layout_7, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d17, container, false);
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
		imageView9=(ImageView) rootView.findViewById(R.id.porterShapeImageView9);
		imageView10=(ImageView) rootView.findViewById(R.id.porterShapeImageView10);
		imageView11=(ImageView) rootView.findViewById(R.id.porterShapeImageView11);

		// Every layout above must contain mainTouchScreen, since the result is used at once
		// without a null check.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// Two distinct callback objects, each bound to this fragment, are set only after
		// setImageBitmap has returned, so neither is attached while that first bitmap is applied.
		touchScreen.bitmapSetCallback = new Layout11BitmapCallback(this);
		touchScreen.layoutCallback = new Layout11BitmapCallback(this);

		// The second argument is 0 here; the sibling layout classes pass 1 to 7.
		imageView1.setOnTouchListener(new MultiTouchListener(this,0));

        return rootView;
	}



}
