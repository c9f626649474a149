/*
 * Fills the four @Inject fields of an LSApplication (gson, build, apiEndpoint, environment) from
 * Dagger providers. Each injectMembers() call asks every provider for a fresh value and writes it
 * straight into the field through the static setters, which the injector or other code can also
 * call one by one.
 */
package com.ls.android;

import com.google.gson.Gson;
import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.Build;
import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LSApplication_MembersInjector implements MembersInjector<LSApplication> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Build> buildProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<Environment> environmentProvider;

  public LSApplication_MembersInjector(Provider<Gson> gsonProvider, Provider<Build> buildProvider,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<Environment> environmentProvider) {
    this.gsonProvider = gsonProvider;
    this.buildProvider = buildProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<LSApplication> create(Provider<Gson> gsonProvider,
      Provider<Build> buildProvider, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<Environment> environmentProvider) {
    return new LSApplication_MembersInjector(
        gsonProvider, buildProvider, apiEndpointProvider, environmentProvider);
  }

  @Override
  public void injectMembers(LSApplication instance) {
    // The providers run in this order; if one throws, the fields after it stay unset.
    injectGson(instance, gsonProvider.get());
    injectBuild(instance, buildProvider.get());
    injectApiEndpoint(instance, apiEndpointProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * These setters assign package-visible fields directly, which works because this class shares
   * LSApplication's package.
   */
  public static void injectGson(LSApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectBuild(LSApplication instance, Build build) {
    instance.build = build;
  }

  public static void injectApiEndpoint(LSApplication instance, ApiEndpoint apiEndpoint) {
    instance.apiEndpoint = apiEndpoint;
  }

  public static void injectEnvironment(LSApplication instance, Environment environment) {
    instance.environment = environment;
  }
}
