/*
 * Supplies a String endpoint by calling ApplicationModule.provideWebEndpoint, which takes no
 * inputs, so this factory holds only the module. get() throws a NullPointerException if the module
 * returns null, and the static proxy returns the module's value unchecked.
 */
package com.ls.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebEndpointFactory
    implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebEndpointFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is called again on every get(); this class caches nothing.
    return Preconditions.checkNotNull(
        module.provideWebEndpoint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebEndpointFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideWebEndpoint()}. */
  public static String proxyProvideWebEndpoint(ApplicationModule instance) {
    return instance.provideWebEndpoint();
  }
}
