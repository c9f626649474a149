/*
 * Supplies an ApiService to the Dagger graph by asking ApplicationModule to build one from the
 * Retrofit that the retrofit provider yields. Nothing is stored between calls, so every get() goes
 * through the provider and the module again.
 */
package com.ls.android;

import com.ls.android.services.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is pulled from the provider before the module runs; a null ApiService throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideApiService(ApplicationModule instance, Retrofit retrofit) {
    return instance.provideApiService(retrofit);
  }
}
