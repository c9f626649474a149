/*
 * Fills StationDetailFragment's two @Inject fields, the current user and the current config, from
 * Dagger providers. injectMembers calls get() on each provider, so scoping decides whether
 * instances are shared. The static helpers assign the package-private fields directly, so they
 * work only for code in this package.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationDetailFragment_MembersInjector
    implements MembersInjector<StationDetailFragment> {
  private final Provider<CurrentUserType> mCurrentUserTypeProvider;

  private final Provider<CurrentConfigType> currentConfigProvider;

  public StationDetailFragment_MembersInjector(
      Provider<CurrentUserType> mCurrentUserTypeProvider,
      Provider<CurrentConfigType> currentConfigProvider) {
    this.mCurrentUserTypeProvider = mCurrentUserTypeProvider;
    this.currentConfigProvider = currentConfigProvider;
  }

  public static MembersInjector<StationDetailFragment> create(
      Provider<CurrentUserType> mCurrentUserTypeProvider,
      Provider<CurrentConfigType> currentConfigProvider) {
    return new StationDetailFragment_MembersInjector(
        mCurrentUserTypeProvider, currentConfigProvider);
  }

  @Override
  public void injectMembers(StationDetailFragment instance) {
    // The user is assigned before the config, and both must be set before the fragment's click and
    // wallet handlers run.
    injectMCurrentUserType(instance, mCurrentUserTypeProvider.get());
    injectCurrentConfig(instance, currentConfigProvider.get());
  }

  public static void injectMCurrentUserType(
      StationDetailFragment instance, CurrentUserType mCurrentUserType) {
    instance.mCurrentUserType = mCurrentUserType;
  }

  public static void injectCurrentConfig(
      StationDetailFragment instance, CurrentConfigType currentConfig) {
    instance.currentConfig = currentConfig;
  }
}
