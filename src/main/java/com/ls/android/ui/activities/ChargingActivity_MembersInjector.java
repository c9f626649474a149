/*
 * Dagger members injector that sets ChargingActivity's mEnvironment field. Each injectMembers call
 * asks the provider again, so whether instances are shared depends on the provider's scope.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingActivity_MembersInjector
    implements MembersInjector<ChargingActivity> {
  private final Provider<Environment> mEnvironmentProvider;

  public ChargingActivity_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<ChargingActivity> create(
      Provider<Environment> mEnvironmentProvider) {
    return new ChargingActivity_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(ChargingActivity instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectMEnvironment(
      ChargingActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
