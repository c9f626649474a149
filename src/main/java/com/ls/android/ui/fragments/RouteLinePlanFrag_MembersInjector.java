/*
 * Assigns RouteLinePlanFrag's route plan presenter from a provider, calling get once for each
 * injectMembers call.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.RouteLinePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteLinePlanFrag_MembersInjector implements MembersInjector<RouteLinePlanFrag> {
  private final Provider<RouteLinePlanPresenter> mMyRouteLinePresenterProvider;

  public RouteLinePlanFrag_MembersInjector(
      Provider<RouteLinePlanPresenter> mMyRouteLinePresenterProvider) {
    this.mMyRouteLinePresenterProvider = mMyRouteLinePresenterProvider;
  }

  /**
   * The factory only wraps the provider; nothing is fetched until injection runs.
   */
  public static MembersInjector<RouteLinePlanFrag> create(
      Provider<RouteLinePlanPresenter> mMyRouteLinePresenterProvider) {
    return new RouteLinePlanFrag_MembersInjector(mMyRouteLinePresenterProvider);
  }

  @Override
  public void injectMembers(RouteLinePlanFrag instance) {
    injectMMyRouteLinePresenter(instance, mMyRouteLinePresenterProvider.get());
  }

  /**
   * Writes straight to the package-private field, without going through any fragment method.
   */
  public static void injectMMyRouteLinePresenter(RouteLinePlanFrag instance,
      RouteLinePlanPresenter mMyRouteLinePresenter) {
    instance.mMyRouteLinePresenter = mMyRouteLinePresenter;
  }
}
