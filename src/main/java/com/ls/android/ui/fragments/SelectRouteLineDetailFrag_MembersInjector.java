/*
 * Dagger members injector that fills SelectRouteLineDetailFrag's mNearMapPresenter field.
 * injectMembers asks the provider for a presenter on every call and passes it to the static
 * setter, which can also be called directly with an existing presenter.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.NearPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRouteLineDetailFrag_MembersInjector implements MembersInjector<SelectRouteLineDetailFrag> {
  private final Provider<NearPresenter> mNearMapPresenterProvider;

  public SelectRouteLineDetailFrag_MembersInjector(Provider<NearPresenter> mNearMapPresenterProvider) {
    this.mNearMapPresenterProvider = mNearMapPresenterProvider;
  }

  public static MembersInjector<SelectRouteLineDetailFrag> create(Provider<NearPresenter> mNearMapPresenterProvider) {
    return new SelectRouteLineDetailFrag_MembersInjector(mNearMapPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRouteLineDetailFrag instance) {
    // Whether each call yields a new or a shared presenter depends on the provider's scope.
    injectMNearMapPresenter(instance, mNearMapPresenterProvider.get());
  }

  public static void injectMNearMapPresenter(SelectRouteLineDetailFrag instance,
      NearPresenter mNearMapPresenter) {
    instance.mNearMapPresenter = mNearMapPresenter;
  }
}
