/*
 * Sets CrowdFundingSubmitFrag's injected presenter from a Dagger Provider. Each injectMembers call
 * takes a new instance from the provider and passes it to the static injectMPresenter, which
 * assigns the package-private mPresenter field. The fragment relies on this happening before it
 * calls setView and initialize.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.CrowdFundingSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowdFundingSubmitFrag_MembersInjector implements MembersInjector<CrowdFundingSubmitFrag> {
  private final Provider<CrowdFundingSubmitPresenter> mPresenterProvider;

  public CrowdFundingSubmitFrag_MembersInjector(
      Provider<CrowdFundingSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrowdFundingSubmitFrag> create(
      Provider<CrowdFundingSubmitPresenter> mPresenterProvider) {
    return new CrowdFundingSubmitFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrowdFundingSubmitFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CrowdFundingSubmitFrag instance, CrowdFundingSubmitPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
