/*
 * Sets AddInvoiceActivity's Environment dependency. Every time injectMembers runs, it asks the
 * provider for an instance and writes it straight into the activity's mEnvironment field. That
 * direct write is why the field is not private.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddInvoiceActivity_MembersInjector implements MembersInjector<AddInvoiceActivity> {
  private final Provider<Environment> mEnvironmentProvider;

  public AddInvoiceActivity_MembersInjector(Provider<Environment> mEnvironmentProvider) {
    this.mEnvironmentProvider = mEnvironmentProvider;
  }

  public static MembersInjector<AddInvoiceActivity> create(Provider<Environment> mEnvironmentProvider) {
    return new AddInvoiceActivity_MembersInjector(mEnvironmentProvider);
  }

  @Override
  public void injectMembers(AddInvoiceActivity instance) {
    injectMEnvironment(instance, mEnvironmentProvider.get());
  }

  public static void injectMEnvironment(AddInvoiceActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
