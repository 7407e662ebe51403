/*
 * Builds the view for a collage screen with four photo slots, picking one of five layout resources
 * from the shared CollageApplication3.selectedFrame value. onCreateView inflates the layout, finds
 * the four slot ImageViews and the TouchView9 surface, shows the shared
 * CollageApplication3.currentBitmap on it, and gives it two Layout4BitmapSetter objects bound to
 * this fragment. The first slot alone gets a MultiTouchListener, and the public fields let those
 * helpers reach the views.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout4BitmapSetter;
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
public class SnapCollageLayout4 extends Fragment
{
    public View rootView;
    public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * Each is null if the chosen layout lacks that id; only imageView1 is used here.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4;

	public int layoutIndex = 0;

	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1 to 5 map to shape2d1 through shape2d5, and any other value falls to default,
		// the same as case 1: 4 gives shape2d4, 0 gives shape2d1. The value is read only when the
		// view is created.
		switch (CollageApplication3.selectedFrame)
        {
            case 1:
                rootView = inflater.inflate(R.layout.shape2d1, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d2, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.shape2d3, container, false);
                break;
            case 4:
                rootView = inflater.inflate(R.layout.shape2d4, container, false);
                break;
            case 5:
                rootView = inflater.inflate(R.layout.shape2d5, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d1, container, false);
                break;
        }

         imageView1=(ImageView) rootView.findViewById(R.id.porterShapeImageView1);
         imageView2=(ImageView) rootView.findViewById(R.id.porterShapeImageView2);
         imageView3=(ImageView) rootView.findViewById(R.id.porterShapeImageView3);
         imageView4=(ImageView) rootView.findViewById(R.id.porterShapeImageView4);

        // All five layouts must define mainTouchScreen, since it is used without a null check.
        touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
        touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

        // Two separate setter instances, each holding this fragment, are attached after the bitmap
        // has been set.
        touchScreen.bitmapSetCallback = new Layout4BitmapSetter(this);
        touchScreen.layoutCallback = new Layout4BitmapSetter(this);

        // This class passes 3, a value no other layout class in this package uses.
        imageView1.setOnTouchListener(new MultiTouchListener(this,3));

        return rootView;
	}
}
