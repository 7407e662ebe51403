/*
 * Sets up the view for a collage screen with up to thirteen photo slots, using one of two layout
 * resources picked by the shared CollageApplication3.selectedColor value. onCreateView inflates
 * the layout, collects the thirteen slot views and the TouchView9 surface, displays the shared
 * CollageApplication3.currentBitmap on that surface, and hands it two Layout13BitmapCallback
 * objects bound to this fragment. Only imageView1 receives a MultiTouchListener. Because the
 * fields are public, any object given this fragment can read or change them.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout13BitmapCallback;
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
public class SnapCollageLayout13 extends Fragment
{
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * A slot whose id is absent from the inflated layout is left null; the only slot dereferenced
	 * in this class is imageView1.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11,imageView12,imageView13;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Only 1 and 2 are matched; default repeats case 1, so 2 yields shape2d22 while 0, 1 or 3
		// yield shape2d21. The value is read once per view creation.
		switch (CollageApplication3.selectedColor)
        {
            case 1:
                // false leaves attaching to the fragment framework, which adds the returned view
                // to container.
                rootView = inflater.inflate(R.layout.shape2d21, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d22, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d21, container, false);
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
		imageView12=(ImageView) rootView.findViewById(R.id.porterShapeImageView12);
		imageView13=(ImageView) rootView.findViewById(R.id.porterShapeImageView13);

		// Both layouts must contain mainTouchScreen, as the result is used straight away.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// Each field gets its own callback instance holding this fragment; they are set after the
		// bitmap, so they are not attached during that first setImageBitmap call.
		touchScreen.bitmapSetCallback = new Layout13BitmapCallback(this);
		touchScreen.layoutCallback = new Layout13BitmapCallback(this);

		// This class passes 2; each sibling layout class passes a different value between 0 and 7.
		imageView1.setOnTouchListener(new MultiTouchListener(this,2));

        return rootView;
	}



}
