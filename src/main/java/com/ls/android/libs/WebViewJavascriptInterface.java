/*
 * Object meant to be exposed to page JavaScript in a WebView. It holds the LSWebViewClient passed
 * to its constructor.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import com.ls.android.services.LSWebViewClient;

public class WebViewJavascriptInterface {

  private final LSWebViewClient webViewClient;

  public WebViewJavascriptInterface(@NonNull final LSWebViewClient webViewClient) {
    this.webViewClient = webViewClient;
  }

  @JavascriptInterface
  public void setFormContents(@NonNull final String serialized,
                              @NonNull final String method,
                              @NonNull final String encodingType) {
  }

}
