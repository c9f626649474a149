/*
 * Dagger Factory that builds a TestPresenter from two providers. Each get() call reads both
 * providers afresh and constructs a new presenter, with no caching here. create() is a static
 * shortcut for the constructor.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {

  private final Provider<Environment> environmentProvider;
  private final Provider<Context> contextProvider;

  public TestPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Context> contextProvider) {

    this.environmentProvider = environmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestPresenter get() {
    // Argument order must match the TestPresenter constructor: Environment first, then the
    // application Context.
    return new TestPresenter(environmentProvider.get(), contextProvider.get());
  }

  public static Factory<TestPresenter> create(Provider<Environment> environmentProvider,
      Provider<Context> contextProvider) {
    return new TestPresenter_Factory(environmentProvider, contextProvider);
  }
}
