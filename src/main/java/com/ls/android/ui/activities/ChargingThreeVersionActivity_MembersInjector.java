/*
 * Puts a CurrentConfigType and an Environment into a ChargingThreeVersionActivity by assigning
 * them straight to the activity's fields. The constructor and create keep one Provider for each
 * dependency. injectMembers gets a value from each provider and passes it to the matching static
 * setter, config first and then the environment. The static setters can also be called on their
 * own to set one field without providers.
 */
package com.ls.android.ui.activities;

import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingThreeVersionActivity_MembersInjector
        implements MembersInjector<ChargingThreeVersionActivity> {
    private final Provider<CurrentConfigType> configProvider;
    private final Provider<Environment> mEnvironmentProvider;

    public ChargingThreeVersionActivity_MembersInjector(
            Provider<CurrentConfigType> configProvider, Provider<Environment> mEnvironmentProvider) {
        this.configProvider = configProvider;
        this.mEnvironmentProvider = mEnvironmentProvider;
    }

    public static MembersInjector<ChargingThreeVersionActivity> create(
            Provider<CurrentConfigType> configProvider, Provider<Environment> mEnvironmentProvider) {
        return new ChargingThreeVersionActivity_MembersInjector(configProvider, mEnvironmentProvider);
    }

    @Override
    public void injectMembers(ChargingThreeVersionActivity instance) {
        // get is called on every injection, so whether each activity gets a shared or a new
        // instance depends on how the provider is scoped.
        injectConfig(instance, configProvider.get());
        injectMEnvironment(instance, mEnvironmentProvider.get());
    }

    /**
     * The activity's fields are assigned directly, so they must not be private and must be
     * reachable from this package.
     */
    public static void injectConfig(ChargingThreeVersionActivity instance, CurrentConfigType config) {
        instance.config = config;
    }

    public static void injectMEnvironment(
            ChargingThreeVersionActivity instance, Environment mEnvironment) {
        instance.mEnvironment = mEnvironment;
    }
}
