/*
 * Fills the two injected fields of MyAllCouponFrag. injectMembers takes one presenter and one
 * current-user value from the providers given at construction. It writes them straight into the
 * fragment's fields through the static helpers. Callers can also use those helpers alone to set a
 * field with an instance they already hold.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MyAllCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAllCouponFrag_MembersInjector implements MembersInjector<MyAllCouponFrag> {
  private final Provider<MyAllCouponPresenter> mPresenterProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public MyAllCouponFrag_MembersInjector(
      Provider<MyAllCouponPresenter> mPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  public static MembersInjector<MyAllCouponFrag> create(
      Provider<MyAllCouponPresenter> mPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new MyAllCouponFrag_MembersInjector(
        mPresenterProvider, currentUserTypeProvider);
  }

  @Override
  public void injectMembers(MyAllCouponFrag instance) {
    // get() is called on every injectMembers call, so whether the fragment gets a shared or a
    // fresh instance depends on how each provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCurrentUserType(instance, currentUserTypeProvider.get());
  }

  public static void injectMPresenter(MyAllCouponFrag instance,
      MyAllCouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCurrentUserType(MyAllCouponFrag instance,
      CurrentUserType currentUserType) {
    instance.currentUserType = currentUserType;
  }
}
