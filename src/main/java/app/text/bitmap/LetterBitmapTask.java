package app.text.bitmap;
import android.os.AsyncTask;

public final class LetterBitmapTask extends AsyncTask{

    public final Object state;
    
    public final int index;
    
    /**
     * State is stored as given, with no null check.
     */
    public LetterBitmapTask(Object state, int index){
        this.index = index;
        this.state = state;
    }
    
}
