/*
 * Supplies the user string preference by handing the injected SharedPreferences to
 * ApplicationModule.provideUserPreference. get() reads the provider, calls the module and throws a
 * NullPointerException if the module returns null. create() just builds the factory from the
 * module and the provider, and the static proxy calls the module directly with a given
 * SharedPreferences and does no null check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideUserPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Because nothing is stored between calls, each get() makes a new call to the module.
    return Preconditions.checkNotNull(
        module.provideUserPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideUserPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideUserPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideUserPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideUserPreference(sharedPreferences);
  }
}
