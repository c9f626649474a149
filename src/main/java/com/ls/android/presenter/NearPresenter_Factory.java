/*
 * Dagger factory that makes a new NearPresenter on every get call, passing the Environment and
 * Context pulled from their providers at that call. Each presenter builds its own location client,
 * so repeated get calls do not share one. The static create wraps the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearPresenter_Factory implements Factory<NearPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Context> contextProvider;

  public NearPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NearPresenter get() {
    return new NearPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<NearPresenter> create(
      Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
    return new NearPresenter_Factory(environmentProvider, contextProvider);
  }
}
