/*
 * Loads the two datasets of the lab screen, a banner and a news feed, and hands each one to the
 * fragment as it arrives. The environment supplies the API client at construction, setView must
 * then be given the fragment, and only after that may initialize fire the two requests. Each
 * result passes through observeForUI and then a small subscriber that calls one view method. The
 * lifecycle hooks do nothing.
 */
package com.ls.android.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.Banner;
import com.ls.android.models.News;
import com.ls.android.services.ApiClientType;
import com.ls.android.ui.fragments.LabFragment;

import javax.inject.Inject;

public class LabPresenter implements BaseContract.Presenter {

    /**
     * Must be set by setView before initialize, because both subscribers call into it.
     */
    private LabFragment viewLabView;
    private final ApiClientType client;

    @Inject
    public LabPresenter(Environment environment) {
        this.client = environment.apiClient();
    }

    @Override
    public void setView(@NonNull BaseContract.View view) {
        // The cast requires the view to be a LabFragment; any other contract view throws
        // ClassCastException here.
        viewLabView=(LabFragment) view;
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
        // The two requests are independent, so their results can reach the fragment in either
        // order.
        client.banner()
                .compose(Transformers.observeForUI())
                .subscribe(new BannerSubscriber());

        client.news()
                .compose(Transformers.observeForUI())
                .subscribe(new NewsSubscriber());
    }

    @RxLogSubscriber
    private class BannerSubscriber extends DefaultSubscriber<Banner> {
        @Override
        public void onNext(Banner banner) {
            viewLabView.initBanner(banner);
        }
    }
    @RxLogSubscriber
    private class NewsSubscriber extends DefaultSubscriber<News> {
        @Override
        public void onNext(News news) {
            viewLabView.initNews(news);
        }
    }
}
