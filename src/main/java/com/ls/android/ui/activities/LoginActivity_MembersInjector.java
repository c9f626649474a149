/*
 * Dagger members injector for LoginActivity. injectMembers asks the provider for an ApiEndpoint on
 * each call and assigns it directly to the activity's apiEndpoint field, which is why that field
 * is package-visible rather than private.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.ApiEndpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApiEndpoint> apiEndpointProvider;

  public LoginActivity_MembersInjector(Provider<ApiEndpoint> apiEndpointProvider) {
    this.apiEndpointProvider = apiEndpointProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ApiEndpoint> apiEndpointProvider) {
    return new LoginActivity_MembersInjector(apiEndpointProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectApiEndpoint(instance, apiEndpointProvider.get());
  }

  /**
   * Static, so an endpoint already in hand can be assigned without going through a provider.
   */
  public static void injectApiEndpoint(LoginActivity instance, ApiEndpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }
}
