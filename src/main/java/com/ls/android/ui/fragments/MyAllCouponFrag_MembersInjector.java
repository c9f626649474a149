package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MyAllCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injectable fields of MyAllCouponFrag. Those fields must stay non-private, because
 * they are assigned directly from this package.
 */
public final class MyAllCouponFrag_MembersInjector implements MembersInjector<MyAllCouponFrag> {
  private final Provider<MyAllCouponPresenter> mSendPilesPresenterProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  public MyAllCouponFrag_MembersInjector(
      Provider<MyAllCouponPresenter> mSendPilesPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.mSendPilesPresenterProvider = mSendPilesPresenterProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  public static MembersInjector<MyAllCouponFrag> create(
      Provider<MyAllCouponPresenter> mSendPilesPresenterProvider,
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new MyAllCouponFrag_MembersInjector(
        mSendPilesPresenterProvider, currentUserTypeProvider);
  }

  @Override
  public void injectMembers(MyAllCouponFrag instance) {
    injectMSendPilesPresenter(instance, mSendPilesPresenterProvider.get());
    injectCurrentUserType(instance, currentUserTypeProvider.get());
  }

  public static void injectMSendPilesPresenter(MyAllCouponFrag instance,
      MyAllCouponPresenter mSendPilesPresenter) {
    instance.mSendPilesPresenter = mSendPilesPresenter;
  }

  public static void injectCurrentUserType(MyAllCouponFrag instance,
      CurrentUserType currentUserType) {
    instance.currentUserType = currentUserType;
  }
}
