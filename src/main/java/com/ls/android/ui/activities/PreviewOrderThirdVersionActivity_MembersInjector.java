/*
 * Fills PreviewOrderThirdVersionActivity's currentUser, currentConfig and mEnvironment fields from
 * three providers. injectMembers resolves them in that order, calling get() once per provider, and
 * passes each value to a static setter. The setters can also be called directly to set one field
 * with a given value. The constructor and create only store the providers, so nothing is resolved
 * until injection runs.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewOrderThirdVersionActivity_MembersInjector implements MembersInjector<PreviewOrderThirdVersionActivity> {
  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<CurrentConfigType> currentConfigProvider;

  private final Provider<Environment> mEnvironmentProvider;

  /**
   * Holds the providers unresolved; a provider that fails only does so later, during
   * injectMembers.
   */
  public PreviewOrderThirdVersionActivity_MembersInjector(
      Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentConfigType> currentConfigProvider,
      Provider<Environment> mEnvironmentProvider) {
    this.currentUserProvider = currentUserProvider;
    this.currentConfigProvider = currentConfigProvider;
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<PreviewOrderThirdVersionActivity> create(
      Provider<CurrentUserType> currentUserProvider,
      Provider<CurrentConfigType> currentConfigProvider,
      Provider<Environment> mEnvironmentProvider) {
    return new PreviewOrderThirdVersionActivity_MembersInjector(currentUserProvider, currentConfigProvider, mEnvironmentProvider);
  }

  @Override
  public void injectMembers(PreviewOrderThirdVersionActivity instance) {
    // The order of these three calls is the order of the get() calls, so a provider that depends
    // on another's side effects sees them in this sequence.
    injectCurrentUser(instance, currentUserProvider.get());
    injectCurrentConfig(instance, currentConfigProvider.get());
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as given.
   */
  public static void injectCurrentUser(PreviewOrderThirdVersionActivity instance,
      CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }

  /**
   * Sets currentConfig the same way, independent of the other two fields.
   */
  public static void injectCurrentConfig(PreviewOrderThirdVersionActivity instance,
      CurrentConfigType currentConfig) {
    instance.currentConfig = currentConfig;
  }

  /**
   * Sets mEnvironment; injectMembers calls it last.
   */
  public static void injectMEnvironment(PreviewOrderThirdVersionActivity instance,
      Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
