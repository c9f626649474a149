/*
 * Dagger members injector that fills KoalaTrackingClient's currentUser field from a Provider,
 * overwriting whatever the constructor stored.
 */
package com.ls.android.libs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KoalaTrackingClient_MembersInjector implements MembersInjector<KoalaTrackingClient> {
  private final Provider<CurrentUserType> currentUserProvider;

  public KoalaTrackingClient_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<KoalaTrackingClient> create(Provider<CurrentUserType> currentUserProvider) {
    return new KoalaTrackingClient_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(KoalaTrackingClient instance) {
    // Asks the provider on each injection. Whether that gives a shared instance depends on how
    // CurrentUserType is scoped in the component.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * A static entry point, so a specific CurrentUserType can be injected without a provider. It
   * needs the field to be reachable from this package.
   */
  public static void injectCurrentUser(KoalaTrackingClient instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
