/*
 * Dagger injector for ScanActivity that keeps one provider per injected field. On injectMembers it
 * takes a value from each provider and writes it straight into the activity's package-visible
 * fields. The static inject methods set a single field each, and the order of the two writes does
 * not matter.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<Environment> mEnvironmentProvider;

  private final Provider<CurrentConfigType> currentConfigProvider;

  public ScanActivity_MembersInjector(
      Provider<Environment> mEnvironmentProvider,
      Provider<CurrentConfigType> currentConfigProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
    this.currentConfigProvider = currentConfigProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<Environment> mEnvironmentProvider,
      Provider<CurrentConfigType> currentConfigProvider) {
    return new ScanActivity_MembersInjector(mEnvironmentProvider, currentConfigProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Called from onCreate through component().inject, before any subscriber reads currentConfig.
    injectMEnvironment(instance, mEnvironmentProvider.get());
    injectCurrentConfig(instance, currentConfigProvider.get());
  }

  public static void injectMEnvironment(ScanActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }

  public static void injectCurrentConfig(ScanActivity instance, CurrentConfigType currentConfig) {
    instance.currentConfig = currentConfig;
  }
}
