/*
 * Builds the Environment by pulling one value from each of eight injected providers and passing
 * them in a fixed order to ApplicationModule.provideEnvironment. The constructor and the static
 * create method only store the module and the providers, and no provider is called until get()
 * runs. get() asks every provider at that moment, calls the module once and rejects a null result.
 * The static proxy calls the same module method with values the caller already has, and it does no
 * null check.
 */
package com.ls.android;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.Koala;
import com.ls.android.libs.preferences.IntPreferenceType;
import com.ls.android.services.ApiClientType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements Dagger's Factory, so callers obtain the Environment through get(). The class keeps no
 * cached result, so every get() builds a new one through the module.
 */
public final class ApplicationModule_ProvideEnvironmentFactory
    implements Factory<Environment> {
  private final ApplicationModule module;

  private final Provider<IntPreferenceType> activitySamplePreferenceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiClientType> apiClientProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<CurrentConfigType> currentConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Koala> koalaProvider;

  /**
   * The eight provider fields match the eight module parameters one for one, in declaration order,
   * and the Scheduler is the last argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvideEnvironmentFactory(
      ApplicationModule module,
      Provider<IntPreferenceType> activitySamplePreferenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiClientType> apiClientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentConfigType> currentConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<Koala> koalaProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.activitySamplePreferenceProvider = activitySamplePreferenceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.currentUserProvider = currentUserProvider;
    this.currentConfigProvider = currentConfigProvider;
    this.gsonProvider = gsonProvider;
    this.koalaProvider = koalaProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Environment get() {
    // Java evaluates arguments left to right, so the providers are asked in this order and a
    // provider that throws stops the call before the module runs. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below, so null never reaches the
    // code being injected.
    return Preconditions.checkNotNull(
        module.provideEnvironment(
            activitySamplePreferenceProvider.get(),
            sharedPreferencesProvider.get(),
            apiClientProvider.get(),
            currentUserProvider.get(),
            currentConfigProvider.get(),
            gsonProvider.get(),
            koalaProvider.get(),
            schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor. It stores the providers without calling any of them, so a
   * provider only has to be ready by the time get() is first called.
   */
  public static Factory<Environment> create(
      ApplicationModule module,
      Provider<IntPreferenceType> activitySamplePreferenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiClientType> apiClientProvider,
      Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentConfigType> currentConfigProvider,
      Provider<Gson> gsonProvider,
      Provider<Koala> koalaProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvideEnvironmentFactory(
        module,
        activitySamplePreferenceProvider,
        sharedPreferencesProvider,
        apiClientProvider,
        currentUserProvider,
        currentConfigProvider,
        gsonProvider,
        koalaProvider,
        schedulerProvider);
  }

  /** Proxies {@link ApplicationModule#provideEnvironment(IntPreferenceType, SharedPreferences, ApiClientType, CurrentUserType, CurrentConfigType, Gson, Koala, Scheduler)}. */
  public static Environment proxyProvideEnvironment(
      ApplicationModule instance,
      IntPreferenceType activitySamplePreference,
      SharedPreferences sharedPreferences,
      ApiClientType apiClient,
      CurrentUserType currentUser,
      CurrentConfigType currentConfig,
      Gson gson,
      Koala koala,
      Scheduler scheduler) {
    // Unlike get(), this result is not checked, so a null from the module reaches the caller
    // unchanged.
    return instance.provideEnvironment(
        activitySamplePreference,
        sharedPreferences,
        apiClient,
        currentUser,
        currentConfig,
        gson,
        koala,
        scheduler);
  }
}
