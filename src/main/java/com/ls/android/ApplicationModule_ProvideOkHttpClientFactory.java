/*
 * Supplies the OkHttpClient by giving ApplicationModule.provideOkHttpClient two interceptors, an
 * HttpLoggingInterceptor and an ApiRequestInterceptor. The constructor and create() store the
 * providers. get() reads both providers, the logging interceptor first, calls the module and
 * rejects a null client. How the interceptors are installed, and in which order the client runs
 * them, is decided inside the module method, not here. The static proxy calls the module with
 * interceptors the caller supplies and does no null check.
 */
package com.ls.android;

import com.ls.android.services.interceptors.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each get() asks both providers again and makes a new call to the
    // module.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            apiRequestInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApplicationModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(
        module, httpLoggingInterceptorProvider, apiRequestInterceptorProvider);
  }

  /** Proxies {@link ApplicationModule#provideOkHttpClient(HttpLoggingInterceptor, ApiRequestInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      ApplicationModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiRequestInterceptor apiRequestInterceptor) {
    return instance.provideOkHttpClient(
        httpLoggingInterceptor, apiRequestInterceptor);
  }
}
