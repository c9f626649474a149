/*
 * Dagger members injector that fills BoxingFrescoLoader's package-visible okHttpClient field from
 * a Provider. Because it sits in the same package, it can assign the field directly.
 */
package com.ls.android.libs.boxing;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BoxingFrescoLoader_MembersInjector implements MembersInjector<BoxingFrescoLoader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public BoxingFrescoLoader_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<BoxingFrescoLoader> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new BoxingFrescoLoader_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(BoxingFrescoLoader instance) {
    // get() is called once per injected instance, so whether loaders share one client depends on
    // the provider's scope.
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectOkHttpClient(BoxingFrescoLoader instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
