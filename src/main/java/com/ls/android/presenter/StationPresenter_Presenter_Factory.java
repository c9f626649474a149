/*
 * Dagger factory for StationPresenter.Presenter; each get() reads the Environment provider and
 * constructs a new presenter, which wires its subscriptions inside its constructor.
 */
package com.ls.android.presenter;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationPresenter_Presenter_Factory implements Factory<StationPresenter.Presenter> {
  private final Provider<Environment> environmentProvider;

  public StationPresenter_Presenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StationPresenter.Presenter get() {
    return new StationPresenter.Presenter(environmentProvider.get());
  }

  public static Factory<StationPresenter.Presenter> create(
      Provider<Environment> environmentProvider) {
    return new StationPresenter_Presenter_Factory(environmentProvider);
  }
}
