/*
 * Dagger factory for MyRouteLinePresenter. Because the presenter takes no arguments, one shared
 * factory instance serves every create call, while get still builds a new presenter each time.
 */
package com.ls.android.presenter;

import dagger.internal.Factory;

public final class MyRouteLinePresenter_Factory implements Factory<MyRouteLinePresenter> {
  private static final MyRouteLinePresenter_Factory INSTANCE = new MyRouteLinePresenter_Factory();

  @Override
  public MyRouteLinePresenter get() {
    return new MyRouteLinePresenter();
  }

  public static Factory<MyRouteLinePresenter> create() {
    return INSTANCE;
  }
}
