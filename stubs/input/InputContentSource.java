package input;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx.core's InputContentInfoCompat implementation interface. */
public interface InputContentSource {
    Uri getClip();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getExtras();

    void requestPermission();
}
