/*
 * Sets up the view for a collage screen with seven photo slots, picking one of four layout
 * resources from the shared CollageApplication3.selectedSticker value. onCreateView inflates the
 * layout, collects the seven slot views and the TouchView9 surface, puts the shared
 * CollageApplication3.currentBitmap on the surface, and gives it two Layout7BitmapSetter objects
 * bound to this fragment. Only imageView1 gets a MultiTouchListener, and the public fields let
 * helpers holding this fragment reach the views.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout7BitmapSetter;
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
public class SnapCollageLayout7 extends Fragment
{
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * Any slot whose id the inflated layout lacks stays null; imageView1 is the only one
	 * dereferenced here.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1 to 4 pick a layout; anything else reaches default, which repeats case 1, so 3
		// gives snap_grid_layout_4 and 0 gives shape2d16. The value is read only when the view is
		// built.
		switch (CollageApplication3.selectedSticker)
        {
            case 1:
                rootView = inflater.inflate(R.layout.shape2d16, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.snap_grid_layout_3, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.snap_grid_layout_4, container, false);
                break;
            case 4:
                rootView = inflater.inflate(R.layout.snap_grid_layout_12, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d16, container, false);
                break;
        }

		imageView1=(ImageView) rootView.findViewById(R.id.porterShapeImageView1);
		imageView2=(ImageView) rootView.findViewById(R.id.porterShapeImageView2);
		imageView3=(ImageView) rootView.findViewById(R.id.porterShapeImageView3);
		imageView4=(ImageView) rootView.findViewById(R.id.porterShapeImageView4);
		imageView5=(ImageView) rootView.findViewById(R.id.porterShapeImageView5);
		imageView6=(ImageView) rootView.findViewById(R.id.porterShapeImageView6);
		imageView7=(ImageView) rootView.findViewById(R.id.porterShapeImageView7);
		// All four layouts must define mainTouchScreen, since it is used at once.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// Separate setter instances, each holding this fragment, are assigned after the bitmap has
		// been set.
		touchScreen.bitmapSetCallback = new Layout7BitmapSetter(this);
		touchScreen.layoutCallback = new Layout7BitmapSetter(this);

		// The index here is 6; the other layout classes pass different values from 0 to 7.
		imageView1.setOnTouchListener(new MultiTouchListener(this,6));

		return rootView;
	}



}
