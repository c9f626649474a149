/*
 * Supplies a Koala by calling ApplicationModule.provideKoala with a Context and the current user,
 * both read from their providers only when get() runs. create() and the constructor just store
 * references. The static proxy passes values the caller already has straight to the module and
 * skips the null check that get() applies.
 */
package com.ls.android;

import android.content.Context;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Koala;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKoalaFactory
    implements Factory<Koala> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserProvider;

  public ApplicationModule_ProvideKoalaFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public Koala get() {
    // The Context is fetched before the current user. If provideKoala returns null, checkNotNull
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideKoala(contextProvider.get(), currentUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Koala> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserProvider) {
    return new ApplicationModule_ProvideKoalaFactory(
        module, contextProvider, currentUserProvider);
  }

  /** Proxies {@link ApplicationModule#provideKoala(Context, CurrentUserType)}. */
  public static Koala proxyProvideKoala(
      ApplicationModule instance,
      Context context,
      CurrentUserType currentUser) {
    return instance.provideKoala(context, currentUser);
  }
}
