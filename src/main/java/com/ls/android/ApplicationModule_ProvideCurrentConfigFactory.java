/*
 * Produces the CurrentConfigType binding from a Gson and the config string preference, both
 * supplied through providers and passed to ApplicationModule.provideCurrentConfig in that order.
 * get null-checks the result, while create and the proxy cover construction and a direct module
 * call.
 */
package com.ls.android;

import com.google.gson.Gson;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentConfigFactory implements Factory<CurrentConfigType> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Whichever StringPreferenceType provider the component passes here becomes the config
   * preference. The type alone does not tell it apart from the access-token or API-endpoint
   * preferences.
   */
  private final Provider<StringPreferenceType> configPreferenceProvider;

  public ApplicationModule_ProvideCurrentConfigFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<StringPreferenceType> configPreferenceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configPreferenceProvider = configPreferenceProvider;
  }

  @Override
  public CurrentConfigType get() {
    // Gson is resolved before the preference, and a null config throws NullPointerException with
    // the message given.
    return Preconditions.checkNotNull(
        module.provideCurrentConfig(gsonProvider.get(), configPreferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentConfigType> create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<StringPreferenceType> configPreferenceProvider) {
    return new ApplicationModule_ProvideCurrentConfigFactory(module, gsonProvider, configPreferenceProvider);
  }

  public static CurrentConfigType proxyProvideCurrentConfig(ApplicationModule instance, Gson gson,
      StringPreferenceType configPreference) {
    return instance.provideCurrentConfig(gson, configPreference);
  }
}
