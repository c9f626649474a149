/*
 * Dagger Factory for UseCarCostPresenter. Every get() reads the Environment and Context providers
 * again and constructs a fresh presenter, and create() simply wraps the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCarCostPresenter_Factory implements Factory<UseCarCostPresenter> {

  private final Provider<Environment> environmentProvider;
  private final Provider<Context> contextProvider;

  public UseCarCostPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Context> contextProvider) {

    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UseCarCostPresenter get() {
    // Provider order mirrors the presenter constructor: Environment first, then the application
    // Context.
    return new UseCarCostPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<UseCarCostPresenter> create(Provider<Environment> environmentProvider,
      Provider<Context> contextProvider) {
    return new UseCarCostPresenter_Factory(environmentProvider, contextProvider);
  }
}
