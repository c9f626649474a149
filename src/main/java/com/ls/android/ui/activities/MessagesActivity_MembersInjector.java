/*
 * Sets MedalActivity's sibling MessagesActivity's gson field from a Provider, following Dagger's
 * MembersInjector contract.
 */
package com.ls.android.ui.activities;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<Gson> gsonProvider;

  public MessagesActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MessagesActivity> create(Provider<Gson> gsonProvider) {
    return new MessagesActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // Calls gsonProvider.get() on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MessagesActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
