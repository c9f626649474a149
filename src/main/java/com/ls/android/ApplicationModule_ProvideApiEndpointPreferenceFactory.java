/*
 * Produces the API-endpoint StringPreferenceType, the value that
 * ApplicationModule_ProvideApiEndpointFactory consumes, by passing the SharedPreferences from its
 * provider to ApplicationModule.provideApiEndpointPreference. get checks for null, and create and
 * the static proxy cover construction and a direct, unchecked module call.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiEndpointPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideApiEndpointPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // On each call the SharedPreferences provider is resolved and the module runs anew. A null
    // preference throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideApiEndpointPreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideApiEndpointPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideApiEndpointPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideApiEndpointPreference(sharedPreferences);
  }
}
