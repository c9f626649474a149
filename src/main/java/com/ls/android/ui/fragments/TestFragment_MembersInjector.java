/*
 * Dagger member injector that sets TestFragment's presenter field from a provider; the field must
 * stay non-private, since it is written directly.
 */
package com.ls.android.ui.fragments;

import com.ls.android.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> presenterProvider;

  public TestFragment_MembersInjector(Provider<TestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestFragment> create(Provider<TestPresenter> presenterProvider) {
    return new TestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // The provider is queried on each injection, so it decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TestFragment instance, TestPresenter presenter) {
    instance.presenter = presenter;
  }
}
