/*
 * Supplies the access-token StringPreferenceType to Dagger. get pulls a SharedPreferences from the
 * injected provider and passes it to ApplicationModule.provideAccessTokenPreference. create builds
 * the factory from a module and a provider, and the proxy calls the module method directly with a
 * SharedPreferences already in hand.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccessTokenPreferenceFactory implements Factory<StringPreferenceType> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideAccessTokenPreferenceFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreferenceType get() {
    // The SharedPreferences provider is queried on every get, before the module call. If the
    // module returns null, checkNotNull throws NullPointerException carrying the message below
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(
        module.provideAccessTokenPreference(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreferenceType> create(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideAccessTokenPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static StringPreferenceType proxyProvideAccessTokenPreference(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return instance.provideAccessTokenPreference(sharedPreferences);
  }
}
