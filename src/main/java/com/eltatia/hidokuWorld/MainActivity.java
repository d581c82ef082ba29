package com.eltatia.hidokuWorld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The start: one WebView that shows the game's page, with the bridge objects that its script calls.
 */
public class MainActivity extends Activity {

    static Context mContext;
    static WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptManager(), "JavascriptManager");
        // Made after mContext is set: its constructor starts the first ad load.
        webView.addJavascriptInterface(new Publicidad(), "Publicidad");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }
}
