/*
 * Dagger members injector for WalletActivity. It holds a Provider of Environment and, on each
 * injectMembers call, takes a value from it and writes it straight into the activity's
 * mEnvironment field through the static helper.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<Environment> mEnvironmentProvider;

  public WalletActivity_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<Environment> mEnvironmentProvider) {
    return new WalletActivity_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  /**
   * This is a plain field write, so the field must stay visible within this package.
   */
  public static void injectMEnvironment(WalletActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
