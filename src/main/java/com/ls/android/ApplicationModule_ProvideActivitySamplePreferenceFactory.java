/*
 * Yields the activity-sample IntPreferenceType by giving the SharedPreferences from its provider
 * to ApplicationModule.provideActivitySamplePreference. get fails fast on a null result, create
 * pairs a module with the provider, and the static proxy skips both the provider and the null
 * check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.IntPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActivitySamplePreferenceFactory implements Factory<IntPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideActivitySamplePreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntPreferenceType get() {
    // SharedPreferences is resolved fresh on each get and handed straight to the module. A null
    // IntPreferenceType from the module ends in NullPointerException with the message given here,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideActivitySamplePreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntPreferenceType> create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideActivitySamplePreferenceFactory(module, sharedPreferencesProvider);
  }

  public static IntPreferenceType proxyProvideActivitySamplePreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideActivitySamplePreference(sharedPreferences);
  }
}
