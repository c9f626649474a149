/*
 * Fills the two injected fields of MySelectCouponFrag. injectMembers takes a value from each
 * Provider, presenter first and then user type, and writes it straight into the package-visible
 * field. The constructor and create only store the providers, and the static inject methods let a
 * caller set either field on its own.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MySelectCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySelectCouponFrag_MembersInjector
    implements MembersInjector<MySelectCouponFrag> {
  private final Provider<MySelectCouponPresenter> mPresenterProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public MySelectCouponFrag_MembersInjector(
      Provider<MySelectCouponPresenter> mPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  public static MembersInjector<MySelectCouponFrag> create(
      Provider<MySelectCouponPresenter> mPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new MySelectCouponFrag_MembersInjector(
        mPresenterProvider, currentUserTypeProvider);
  }

  @Override
  public void injectMembers(MySelectCouponFrag instance) {
    // Provider.get is called on every injection, so whether the same objects come back depends on
    // the providers.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCurrentUserType(instance, currentUserTypeProvider.get());
  }

  public static void injectMPresenter(
      MySelectCouponFrag instance, MySelectCouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCurrentUserType(
      MySelectCouponFrag instance, CurrentUserType currentUserType) {
    instance.currentUserType = currentUserType;
  }
}
