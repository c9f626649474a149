/*
 * Supplies an LSWebViewClient, built by ApplicationModule.provideLSWebViewClient from an
 * OkHttpClient and a web endpoint string. Both values come from providers that are read only when
 * get() runs, and a null result from the module becomes a NullPointerException. The static proxy
 * takes the two values directly and returns the module's result unchecked.
 */
package com.ls.android;

import com.ls.android.services.LSWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideLSWebViewClientFactory
    implements Factory<LSWebViewClient> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A plain String provider. Which string it carries depends on how the injection graph binds
   * String; this class does not decide it.
   */
  private final Provider<String> webEndpointProvider;

  public ApplicationModule_ProvideLSWebViewClientFactory(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> webEndpointProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webEndpointProvider = webEndpointProvider;
  }

  @Override
  public LSWebViewClient get() {
    // The OkHttpClient is fetched before the endpoint, and nothing is cached, so each get() calls
    // the module again.
    return Preconditions.checkNotNull(
        module.provideLSWebViewClient(
            okHttpClientProvider.get(), webEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LSWebViewClient> create(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> webEndpointProvider) {
    return new ApplicationModule_ProvideLSWebViewClientFactory(
        module, okHttpClientProvider, webEndpointProvider);
  }

  /** Proxies {@link ApplicationModule#provideLSWebViewClient(OkHttpClient, String)}. */
  public static LSWebViewClient proxyProvideLSWebViewClient(
      ApplicationModule instance,
      OkHttpClient okHttpClient,
      String webEndpoint) {
    return instance.provideLSWebViewClient(okHttpClient, webEndpoint);
  }
}
