/*
 * Fills OrdersFragment's currentUser field for Dagger: injectMembers takes a value from the
 * provider, and the static helper assigns it straight to the package-visible field.
 */
package com.ls.android.ui.fragments;

import com.ls.android.libs.CurrentUserType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {

  private final Provider<CurrentUserType> currentUserProvider;

  public OrdersFragment_MembersInjector(Provider<CurrentUserType> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<CurrentUserType> currentUserProvider) {
    return new OrdersFragment_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Calls get() on every injection; the provider's scope decides whether the object is shared.
    injectCurrentUser(instance, currentUserProvider.get());
  }



  public static void injectCurrentUser(OrdersFragment instance, CurrentUserType currentUser) {
    instance.currentUser = currentUser;
  }
}
