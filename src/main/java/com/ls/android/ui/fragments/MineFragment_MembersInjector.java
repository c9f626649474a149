/*
 * Fills the two injected fields of a MineFragment, currentUser and presenter, from Dagger
 * providers. injectMembers takes one instance from each provider and assigns it straight to the
 * fragment's package-visible fields. The static inject methods let either field be set on its own.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<MinePresenter> presenterProvider;

  public MineFragment_MembersInjector(
      Provider<CurrentUserType> currentUserProvider,
      Provider<MinePresenter> presenterProvider) {
    this.currentUserProvider = currentUserProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<CurrentUserType> currentUserProvider,
      Provider<MinePresenter> presenterProvider) {
    return new MineFragment_MembersInjector(currentUserProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each call asks both providers again, so the providers' scoping decides whether fragments
    // share the same user and presenter instances.
    injectCurrentUser(instance, currentUserProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCurrentUser(MineFragment instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.presenter = presenter;
  }
}
