/*
 * Presenter that, when initialize is called, requests a Config from the API client's mvpTest
 * observable and hands each emitted Config to the view through initData. The client is taken from
 * the injected Environment at construction. The view arrives later through setView. The resume,
 * pause and destroy methods do nothing.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.TestContract;
import com.ls.android.libs.Config;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

public class TestPresenter implements TestContract.Presenter {

    private final ApiClientType client;
    private Context context;
    private TestContract.View viewTestView;

    @Inject
    public TestPresenter(final Environment environment, final @ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context = context;
    }

    @Override
    public void setView(@NonNull TestContract.View view) {
        viewTestView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initialize() {
        // setView must run before initialize, because StationInfoSubscriber.onNext dereferences
        // viewTestView as soon as a Config is emitted.
        this.client.mvpTest()
                .compose(Transformers.<Config>neverError())
                .share()
                .subscribe(new StationInfoSubscriber());
    }

    @RxLogSubscriber
    private class StationInfoSubscriber extends DefaultSubscriber<Config> {

        @Override
        public void onNext(Config config) {
            viewTestView.initData(config);
        }

    }

}
