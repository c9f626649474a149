/*
 * Supplies the config StringPreferenceType by passing the provider's SharedPreferences to
 * ApplicationModule.provideConfigPreference. That preference is what
 * ApplicationModule_ProvideCurrentConfigFactory reads alongside Gson. get enforces a non-null
 * result, and the proxy makes the same module call without the check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideConfigPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // The SharedPreferences is resolved and the module invoked on every get. Returning null from
    // the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideConfigPreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideConfigPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideConfigPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideConfigPreference(sharedPreferences);
  }
}
