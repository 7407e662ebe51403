/*
 * Shows a screen with a web view and two image buttons. The web view loads a page only when
 * CollageApplication3 reports a network connection; otherwise it is hidden. Each button gets a
 * listener object that is built with this activity.
 */
package collage.text.photo.collage.maker.editing.photocollage.text.photo.editor;

import app.collage.CloseClickListener3;
import app.collage.OpenHomeActivityListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import app.collage.CollageApplication3;

public class AppPromoActivity extends Activity {
    public WebView webView;
    public ImageView exitButton, rateButton;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.k7531_34);
        // Any exception during web view setup is swallowed, so the screen opens without the page.
        // The button wiring below sits outside this try, so it runs either way.
        try {
            webView = (WebView) this.findViewById(R.id.webView);
            if (CollageApplication3.isNetworkAvailable(getApplicationContext())) {
                // JavaScript, overview mode and wide viewport are enabled before loadUrl, so the
                // page is laid out with these settings from its first load.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // The address is the EXIT_URL constant, then the package name, then ".html". For a
                // package named a.b it ends in "a.b.html", so each app build asks for its own
                // page.
                webView.loadUrl(CollageApplication3.EXIT_URL + getPackageName() + ".html");
                // A color value of 0 is fully transparent ARGB, so the activity layout shows
                // through wherever the page draws nothing.
                webView.setBackgroundColor(0);
                webView.setVisibility(View.VISIBLE);
            } else {
                // GONE, unlike INVISIBLE, also removes the view from layout, so it takes no space
                // when offline.
                webView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        this.exitButton = (ImageView) this.findViewById(R.id.Exitapps);
        rateButton = (ImageView) this.findViewById(R.id.Reteunsapps);

        this.exitButton.setOnClickListener(new CloseClickListener3(this));

        rateButton.setOnClickListener(new OpenHomeActivityListener(this));
    }
}
