/*
 * Supplies a PackageInfo by passing the injected Application to
 * ApplicationModule.providePackageInfo when get() is called. A null result makes get() throw a
 * NullPointerException with the message shown. The static proxy calls the module directly and
 * skips that check.
 */
package com.ls.android;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageInfoFactory
    implements Factory<PackageInfo> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePackageInfoFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageInfo get() {
    // The Application is read from its provider on each call rather than at construction, so the
    // factory can be built before the Application is available.
    return Preconditions.checkNotNull(
        module.providePackageInfo(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageInfo> create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePackageInfoFactory(
        module, applicationProvider);
  }

  /** Proxies {@link ApplicationModule#providePackageInfo(Application)}. */
  public static PackageInfo proxyProvidePackageInfo(
      ApplicationModule instance, Application application) {
    return instance.providePackageInfo(application);
  }
}
