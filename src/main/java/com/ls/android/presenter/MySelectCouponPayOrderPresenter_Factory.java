/*
 * Dagger factory that builds a new MySelectCouponPayOrderPresenter on every get call, reading both
 * the Environment and the Context from their providers at that moment. Because it holds providers
 * rather than instances, each presenter gets whatever the providers yield when it is made. The
 * static create wraps the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySelectCouponPayOrderPresenter_Factory
    implements Factory<MySelectCouponPayOrderPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  public MySelectCouponPayOrderPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MySelectCouponPayOrderPresenter get() {
    return new MySelectCouponPayOrderPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<MySelectCouponPayOrderPresenter> create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new MySelectCouponPayOrderPresenter_Factory(environmentProvider, contextProvider);
  }
}
