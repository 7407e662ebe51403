/*
 * Shows the privacy page bundled in the app's assets in a WebView, but only when a network check
 * passes; otherwise the WebView is collapsed to zero height. On API 23 and later the check needs a
 * validated network, and on older versions a connected or connecting one. Any exception during
 * setup is caught and ignored, leaving the bare layout.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.EffectPaths;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

public class PrivacyActivity extends Activity  

{ 

    public WebView wv; 
   

    @Override 

    public final void onCreate(Bundle savedInstanceState) 

    { 

        super.onCreate(savedInstanceState); 

        setContentView(R.layout.k7531_40); 

    try{ 

        wv=(WebView)findViewById(R.id.webView); 
String url = EffectPaths.EFFECTS_DIR; 

        if (isNetworkAvailable()) 

        { 

              wv.getSettings().setJavaScriptEnabled(true); 

        // Overview mode with a wide viewport zooms the page out to fit the screen width, and the
        // transparent background lets the layout behind show through.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true); 
        wv.loadUrl("file:///android_asset/privacymaker.html"); 

        wv.setBackgroundColor(0x00000000);  

        wv.setVisibility(View.VISIBLE); 
       
        } 

        else 

        { 

            // Height 0 hides the WebView without removing it; it is set in onCreate, before the
            // first layout pass, so the new height is used when the layout is measured.
            LayoutParams param = wv.getLayoutParams(); 
            param.height = 0;      
         

        } 
    }catch(Exception exception) {         

        ; 



    } 

    } 

    /**
     * On API 23 and later, this reads the active network's capabilities and requires
     * NET_CAPABILITY_VALIDATED; with no active network the capabilities are null, so it returns
     * false. Older versions accept any active network that is connected or connecting.
     */
    private boolean isNetworkAvailable() { 

        Context context = getApplicationContext(); 

         if (Build.VERSION.SDK_INT >= 23) { 

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()); 

            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED); 

        } else { 

            ConnectivityManager connectivityManager 

                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 

            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo(); 

            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting(); 

        } 

    } 

 

}
