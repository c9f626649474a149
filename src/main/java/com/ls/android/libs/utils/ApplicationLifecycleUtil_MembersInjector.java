/*
 * Assigns six collaborators into an ApplicationLifecycleUtil instance from Dagger providers. The
 * constructor or create stores one Provider per dependency. injectMembers then asks each provider
 * for a value and passes it to the matching static inject method, which writes it directly into
 * the target's field. Those fields must be visible from this package, because the assignments are
 * plain field writes.
 */
package com.ls.android.libs.utils;

import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Koala;
import com.ls.android.libs.Logout;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.services.ApiClientType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationLifecycleUtil_MembersInjector
    implements MembersInjector<ApplicationLifecycleUtil> {
  /**
   * Each provider is kept and queried again on every injectMembers call, so whether the target
   * gets a shared or a new object depends on how that provider is scoped.
   */
  private final Provider<Koala> koalaProvider;

  private final Provider<ApiClientType> clientProvider;

  private final Provider<CurrentConfigType> configProvider;

  private final Provider<CurrentUserType> userProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<LongPreferenceType> timeProvider;

  public ApplicationLifecycleUtil_MembersInjector(
      Provider<Koala> koalaProvider,
      Provider<ApiClientType> clientProvider,
      Provider<CurrentConfigType> configProvider,
      Provider<CurrentUserType> userProvider,
      Provider<Logout> logoutProvider,
      Provider<LongPreferenceType> timeProvider) {
    this.koalaProvider = koalaProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.logoutProvider = logoutProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, with the same argument order.
   */
  public static MembersInjector<ApplicationLifecycleUtil> create(
      Provider<Koala> koalaProvider,
      Provider<ApiClientType> clientProvider,
      Provider<CurrentConfigType> configProvider,
      Provider<CurrentUserType> userProvider,
      Provider<Logout> logoutProvider,
      Provider<LongPreferenceType> timeProvider) {
    return new ApplicationLifecycleUtil_MembersInjector(
        koalaProvider, clientProvider, configProvider, userProvider, logoutProvider, timeProvider);
  }

  /**
   * Fetches and assigns in the fixed order koala, client, config, user, logout, time; a provider
   * that throws stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(ApplicationLifecycleUtil instance) {
    injectKoala(instance, koalaProvider.get());
    injectClient(instance, clientProvider.get());
    injectConfig(instance, configProvider.get());
    injectUser(instance, userProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectTime(instance, timeProvider.get());
  }

  /**
   * The static inject methods let a caller set one field with a value it already holds, bypassing
   * the providers.
   */
  public static void injectKoala(ApplicationLifecycleUtil instance, Koala koala) {
    instance.koala = koala;
  }

  public static void injectClient(ApplicationLifecycleUtil instance, ApiClientType client) {
    instance.client = client;
  }

  public static void injectConfig(ApplicationLifecycleUtil instance, CurrentConfigType config) {
    instance.config = config;
  }

  public static void injectUser(ApplicationLifecycleUtil instance, CurrentUserType user) {
    instance.user = user;
  }

  public static void injectLogout(ApplicationLifecycleUtil instance, Logout logout) {
    instance.logout = logout;
  }

  public static void injectTime(ApplicationLifecycleUtil instance, LongPreferenceType time) {
    instance.time = time;
  }
}
