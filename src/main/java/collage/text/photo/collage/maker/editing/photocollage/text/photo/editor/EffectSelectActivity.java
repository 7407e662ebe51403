/*
 * Shows a picture given by path in the "inputpath" intent extra, lets the user pick an effect from
 * a scrolling strip, then saves the rendered result and returns its path to the caller. onCreate
 * loads the bitmap using the screen size, gives a full-size BitmapLoader to the activity, and
 * gives a 100x100 thumbnail with its own loader to the strip. It then starts a BitmapSaveTask with
 * the first entry of ImageTagTable.tags. Done runs an EffectSaveTask on effectView's result, and
 * returnSavePath, the ResultListener callback, sends the path back as "savepath" with RESULT_OK.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.BitmapSaveTask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import callback.ResultListener;

import com.bumptech.glide.d;
import com.bramerel.collage.effect.BitmapFitView;
import com.bramerel.collage.effect.LockableHorizontalScrollView;

import v2.ShapeTouchListener;

import java.util.ArrayList;

import textSizeSeekBar.BitmapLoader;

import saving.EffectSaveTask;

import tags.ImageTag;
import tags.ImageTagTable;

public class EffectSelectActivity extends Activity implements ShapeTouchListener, ResultListener
{
    public Bitmap sourceBitmap;
    public BitmapFitView effectView;
    public LockableHorizontalScrollView effectSubView;
    public BitmapLoader bitmapLoader;
    /**
     * Decides what Done does: when true the rendered bitmap is saved before closing, and when
     * false the activity just finishes; onCreate sets it to true.
     */
    public boolean effectChanged;
    
    /**
     * Display width and height in pixels, filled in onCreate before the bitmap is loaded and
     * before the strip is set up, since both take it.
     */
    public Point screenSize;

    @Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.k7531_24);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		
		screenSize = new Point(width, height);
		
		effectSubView = findViewById(R.id.effectViewSub);
		effectSubView.setOnItemLockedListener(this);
		
		effectView = findViewById(R.id.effectView);
		String inputPath = getIntent().getStringExtra("inputpath");
		// The source bitmap is obtained from the path together with the screen width and height,
		// and everything below works on this bitmap.
		sourceBitmap = d.c(this, this.screenSize.x, this.screenSize.y, inputPath);
		
		bitmapLoader = new BitmapLoader(getApplicationContext(), sourceBitmap);
		// extractThumbnail center-crops and scales to exactly 100x100, so the strip previews work
		// on a small copy rather than the full picture.
		Bitmap transparentBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 100, 100);
		
		ArrayList<String> FunctionNames = new ArrayList<String>();
		for (String name : ImageTagTable.labels) {
			FunctionNames.add(name);
		}
		// the effect strip gets its own loader working on the thumbnail
    	effectSubView.init(getApplicationContext(), new BitmapLoader(getApplicationContext(), transparentBitmap), transparentBitmap, screenSize, ImageTagTable.tags);
		effectChanged = true;
		(new BitmapSaveTask(this)).execute(new ImageTag[] { ImageTagTable.tags[0] });
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
	
	@Override
	public final void onPause() {
		super.onPause();
	}
	
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

    public void onClickEffectDone(View view)
    {
		if(effectChanged == true)
		{
			Bitmap resultBitmap = effectView.getResultBitmap();
			EffectSaveTask t = new EffectSaveTask();
			// host is a static field on the task class, set here alongside the instance field
			// activity before execute is called.
			EffectSaveTask.host = this;
			t.bitmap = resultBitmap;
			t.activity = this;
			t.execute(new Void[0]);
		}
		else
		{
			finish();
		}
    }

	@Override
	public final void returnSavePath(String result) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("savepath", result);
		setResult(RESULT_OK,returnIntent);
		finish();
	}
}
