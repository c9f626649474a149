/*
 * Dagger factory creating a new MySelectCouponPresenter on each get call, with the Environment and
 * Context pulled from their providers at that call. The static create wraps the constructor for
 * callers that hold only the two providers.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySelectCouponPresenter_Factory implements Factory<MySelectCouponPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  public MySelectCouponPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MySelectCouponPresenter get() {
    return new MySelectCouponPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<MySelectCouponPresenter> create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new MySelectCouponPresenter_Factory(environmentProvider, contextProvider);
  }
}
