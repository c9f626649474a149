/*
 * Supplies the long-valued login time token preference by handing the injected SharedPreferences
 * to ApplicationModule.provideLoginTimeTokenPreference. get() reads the SharedPreferences provider
 * on every call and throws if the module returns null. create() only wraps the module and the
 * provider, and the static proxy calls the module with a SharedPreferences the caller supplies and
 * does no null check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.LongPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginTimeTokenPreferenceFactory
    implements Factory<LongPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideLoginTimeTokenPreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LongPreferenceType get() {
    // No result is cached here, so two calls to get() invoke the module twice and may return
    // different objects.
    return Preconditions.checkNotNull(
        module.provideLoginTimeTokenPreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongPreferenceType> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideLoginTimeTokenPreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#provideLoginTimeTokenPreference(SharedPreferences)}. */
  public static LongPreferenceType proxyProvideLoginTimeTokenPreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideLoginTimeTokenPreference(sharedPreferences);
  }
}
