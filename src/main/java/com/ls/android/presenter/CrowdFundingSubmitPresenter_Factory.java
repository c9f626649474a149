/*
 * A Dagger factory that creates a fresh CrowdFundingSubmitPresenter on each get(), taking the
 * current Environment and Context from its providers every time, so instance sharing depends on
 * how those providers are scoped.
 */
package com.ls.android.presenter;

import android.content.Context;

import com.ls.android.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrowdFundingSubmitPresenter_Factory implements Factory<CrowdFundingSubmitPresenter> {
    private final Provider<Environment> environmentProvider;
    private final Provider<Context> contextProvider;

    public CrowdFundingSubmitPresenter_Factory(Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
        this.environmentProvider = environmentProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CrowdFundingSubmitPresenter get() {
        return new CrowdFundingSubmitPresenter(environmentProvider.get(), contextProvider.get());
    }

    /**
     * A static creation method that only stores the providers; no presenter is built until get()
     * runs.
     */
    public static Factory<CrowdFundingSubmitPresenter> create(Provider<Environment> environmentProvider, Provider<Context> contextProvider) {
        return new CrowdFundingSubmitPresenter_Factory(environmentProvider, contextProvider);
    }
}
