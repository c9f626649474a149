/*
 * Fetches gather options from the API client and reports them to a view supplied through setView.
 * getGatherOptionInfo subscribes a GatherOptionSubscriber to client.getGatherOption(), and each
 * response goes to showInView. showInView hands the model to the view when ret is 200; otherwise
 * it shows the message and signals a load failure. A stream error is logged and also ends in
 * loadFail. setView must be called before a response arrives, because every callback uses the view
 * field with no null check.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.CrowdedFundingGatherOptionContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CrowdedFundingGatherOptionModel;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

public class CrowdFundingGatherOptionPresenter implements CrowdedFundingGatherOptionContract.Presenter {
    private CrowdedFundingGatherOptionContract.View viewCrowdFundingGatherOptionView;
    private final ApiClientType client;
    private Context context;

    @Inject
    public CrowdFundingGatherOptionPresenter(final Environment environment, @ApplicationContext final Context context) {
        this.client = environment.apiClient();
        this.context = context;
    }

    @Override
    public void setView(@NonNull CrowdedFundingGatherOptionContract.View view) {
        viewCrowdFundingGatherOptionView = view;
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
    public void getGatherOptionInfo(String param) {
        client.getGatherOption().compose(Transformers.neverError())
                .share()
                .subscribe(new GatherOptionSubscriber());
    }

    private void showViewLoading() {
        viewCrowdFundingGatherOptionView.showLoading();
    }

    private void hideViewLoading() {
        viewCrowdFundingGatherOptionView.hideLoading();
    }

    /**
     * Example: a model with ret 200 goes to getGatherOptionSuccess. A model with ret 500 has its
     * msg passed to showError, and then loadFail is called, in that order.
     */
    private void showInView(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
        if (crowdedFundingGatherOptionModel.getRet() == 200 ){
            viewCrowdFundingGatherOptionView.getGatherOptionSuccess(crowdedFundingGatherOptionModel);
        }else {
            viewCrowdFundingGatherOptionView.showError(crowdedFundingGatherOptionModel.getMsg());
            viewCrowdFundingGatherOptionView.loadFail();
        }
    }

    @RxLogSubscriber
    private class GatherOptionSubscriber extends DefaultSubscriber<CrowdedFundingGatherOptionModel> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
            showInView(crowdedFundingGatherOptionModel);
        }

        @Override
        public void onError(Throwable e) {
            // Logs the throwable's message through OkHttp's default logger before telling the view
            // that the load failed.
            HttpLoggingInterceptor.Logger.DEFAULT.log(e.getMessage());
            viewCrowdFundingGatherOptionView.loadFail();
        }
    }
}
