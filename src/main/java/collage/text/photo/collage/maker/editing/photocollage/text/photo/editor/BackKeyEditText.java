/*
 * Hides the soft keyboard when Back is pressed in this field, then returns false so the Back key
 * event still goes on to normal handling after the input method.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BackKeyEditText extends EditText
{
	public final Context context;
	
	public BackKeyEditText(Context paramContext, AttributeSet paramAttributeSet) 
	{
		super(paramContext, paramAttributeSet);
		// Kept so each Back press can look up the input method service.
		context = paramContext;
	}
	
	@Override
	public final boolean onKeyPreIme(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
		}
		return false;
	}
}
