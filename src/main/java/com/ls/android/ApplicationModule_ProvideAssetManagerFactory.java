/*
 * Exposes the module's AssetManager to Dagger and needs no dependency beyond the ApplicationModule
 * itself. get null-checks the result, while proxyProvideAssetManager returns it unchecked.
 */
package com.ls.android;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAssetManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    // A null AssetManager from the module throws NullPointerException here, at injection time
    // rather than at first use.
    return Preconditions.checkNotNull(
        module.provideAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAssetManagerFactory(module);
  }

  public static AssetManager proxyProvideAssetManager(ApplicationModule instance) {
    return instance.provideAssetManager();
  }
}
