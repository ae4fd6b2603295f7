/*
 * Opens a page in a WebView, with the title bar text and the URL taken from the TITLE and URL
 * intent extras.
 */
package com.brilelio.meiliao.common.ui;

import android.webkit.WebView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.base.MichatBaseActivity;

/**
 * A title bar and a WebView on the given URL.
 */
public class WebViewActivity extends MichatBaseActivity {
    public static final String TITLE = "title";
    public static final String URL = "url";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // Runs after the base class set the activity label as title, so the extra replaces it.
        setTitleText(getIntent().getStringExtra(TITLE));
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
