/*
 * Assembles an ApiRequestInterceptor for Dagger from the current user, the API endpoint, a Context
 * and a Logout, each held as a Provider and resolved only when get runs. get passes them to
 * ApplicationModule.provideApiRequestInterceptor and throws if it returns null. create wraps the
 * module and providers, and the proxy calls the module directly with values already resolved.
 */
package com.ls.android;

import android.content.Context;

import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Logout;
import com.ls.android.services.interceptors.ApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiRequestInterceptorFactory implements Factory<ApiRequestInterceptor> {
  private final ApplicationModule module;

  private final Provider<CurrentUserType> currentUserProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * The factory takes four providers although the module method has five parameters, because the
   * endpoint provider covers two of them.
   */
  public ApplicationModule_ProvideApiRequestInterceptorFactory(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Context> contextProvider, Provider<Logout> logoutProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.contextProvider = contextProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // Arguments go in the order user, endpoint, context, logout, endpoint. apiEndpointProvider.get
    // is called twice, so the two ApiEndpoint arguments are the same object only if that provider
    // returns the same instance on repeated calls.
    return Preconditions.checkNotNull(
        module.provideApiRequestInterceptor(currentUserProvider.get(), apiEndpointProvider.get(), contextProvider.get(), logoutProvider.get(), apiEndpointProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiRequestInterceptor> create(ApplicationModule module,
      Provider<CurrentUserType> currentUserProvider, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Context> contextProvider, Provider<Logout> logoutProvider) {
    return new ApplicationModule_ProvideApiRequestInterceptorFactory(module, currentUserProvider, apiEndpointProvider, contextProvider, logoutProvider);
  }

  public static ApiRequestInterceptor proxyProvideApiRequestInterceptor(ApplicationModule instance,
      CurrentUserType currentUser, ApiEndpoint endpoint, Context context, Logout logout,
      ApiEndpoint apiEndpoint) {
    return instance.provideApiRequestInterceptor(currentUser, endpoint, context, logout, apiEndpoint);
  }
}
