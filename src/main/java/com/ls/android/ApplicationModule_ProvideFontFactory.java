/*
 * Supplies a Font by passing the injected AssetManager to ApplicationModule.provideFont when get()
 * is called, and throws if the module returns null. create() only stores the module and the
 * provider, and the static proxy calls the module directly without the null check.
 */
package com.ls.android;

import android.content.res.AssetManager;

import com.ls.android.libs.Font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFontFactory
    implements Factory<Font> {
  private final ApplicationModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public ApplicationModule_ProvideFontFactory(
      ApplicationModule module, Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public Font get() {
    // The asset manager provider is read on each call rather than at construction, so every get()
    // returns whatever the module produces at that time.
    return Preconditions.checkNotNull(
        module.provideFont(assetManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Font> create(
      ApplicationModule module, Provider<AssetManager> assetManagerProvider) {
    return new ApplicationModule_ProvideFontFactory(
        module, assetManagerProvider);
  }

  /** Proxies {@link ApplicationModule#provideFont(AssetManager)}. */
  public static Font proxyProvideFont(
      ApplicationModule instance, AssetManager assetManager) {
    return instance.provideFont(assetManager);
  }
}
