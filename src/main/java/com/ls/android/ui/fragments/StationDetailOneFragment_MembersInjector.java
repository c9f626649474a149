/*
 * Dagger members injector that fills the fragment's current-user field. injectMembers asks the
 * provider for a value on each call and assigns it through the static helper, which writes the
 * field directly.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailOneFragment_MembersInjector implements MembersInjector<StationDetailOneFragment> {
  private final Provider<CurrentUserType> mCurrentUserTypeProvider;

  public StationDetailOneFragment_MembersInjector(Provider<CurrentUserType> mCurrentUserTypeProvider) {
    this.mCurrentUserTypeProvider = mCurrentUserTypeProvider;
  }

  public static MembersInjector<StationDetailOneFragment> create(Provider<CurrentUserType> mCurrentUserTypeProvider) {
    return new StationDetailOneFragment_MembersInjector(mCurrentUserTypeProvider);
  }

  @Override
  public void injectMembers(StationDetailOneFragment instance) {
    injectMCurrentUserType(instance, mCurrentUserTypeProvider.get());
  }

  /**
   * A direct field write, so the field must stay visible within this package.
   */
  public static void injectMCurrentUserType(StationDetailOneFragment instance, CurrentUserType mCurrentUserType) {
    instance.mCurrentUserType = mCurrentUserType;
  }
}
