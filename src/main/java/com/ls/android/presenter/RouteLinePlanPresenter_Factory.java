/*
 * Dagger factory that creates a new RouteLinePlanPresenter on each get(), reading the Environment
 * and Context providers every time; create is a static alternative to the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteLinePlanPresenter_Factory implements Factory<RouteLinePlanPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  public RouteLinePlanPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteLinePlanPresenter get() {
    return new RouteLinePlanPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<RouteLinePlanPresenter> create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new RouteLinePlanPresenter_Factory(environmentProvider, contextProvider);
  }
}
