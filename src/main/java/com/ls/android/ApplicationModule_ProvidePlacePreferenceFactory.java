/*
 * Supplies the place string preference by handing the injected SharedPreferences to
 * ApplicationModule.providePlacePreference. get() fetches the SharedPreferences when it is called
 * and throws a NullPointerException if the module returns null. create() and the constructor only
 * store references, and the static proxy passes a SharedPreferences the caller supplies to the
 * module without the check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlacePreferenceFactory
    implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvidePlacePreferenceFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // Each call runs the module again with freshly fetched SharedPreferences, because no result is
    // kept in this class.
    return Preconditions.checkNotNull(
        module.providePlacePreference(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvidePlacePreferenceFactory(
        module, sharedPreferencesProvider);
  }

  /** Proxies {@link ApplicationModule#providePlacePreference(SharedPreferences)}. */
  public static StringPreferenceType proxyProvidePlacePreference(
      ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.providePlacePreference(sharedPreferences);
  }
}
