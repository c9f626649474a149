/*
 * Sets the fragment's presenter and user fields from two providers. Each injectMembers call
 * invokes get once on each provider, presenter first, and writes the results straight into the
 * fields.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.ReceiveCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivelCouponFrag_MembersInjector implements MembersInjector<ReceivelCouponFrag> {
  private final Provider<ReceiveCouponPresenter> mPresenterProvider;

  private final Provider<CurrentUserType> currentUserTypeProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ReceivelCouponFrag_MembersInjector(
      Provider<ReceiveCouponPresenter> mPresenterProvider, 
      Provider<CurrentUserType> currentUserTypeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.currentUserTypeProvider = currentUserTypeProvider;
  }

  public static MembersInjector<ReceivelCouponFrag> create(
      Provider<ReceiveCouponPresenter> mPresenterProvider, 
      Provider<CurrentUserType> currentUserTypeProvider) {
    return new ReceivelCouponFrag_MembersInjector(mPresenterProvider, currentUserTypeProvider);
  }

  @Override
  public void injectMembers(ReceivelCouponFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectCurrentUserType(instance, currentUserTypeProvider.get());
  }

  /**
   * These static setters assign package-private fields directly, so those fields must not be
   * private.
   */
  public static void injectMPresenter(ReceivelCouponFrag instance,
      ReceiveCouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCurrentUserType(ReceivelCouponFrag instance,
      CurrentUserType currentUserType) {
    instance.currentUserType = currentUserType;
  }
}
