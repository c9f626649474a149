/*
 * Derives the app's Build object from a PackageInfo by passing the provider's value to
 * ApplicationModule.provideBuild. get throws if the module returns null, while the static proxy
 * forwards a given PackageInfo straight to the module.
 */
package com.ls.android;

import android.content.pm.PackageInfo;

import com.ls.android.libs.Build;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBuildFactory implements Factory<Build> {
  private final ApplicationModule module;

  private final Provider<PackageInfo> packageInfoProvider;

  public ApplicationModule_ProvideBuildFactory(ApplicationModule module,
      Provider<PackageInfo> packageInfoProvider) {
    this.module = module;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Build get() {
    // PackageInfo is fetched on each call, so every get runs provideBuild afresh with whatever
    // that provider currently returns.
    return Preconditions.checkNotNull(
        module.provideBuild(packageInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Build> create(ApplicationModule module,
      Provider<PackageInfo> packageInfoProvider) {
    return new ApplicationModule_ProvideBuildFactory(module, packageInfoProvider);
  }

  public static Build proxyProvideBuild(ApplicationModule instance, PackageInfo packageInfo) {
    return instance.provideBuild(packageInfo);
  }
}
