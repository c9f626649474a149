/*
 * Fills PreviewOrderActivity's currentUser field. injectMembers asks the provider for a value on
 * each call and hands it to the static injectCurrentUser, which can also be called directly with
 * an instance and a value.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewOrderActivity_MembersInjector implements MembersInjector<PreviewOrderActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  public PreviewOrderActivity_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<PreviewOrderActivity> create(Provider<CurrentUserType> currentUserProvider) {
    return new PreviewOrderActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(PreviewOrderActivity instance) {
    // Calls get() on every injection, so whether instances share one user object depends on how
    // the provider is scoped.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectCurrentUser(PreviewOrderActivity instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
