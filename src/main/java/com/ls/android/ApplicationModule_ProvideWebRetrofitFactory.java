/*
 * Supplies a Retrofit instance by passing a web endpoint string, a Gson and an OkHttpClient to
 * ApplicationModule.provideWebRetrofit. Each get() reads the three providers in that order, calls
 * the module and throws a NullPointerException if it returns null. create() stores the providers
 * without reading them, and the static proxy calls the module with values the caller supplies and
 * does no check.
 */
package com.ls.android;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideWebRetrofitFactory
    implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<String> webEndpointProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideWebRetrofitFactory(
      ApplicationModule module,
      Provider<String> webEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.webEndpointProvider = webEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested last, so if building it fails, the endpoint and the Gson have
    // already been fetched but the module is never called.
    return Preconditions.checkNotNull(
        module.provideWebRetrofit(
            webEndpointProvider.get(),
            gsonProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApplicationModule module,
      Provider<String> webEndpointProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideWebRetrofitFactory(
        module, webEndpointProvider, gsonProvider, okHttpClientProvider);
  }

  /** Proxies {@link ApplicationModule#provideWebRetrofit(String, Gson, OkHttpClient)}. */
  public static Retrofit proxyProvideWebRetrofit(
      ApplicationModule instance,
      String webEndpoint,
      Gson gson,
      OkHttpClient okHttpClient) {
    return instance.provideWebRetrofit(webEndpoint, gson, okHttpClient);
  }
}
