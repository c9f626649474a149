package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MySelectCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySelectCouponFrag_MembersInjector
    implements MembersInjector<MySelectCouponFrag> {
  private final Provider<MySelectCouponPresenter> mSendPilesPresenterProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public MySelectCouponFrag_MembersInjector(
      Provider<MySelectCouponPresenter> mSendPilesPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.mSendPilesPresenterProvider = mSendPilesPresenterProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  public static MembersInjector<MySelectCouponFrag> create(
      Provider<MySelectCouponPresenter> mSendPilesPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new MySelectCouponFrag_MembersInjector(
        mSendPilesPresenterProvider, currentUserTypeProvider);
  }

  @Override
  public void injectMembers(MySelectCouponFrag instance) {
    // Each call asks every provider for a value. Whether that value is shared depends on the
    // provider's scope.
    injectMSendPilesPresenter(instance, mSendPilesPresenterProvider.get());
    injectCurrentUserType(instance, currentUserTypeProvider.get());
  }

  public static void injectMSendPilesPresenter(
      MySelectCouponFrag instance, MySelectCouponPresenter mSendPilesPresenter) {
    // These static setters allow a single field to be injected without going through the
    // providers.
    instance.mSendPilesPresenter = mSendPilesPresenter;
  }

  public static void injectCurrentUserType(
      MySelectCouponFrag instance, CurrentUserType currentUserType) {
    instance.currentUserType = currentUserType;
  }
}
