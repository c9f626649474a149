/*
 * Supplies a Logout by passing the current user from its provider to
 * ApplicationModule.provideLogout each time get() runs. A null result from the module becomes a
 * NullPointerException. The static proxy makes the same call with a user the caller supplies and
 * returns whatever the module gives.
 */
package com.ls.android;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogoutFactory
    implements Factory<Logout> {
  private final ApplicationModule module;

  private final Provider<CurrentUserType> currentUserProvider;

  public ApplicationModule_ProvideLogoutFactory(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public Logout get() {
    // The current user is fetched at call time, so the Logout receives whatever the provider
    // yields at that moment.
    return Preconditions.checkNotNull(
        module.provideLogout(currentUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logout> create(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider) {
    return new ApplicationModule_ProvideLogoutFactory(
        module, currentUserProvider);
  }

  /** Proxies {@link ApplicationModule#provideLogout(CurrentUserType)}. */
  public static Logout proxyProvideLogout(
      ApplicationModule instance, CurrentUserType currentUser) {
    return instance.provideLogout(currentUser);
  }
}
