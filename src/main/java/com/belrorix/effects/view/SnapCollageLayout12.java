/*
 * Creates the view for a collage screen with up to twelve photo slots, choosing one of three
 * layout resources from the shared CollageApplication3.selectedFont value. onCreateView inflates
 * that layout, fills the twelve slot fields and the TouchView9 field from it, puts the shared
 * CollageApplication3.currentBitmap on the touch surface, and attaches two Layout12BitmapCallback
 * objects that hold this fragment. A MultiTouchListener is placed on the first slot alone. The
 * public fields give the objects that receive this fragment access to its views.
 */
package com.belrorix.effects.view;

import app.collage.CollageApplication3;
import app.collage.frame.Layout12BitmapCallback;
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
public class SnapCollageLayout12 extends Fragment
{
	public View rootView;
	public Bitmap bitmap;
	public TouchView9 touchScreen;
	/**
	 * Each lookup yields null when the chosen layout has no view with that id; only imageView1
	 * must be present, because it is the one used here.
	 */
	public ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11,imageView12;
	public int layoutIndex = 0;
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Values 1, 2 and 3 each pick a layout; anything else goes to default, which matches case
		// 1. For example 2 inflates shape2d20, and 0 or 4 inflates shape2d19. The value is read
		// only here, so a later change needs a new view.
		switch (CollageApplication3.selectedFont)
        {
            case 1:
                // Passing false keeps the view unattached; the fragment framework attaches what
                // onCreateView returns.
                rootView = inflater.inflate(R.layout.shape2d19, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.shape2d20, container, false);
                break;
            case 3:
                rootView = inflater.inflate(R.layout.snap_grid_layout_5, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.shape2d19, container, false);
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

		// The cast and the calls after it assume every one of the three layouts holds a
		// mainTouchScreen view.
		touchScreen = (TouchView9) rootView.findViewById(R.id.mainTouchScreen);
		touchScreen.setImageBitmap(CollageApplication3.currentBitmap);

		// The two callbacks are separate instances bound to this fragment and are set after the
		// bitmap, so they are absent while setImageBitmap runs.
		touchScreen.bitmapSetCallback = new Layout12BitmapCallback(this);
		touchScreen.layoutCallback = new Layout12BitmapCallback(this);

		// Index 1 belongs to this class; the other layout classes pass their own values from 0 to
		// 7.
		imageView1.setOnTouchListener(new MultiTouchListener(this,1));

        return rootView;
	}



}
