/*
 * Dagger members injector for LabFragment. It holds providers for the presenter and the
 * current-user object, and injectMembers takes one instance from each and writes it straight into
 * the fragment's fields. The static inject methods do the field writes and can also be called on
 * their own with values that are already built.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.LabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabFragment_MembersInjector implements MembersInjector<LabFragment> {
  private final Provider<LabPresenter> presenterProvider;

  private final Provider<CurrentUserType> mCurrentUserTypeProvider;

  public LabFragment_MembersInjector(
      Provider<LabPresenter> presenterProvider, Provider<CurrentUserType> mCurrentUserTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.mCurrentUserTypeProvider = mCurrentUserTypeProvider;
  }

  public static MembersInjector<LabFragment> create(
      Provider<LabPresenter> presenterProvider,
      Provider<CurrentUserType> mCurrentUserTypeProvider) {
    return new LabFragment_MembersInjector(presenterProvider, mCurrentUserTypeProvider);
  }

  @Override
  public void injectMembers(LabFragment instance) {
    // The providers are asked again on every call, so whether fragments share an instance depends
    // on how the bindings are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectMCurrentUserType(instance, mCurrentUserTypeProvider.get());
  }

  public static void injectPresenter(LabFragment instance, LabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCurrentUserType(
      LabFragment instance, CurrentUserType mCurrentUserType) {
    instance.mCurrentUserType = mCurrentUserType;
  }
}
