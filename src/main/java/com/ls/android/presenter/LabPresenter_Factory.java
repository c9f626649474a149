/*
 * Dagger factory that builds a fresh LabPresenter on each get call, reading the Environment from
 * its provider at that moment rather than when the factory is made. The static create is a
 * shortcut to the constructor.
 */
package com.ls.android.presenter;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabPresenter_Factory implements Factory<LabPresenter> {
  private final Provider<Environment> environmentProvider;

  public LabPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LabPresenter get() {
    return new LabPresenter(environmentProvider.get());
  }

  public static Factory<LabPresenter> create(Provider<Environment> environmentProvider) {
    return new LabPresenter_Factory(environmentProvider);
  }
}
