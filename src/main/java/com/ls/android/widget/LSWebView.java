/*
 * Sets up a WebView while it is constructed. Once injection fills client, init turns on JavaScript
 * and DOM storage, installs client as the WebViewClient, and gives page scripts a
 * WebViewJavascriptInterface that wraps the same client.
 */
package com.ls.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ls.android.LSApplication;
import com.ls.android.libs.WebViewJavascriptInterface;
import com.ls.android.services.LSWebViewClient;

import javax.inject.Inject;

/**
 * Web view with JavaScript on, driven by the injected LSWebViewClient, which page scripts also
 * reach through the "WebViewJavascriptInterface" bridge.
 */
public class LSWebView extends WebView {
    @Inject LSWebViewClient client;

    public LSWebView(Context context) {
        super(context);
        init(context);
    }

    public LSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init(Context context) {
        // The layout editor has no application graph, so injection and setup are skipped there.
        if (isInEditMode()) {
            return;
        }
        ((LSApplication) context.getApplicationContext()).component().inject(this);
        // client stays null until the inject call above, so injection has to come before these
        // settings.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(client);
        addJavascriptInterface(new WebViewJavascriptInterface(client), "WebViewJavascriptInterface");
    }
}
