/*
 * Sets MyRouteLineFrag's single injected presenter field. injectMembers takes one
 * MyRouteLinePresenter from the provider supplied at construction and assigns it through the
 * static helper, which callers may also use directly.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.MyRouteLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRouteLineFrag_MembersInjector implements MembersInjector<MyRouteLineFrag> {
  private final Provider<MyRouteLinePresenter> mMyRouteLinePresenterProvider;

  public MyRouteLineFrag_MembersInjector(
      Provider<MyRouteLinePresenter> mMyRouteLinePresenterProvider) {
    this.mMyRouteLinePresenterProvider = mMyRouteLinePresenterProvider;
  }

  public static MembersInjector<MyRouteLineFrag> create(
      Provider<MyRouteLinePresenter> mMyRouteLinePresenterProvider) {
    return new MyRouteLineFrag_MembersInjector(mMyRouteLinePresenterProvider);
  }

  @Override
  public void injectMembers(MyRouteLineFrag instance) {
    // The provider is asked once per injectMembers call and its result is stored as is; the
    // fragment itself checks the field for null before using it.
    injectMMyRouteLinePresenter(instance, mMyRouteLinePresenterProvider.get());
  }

  public static void injectMMyRouteLinePresenter(MyRouteLineFrag instance,
      MyRouteLinePresenter mMyRouteLinePresenter) {
    instance.mMyRouteLinePresenter = mMyRouteLinePresenter;
  }
}
