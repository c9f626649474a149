/*
 * Dagger factory producing a new MinePresenter on each get call, with the Environment read from
 * its provider at that call. The static create wraps the constructor for callers that hold only
 * the provider.
 */
package com.ls.android.presenter;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<Environment> environmentProvider;

  public MinePresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(environmentProvider.get());
  }

  public static Factory<MinePresenter> create(Provider<Environment> environmentProvider) {
    return new MinePresenter_Factory(environmentProvider);
  }
}
