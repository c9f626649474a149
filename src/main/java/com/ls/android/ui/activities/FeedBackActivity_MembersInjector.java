/*
 * Fills FeedBackActivity's config field from a Provider. injectMembers asks the provider for a
 * CurrentConfigType on each call and hands it to the static injectConfig, which only assigns the
 * field.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentConfigType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<CurrentConfigType> configProvider;

  public FeedBackActivity_MembersInjector(Provider<CurrentConfigType> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<CurrentConfigType> configProvider) {
    return new FeedBackActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(FeedBackActivity instance, CurrentConfigType config) {
    // The assignment writes straight to the activity's field, so config stays null until
    // injectMembers or injectConfig has run on that instance.
    instance.config = config;
  }
}
