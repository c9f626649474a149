/*
 * Dagger members injector for MapFragment. It holds providers for the station presenter and the
 * current-user object, and injectMembers takes one instance from each and writes it directly into
 * the fragment's fields. The static inject methods only assign fields and can be called on their
 * own with values that are already built.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.presenter.StationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<StationPresenter.Presenter> presenterProvider;

  private final Provider<CurrentUserType> mCurrentUserTypeProvider;

  public MapFragment_MembersInjector(
      Provider<StationPresenter.Presenter> presenterProvider, Provider<CurrentUserType> mCurrentUserTypeProvider) {
    this.presenterProvider = presenterProvider;
    this.mCurrentUserTypeProvider = mCurrentUserTypeProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<StationPresenter.Presenter> presenterProvider,
      Provider<CurrentUserType> mCurrentUserTypeProvider) {
    return new MapFragment_MembersInjector(presenterProvider, mCurrentUserTypeProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMCurrentUserType(instance, mCurrentUserTypeProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(MapFragment instance, StationPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCurrentUserType(MapFragment instance,
      CurrentUserType mCurrentUserType) {
    instance.mCurrentUserType = mCurrentUserType;
  }
}
