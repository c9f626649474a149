/*
 * Fills StationDetailActivity's CurrentUserType field: the instance holds a provider, and
 * injectMembers asks it for a value on each call and passes it to the static injectCurrentUser,
 * which writes the package-visible field directly. The create factory and the constructor both
 * just wrap the given provider.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailActivity_MembersInjector implements MembersInjector<StationDetailActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  public StationDetailActivity_MembersInjector(
      Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<StationDetailActivity> create(
      Provider<CurrentUserType> currentUserProvider) {
    return new StationDetailActivity_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(StationDetailActivity instance) {
    injectCurrentUser(instance, currentUserProvider.get());
  }

  public static void injectCurrentUser(StationDetailActivity instance,
      CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
