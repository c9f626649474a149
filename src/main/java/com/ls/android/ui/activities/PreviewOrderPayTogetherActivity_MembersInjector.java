/*
 * Fills PreviewOrderPayTogetherActivity's currentUser and mEnvironment fields. injectMembers takes
 * one value from each provider, user first, and passes each to its static setter. The setters can
 * also be called directly to set a single field without the providers.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewOrderPayTogetherActivity_MembersInjector implements MembersInjector<PreviewOrderPayTogetherActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<Environment> mEnvironmentProvider;

  /**
   * The providers are stored and not called here, so nothing is resolved until injectMembers runs.
   */
  public PreviewOrderPayTogetherActivity_MembersInjector(Provider<CurrentUserType> currentUserProvider, Provider<Environment> mEnvironmentProvider) {
    this.currentUserProvider = currentUserProvider;
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<PreviewOrderPayTogetherActivity> create(Provider<CurrentUserType> currentUserProvider, Provider<Environment> mEnvironmentProvider) {
    return new PreviewOrderPayTogetherActivity_MembersInjector(currentUserProvider, mEnvironmentProvider);
  }

  @Override
  public void injectMembers(PreviewOrderPayTogetherActivity instance) {
    // Each call takes fresh values from both providers; whether they are shared objects depends on
    // the providers' scope.
    injectCurrentUser(instance, currentUserProvider.get());
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectCurrentUser(PreviewOrderPayTogetherActivity instance,
      CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectMEnvironment(PreviewOrderPayTogetherActivity instance,
      Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
