/*
 * Sets the fragment's mPresenter field from a Provider. injectMembers asks the provider for a
 * presenter on every call and hands it to injectMPresenter, which writes the field directly. The
 * direct write works because the field is package-private and this class is in the same package.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.CrowdFundingGatherOptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowdFundingStepOneFrag_MembersInjector implements MembersInjector<CrowdFundingStepOneFrag> {
  private final Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider;

  public CrowdFundingStepOneFrag_MembersInjector(
      Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrowdFundingStepOneFrag> create(
      Provider<CrowdFundingGatherOptionPresenter> mPresenterProvider) {
    return new CrowdFundingStepOneFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrowdFundingStepOneFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CrowdFundingStepOneFrag instance, CrowdFundingGatherOptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
