/*
 * Supplies AddStationCommentActivity with its CurrentConfigType. The injector keeps a provider,
 * and each injectMembers call takes a value from it and writes it into the activity's
 * package-visible currentConfig field through injectCurrentConfig.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentConfigType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStationCommentActivity_MembersInjector
    implements MembersInjector<AddStationCommentActivity> {
  private final Provider<CurrentConfigType> currentConfigProvider;

  public AddStationCommentActivity_MembersInjector(
      Provider<CurrentConfigType> currentConfigProvider) {
    this.currentConfigProvider = currentConfigProvider;
  }

  public static MembersInjector<AddStationCommentActivity> create(
      Provider<CurrentConfigType> currentConfigProvider) {
    return new AddStationCommentActivity_MembersInjector(currentConfigProvider);
  }

  @Override
  public void injectMembers(AddStationCommentActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    injectCurrentConfig(instance, currentConfigProvider.get());
  }

  public static void injectCurrentConfig(
      AddStationCommentActivity instance, CurrentConfigType currentConfig) {
    instance.currentConfig = currentConfig;
  }
}
