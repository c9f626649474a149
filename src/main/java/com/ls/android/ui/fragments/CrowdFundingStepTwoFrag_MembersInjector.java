/*
 * Sets CrowdFundingStepTwoFrag's injected presenter from a Dagger Provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static injectMPresenter, which writes
 * the package-private mPresenter field directly. That field has no setter, so this class must stay
 * in the fragment's package.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.CrowdFundingGatherOptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowdFundingStepTwoFrag_MembersInjector implements MembersInjector<CrowdFundingStepTwoFrag> {
  private final Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider;

  public CrowdFundingStepTwoFrag_MembersInjector(
      Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrowdFundingStepTwoFrag> create(
      Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider) {
    return new CrowdFundingStepTwoFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrowdFundingStepTwoFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CrowdFundingStepTwoFrag instance, CrowdFundingGatherOptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
