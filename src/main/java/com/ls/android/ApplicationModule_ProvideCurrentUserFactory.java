/*
 * Builds the CurrentUserType binding from four string preferences (access token, refresh token,
 * place and user), a long time preference and a Gson, and forwards all six to
 * ApplicationModule.provideCurrentUser. ApplicationModule_ProvideApiRequestInterceptorFactory
 * consumes the same type through a provider. get resolves every provider on each call and rejects
 * a null result, while the proxy makes the module call with values already in hand.
 */
package com.ls.android;

import com.google.gson.Gson;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.libs.preferences.StringPreferenceType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentUserFactory implements Factory<CurrentUserType> {
  private final ApplicationModule module;

  private final Provider<StringPreferenceType> accessTokenPreferenceProvider;

  private final Provider<StringPreferenceType> refreshTokenPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringPreferenceType> placePreferenceProvider;

  private final Provider<LongPreferenceType> timePreferenceProvider;

  private final Provider<StringPreferenceType> userPreferenceProvider;

  /**
   * Four of the six dependencies share the type StringPreferenceType: access token, refresh token,
   * place and user. Swapping two of them in a call still compiles, so argument position is the
   * only thing tying each one to its role.
   */
  public ApplicationModule_ProvideCurrentUserFactory(ApplicationModule module,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> refreshTokenPreferenceProvider, Provider<Gson> gsonProvider,
      Provider<StringPreferenceType> placePreferenceProvider,
      Provider<LongPreferenceType> timePreferenceProvider,
      Provider<StringPreferenceType> userPreferenceProvider) {
    this.module = module;
    this.accessTokenPreferenceProvider = accessTokenPreferenceProvider;
    this.refreshTokenPreferenceProvider = refreshTokenPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.placePreferenceProvider = placePreferenceProvider;
    this.timePreferenceProvider = timePreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public CurrentUserType get() {
    // Providers are resolved in parameter order: access token, refresh token, Gson, place, time,
    // user. A null CurrentUserType throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideCurrentUser(accessTokenPreferenceProvider.get(), refreshTokenPreferenceProvider.get(), gsonProvider.get(), placePreferenceProvider.get(), timePreferenceProvider.get(), userPreferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentUserType> create(ApplicationModule module,
      Provider<StringPreferenceType> accessTokenPreferenceProvider,
      Provider<StringPreferenceType> refreshTokenPreferenceProvider, Provider<Gson> gsonProvider,
      Provider<StringPreferenceType> placePreferenceProvider,
      Provider<LongPreferenceType> timePreferenceProvider,
      Provider<StringPreferenceType> userPreferenceProvider) {
    return new ApplicationModule_ProvideCurrentUserFactory(module, accessTokenPreferenceProvider, refreshTokenPreferenceProvider, gsonProvider, placePreferenceProvider, timePreferenceProvider, userPreferenceProvider);
  }

  /**
   * The proxy takes the six values in the order get uses. Because four of them are
   * StringPreferenceType, the caller must keep access token, refresh token, place and user in
   * exactly those positions.
   */
  public static CurrentUserType proxyProvideCurrentUser(ApplicationModule instance,
      StringPreferenceType accessTokenPreference, StringPreferenceType refreshTokenPreference,
      Gson gson, StringPreferenceType placePreference, LongPreferenceType timePreference,
      StringPreferenceType userPreference) {
    return instance.provideCurrentUser(accessTokenPreference, refreshTokenPreference, gson, placePreference, timePreference, userPreference);
  }
}
