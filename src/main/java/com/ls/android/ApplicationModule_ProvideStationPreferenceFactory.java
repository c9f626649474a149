/*
 * Supplies the station string preference by passing the injected SharedPreferences to
 * ApplicationModule.provideStationPreference whenever get() runs. A null result from the module
 * makes get() throw a NullPointerException carrying the message shown. create() and the
 * constructor only store references, and the static proxy forwards a given SharedPreferences to
 * the module without that check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStationPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideStationPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // The SharedPreferences provider is read only here, never in the constructor, so the factory
    // can exist before the preferences do.
    return Preconditions.checkNotNull(
        module.provideStationPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideStationPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideStationPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideStationPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideStationPreference(sharedPreferences);
  }
}
