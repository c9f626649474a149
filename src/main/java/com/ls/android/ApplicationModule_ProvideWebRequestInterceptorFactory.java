/*
 * Supplies a WebRequestInterceptor by reading the current user, an endpoint string and a Build
 * from their providers and passing them, in that order, to
 * ApplicationModule.provideWebRequestInterceptor. Nothing is read until get() runs, and a null
 * result is rejected with a NullPointerException. create() only builds the factory, and the static
 * proxy passes values the caller already has to the module without the null check.
 */
package com.ls.android;

import com.ls.android.libs.Build;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.services.interceptors.WebRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWebRequestInterceptorFactory
    implements Factory<WebRequestInterceptor> {
  private final ApplicationModule module;

  private final Provider<CurrentUserType> currentUserProvider;

  /**
   * Delivers whatever String the injection graph binds. The interceptor receives it as its second
   * argument.
   */
  private final Provider<String> endpointProvider;

  private final Provider<Build> buildProvider;

  public ApplicationModule_ProvideWebRequestInterceptorFactory(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<String> endpointProvider,
      Provider<Build> buildProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.endpointProvider = endpointProvider;
    this.buildProvider = buildProvider;
  }

  @Override
  public WebRequestInterceptor get() {
    // The providers are read left to right, so an exception from any one of them escapes before
    // the module is called.
    return Preconditions.checkNotNull(
        module.provideWebRequestInterceptor(
            currentUserProvider.get(), endpointProvider.get(), buildProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebRequestInterceptor> create(
      ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider,
      Provider<String> endpointProvider,
      Provider<Build> buildProvider) {
    return new ApplicationModule_ProvideWebRequestInterceptorFactory(
        module, currentUserProvider, endpointProvider, buildProvider);
  }

  /** Proxies {@link ApplicationModule#provideWebRequestInterceptor(CurrentUserType, String, Build)}. */
  public static WebRequestInterceptor proxyProvideWebRequestInterceptor(
      ApplicationModule instance,
      CurrentUserType currentUser,
      String endpoint,
      Build build) {
    return instance.provideWebRequestInterceptor(currentUser, endpoint, build);
  }
}
