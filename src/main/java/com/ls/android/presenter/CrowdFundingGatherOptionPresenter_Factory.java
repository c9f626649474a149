/*
 * A Dagger factory that builds a new CrowdFundingGatherOptionPresenter on every get(). It asks
 * both providers for their values each time, so any sharing of Environment or Context depends on
 * those providers, not on this class.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrowdFundingGatherOptionPresenter_Factory implements Factory<CrowdFundingGatherOptionPresenter> {
    private final Provider<Environment> environmentProvider;
    private final Provider<Context> contextProvider;

    public CrowdFundingGatherOptionPresenter_Factory(Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
        this.environmentProvider = environmentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CrowdFundingGatherOptionPresenter get() {
        return new CrowdFundingGatherOptionPresenter(environmentProvider.get(), contextProvider.get());
    }

    /**
     * A static entry point used in place of the constructor; it only stores the two providers for
     * later get() calls.
     */
    public static Factory<CrowdFundingGatherOptionPresenter> create(Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
        return new CrowdFundingGatherOptionPresenter_Factory(environmentProvider, contextProvider);
    }
}
