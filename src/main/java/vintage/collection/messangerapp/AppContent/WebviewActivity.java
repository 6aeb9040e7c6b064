/*
 * Opens a WebView on the address passed in the "site" intent extra.
 */
package vintage.collection.messangerapp.AppContent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import vintage.collection.messangerapp.R;

public class WebviewActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        webView = (WebView) findViewById(R.id.web_act_webview);
        webView.loadUrl(getIntent().getStringExtra("site"));
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app. The load started above is asynchronous, so setting it now still applies.
        webView.setWebViewClient(new WebViewClient());

    }
}
