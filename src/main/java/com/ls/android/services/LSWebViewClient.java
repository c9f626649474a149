package com.ls.android.services;

import android.support.annotation.NonNull;
import android.webkit.WebViewClient;

import okhttp3.OkHttpClient;

/**
 * The client of the app's web views (LSWebView), given the app's OkHttpClient and web endpoint.
 */
public class LSWebViewClient extends WebViewClient {
  private final OkHttpClient client;
  private final String webEndpoint;

  public LSWebViewClient(final @NonNull OkHttpClient client, final @NonNull String webEndpoint) {
    this.client = client;
    this.webEndpoint = webEndpoint;
  }
}
