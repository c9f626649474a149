/*
 * Supplies an AMapLocationClient to Dagger by calling provideAMapLocationClient on the
 * ApplicationModule held since construction. get rejects a null result, while the static proxy
 * returns the module's result without that check.
 */
package com.ls.android;

import com.amap.api.location.AMapLocationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAMapLocationClientFactory implements Factory<AMapLocationClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAMapLocationClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClient get() {
    // Each get call invokes the module method again and caches nothing, so any reuse of one client
    // has to come from how this factory is wired.
    return Preconditions.checkNotNull(
        module.provideAMapLocationClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AMapLocationClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAMapLocationClientFactory(module);
  }

  public static AMapLocationClient proxyProvideAMapLocationClient(ApplicationModule instance) {
    return instance.provideAMapLocationClient();
  }
}
