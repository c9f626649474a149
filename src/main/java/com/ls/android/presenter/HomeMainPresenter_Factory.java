/*
 * A Dagger factory that creates a new HomeMainPresenter on each get() from whatever Environment
 * its provider returns at that moment.
 */
package com.ls.android.presenter;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainPresenter_Factory implements Factory<HomeMainPresenter> {
    private final Provider<Environment> environmentProvider;

    public HomeMainPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public HomeMainPresenter get() {
        return new HomeMainPresenter(environmentProvider.get());
    }

    /**
     * A static creation method that only keeps the provider; nothing is built until get().
     */
    public static Factory<HomeMainPresenter> create(Provider<Environment> environmentProvider) {
        return new HomeMainPresenter_Factory(environmentProvider);
    }
}
