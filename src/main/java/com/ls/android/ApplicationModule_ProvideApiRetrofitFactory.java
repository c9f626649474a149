/*
 * Creates the Retrofit instance Dagger injects by combining an ApiEndpoint, a Gson and an
 * OkHttpClient through ApplicationModule.provideApiRetrofit. The three providers are stored at
 * construction and resolved only inside get, so nothing is built until a Retrofit is requested.
 * The proxy takes values already resolved and returns the module's result without the null check.
 */
package com.ls.android;

import com.google.gson.Gson;
import com.ls.android.libs.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideApiRetrofitFactory(ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointProvider = apiEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies resolve left to right before the module runs: endpoint, then Gson, then
    // OkHttpClient. A null Retrofit throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(apiEndpointProvider.get(), gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApplicationModule module,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideApiRetrofitFactory(module, apiEndpointProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideApiRetrofit(ApplicationModule instance,
      ApiEndpoint apiEndpoint, Gson gson, OkHttpClient okHttpClient) {
    return instance.provideApiRetrofit(apiEndpoint, gson, okHttpClient);
  }
}
