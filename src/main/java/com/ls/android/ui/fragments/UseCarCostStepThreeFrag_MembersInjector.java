/*
 * Supplies UseCarCostStepThreeFrag with its presenter for Dagger. Each injectMembers call takes
 * one value from the provider and stores it in the fragment's mPresenter field. Whether that value
 * is a new object depends on the provider's scope.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.UseCarCostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseCarCostStepThreeFrag_MembersInjector implements MembersInjector<UseCarCostStepThreeFrag> {
  private final Provider<UseCarCostPresenter> mPresenterProvider;

  public UseCarCostStepThreeFrag_MembersInjector(Provider<UseCarCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UseCarCostStepThreeFrag> create(
      Provider<UseCarCostPresenter> mPresenterProvider) {
    return new UseCarCostStepThreeFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UseCarCostStepThreeFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The method is static, so the field can be set with any presenter without building an injector.
   */
  public static void injectMPresenter(
      UseCarCostStepThreeFrag instance, UseCarCostPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
