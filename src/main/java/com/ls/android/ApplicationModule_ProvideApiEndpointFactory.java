/*
 * Turns the API-endpoint string preference into an ApiEndpoint through
 * ApplicationModule.provideApiEndpoint, fetching the preference from its provider on every get.
 * The static create builds the factory, and the proxy makes a direct module call with no null
 * check.
 */
package com.ls.android;

import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointFactory implements Factory<ApiEndpoint> {
  private final ApplicationModule module;

  private final Provider<StringPreferenceType> apiEndpointPreferenceProvider;

  public ApplicationModule_ProvideApiEndpointFactory(ApplicationModule module,
      Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    this.module = module;
    this.apiEndpointPreferenceProvider = apiEndpointPreferenceProvider;
  }

  @Override
  public ApiEndpoint get() {
    // The preference is resolved first and then passed to the module. A null ApiEndpoint fails at
    // once with NullPointerException instead of later at a use site such as the Retrofit or
    // interceptor factories.
    return Preconditions.checkNotNull(
        module.provideApiEndpoint(apiEndpointPreferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiEndpoint> create(ApplicationModule module,
      Provider<StringPreferenceType> apiEndpointPreferenceProvider) {
    return new ApplicationModule_ProvideApiEndpointFactory(module, apiEndpointPreferenceProvider);
  }

  public static ApiEndpoint proxyProvideApiEndpoint(ApplicationModule instance,
      StringPreferenceType apiEndpointPreference) {
    return instance.provideApiEndpoint(apiEndpointPreference);
  }
}
