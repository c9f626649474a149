/*
 * A Dagger factory that returns a new HomePresenter on every get(), built from the provider's
 * current Environment.
 */
package com.ls.android.presenter;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<Environment> environmentProvider;

    public HomePresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(environmentProvider.get());
    }

    /**
     * A static creation method that only stores the provider for later get() calls.
     */
    public static Factory<HomePresenter> create(Provider<Environment> environmentProvider) {
        return new HomePresenter_Factory(environmentProvider);
    }
}
