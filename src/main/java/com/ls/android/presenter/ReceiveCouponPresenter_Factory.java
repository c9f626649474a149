/*
 * Dagger factory that builds ReceiveCouponPresenter from three providers. Each get() reads every
 * provider again and calls the @Inject constructor, so whether instances are shared depends on how
 * the providers are scoped, not on this class. create is a static shortcut for the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveCouponPresenter_Factory implements Factory<ReceiveCouponPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public ReceiveCouponPresenter_Factory(
      Provider<Environment> environmentProvider,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  @Override
  public ReceiveCouponPresenter get() {
    // Arguments follow the constructor's order: environment, application context, current user.
    return new ReceiveCouponPresenter(
        environmentProvider.get(), contextProvider.get(), currentUserTypeProvider.get());
  }

  public static Factory<ReceiveCouponPresenter> create(
      Provider<Environment> environmentProvider,
      Provider<Context> contextProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new ReceiveCouponPresenter_Factory(
        environmentProvider, contextProvider, currentUserTypeProvider);
  }
}
