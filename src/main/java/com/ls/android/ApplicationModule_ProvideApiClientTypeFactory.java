/*
 * Builds the ApiClientType binding from an ApiService and a Gson, each drawn from its own
 * provider, through ApplicationModule.provideApiClientType. create wraps the module and providers
 * into a factory. The proxy bypasses the providers and the null check and takes the two values
 * directly.
 */
package com.ls.android;

import com.google.gson.Gson;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiClientTypeFactory implements Factory<ApiClientType> {
  private final ApplicationModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideApiClientTypeFactory(ApplicationModule module,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiClientType get() {
    // The ApiService provider is asked before the Gson provider, matching the order of the module
    // method's parameters. A null client throws NullPointerException here rather than surfacing
    // later where the ApiClientType is used.
    return Preconditions.checkNotNull(
        module.provideApiClientType(apiServiceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClientType> create(ApplicationModule module,
      Provider<ApiService> apiServiceProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideApiClientTypeFactory(module, apiServiceProvider, gsonProvider);
  }

  public static ApiClientType proxyProvideApiClientType(ApplicationModule instance,
      ApiService apiService, Gson gson) {
    return instance.provideApiClientType(apiService, gson);
  }
}
