/*
 * Supplies the refresh token string preference by passing the injected SharedPreferences to
 * ApplicationModule.provideRefreshTokenPreference. Nothing is read when the factory is built.
 * get() fetches the SharedPreferences, calls the module and turns a null result into a
 * NullPointerException. The static proxy calls the module with a given SharedPreferences and
 * returns its result unchecked.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the same StringPreferenceType as the place, station and user factories, so the injector
 * has to tell these bindings apart by something other than their type; this class does not make
 * that distinction.
 */
public final class ApplicationModule_ProvideRefreshTokenPreferenceFactory
    implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideRefreshTokenPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // No cache is kept, so every get() asks the SharedPreferences provider again and calls the
    // module again.
    return Preconditions.checkNotNull(
        module.provideRefreshTokenPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideRefreshTokenPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideRefreshTokenPreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvideRefreshTokenPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideRefreshTokenPreference(sharedPreferences);
  }
}
