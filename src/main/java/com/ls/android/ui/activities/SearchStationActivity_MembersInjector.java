/*
 * Sets the activity's @Inject field mCurrentUserType for Dagger. injectMembers takes a value from
 * the Provider on every call and passes it to the static setter, which writes the package-private
 * field directly. That field is why onResume can check for a current user.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStationActivity_MembersInjector
    implements MembersInjector<SearchStationActivity> {
  private final Provider<CurrentUserType> mCurrentUserTypeProvider;

  public SearchStationActivity_MembersInjector(Provider<CurrentUserType> mCurrentUserTypeProvider) {
    this.mCurrentUserTypeProvider = mCurrentUserTypeProvider;
  }

  public static MembersInjector<SearchStationActivity> create(
      Provider<CurrentUserType> mCurrentUserTypeProvider) {
    return new SearchStationActivity_MembersInjector(mCurrentUserTypeProvider);
  }

  @Override
  public void injectMembers(SearchStationActivity instance) {
    injectMCurrentUserType(instance, mCurrentUserTypeProvider.get());
  }

  public static void injectMCurrentUserType(
      SearchStationActivity instance, CurrentUserType mCurrentUserType) {
    instance.mCurrentUserType = mCurrentUserType;
  }
}
