/*
 * Dagger member injector that sets UseCarCostFrag's mPresenter field from a provider; the field
 * must stay non-private, since it is written directly.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.UseCarCostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseCarCostFrag_MembersInjector implements MembersInjector<UseCarCostFrag> {
  private final Provider<UseCarCostPresenter> mPresenterProvider;

  public UseCarCostFrag_MembersInjector(Provider<UseCarCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UseCarCostFrag> create(
      Provider<UseCarCostPresenter> mPresenterProvider) {
    return new UseCarCostFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UseCarCostFrag instance) {
    // A value is taken from the provider on every call, so the provider's scope decides whether
    // fragments share a presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UseCarCostFrag instance, UseCarCostPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
