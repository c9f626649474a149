/*
 * Collects the crowdfunding form fields from the view, uploads them through the API client and
 * reports the result back. uploadGatherInfo takes a map from getGatherParams, passes twelve named
 * entries to client.uploadGather by position and subscribes an UploadGatherSubscriber. A reply
 * with ret 200 triggers uploadGatherSuccess. Any other ret shows the server message and calls
 * loadFail, and a stream error is logged and also calls loadFail. setView must come before
 * uploadGatherInfo, because that method reads the view field at once.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.CrowdedFundingSubmitContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CrowdedFundingGatherOptionModel;
import com.ls.android.services.ApiClientType;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

public class CrowdFundingSubmitPresenter implements CrowdedFundingSubmitContract.Presenter {
    private CrowdedFundingSubmitContract.View viewCrowdFundingSubmitView;
    private final ApiClientType client;
    private Context context;

    @Inject
    public CrowdFundingSubmitPresenter(final Environment environment, @ApplicationContext final Context context) {
        this.client = environment.apiClient();
        this.context = context;
    }

    @Override
    public void setView(@NonNull CrowdedFundingSubmitContract.View view) {
        viewCrowdFundingSubmitView = view;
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
    public void uploadGatherInfo() {
        // No request is made when the map is null or empty. Keys missing from a non-empty map
        // reach uploadGather as null; for example, a map holding only propName and phoneNum sends
        // those two values followed by ten nulls.
        Map<String, String> map =  viewCrowdFundingSubmitView.getGatherParams();
        if (map == null || map.size() <= 0 )
            return;
        // The argument order must match uploadGather's parameter list. All twelve are strings, so
        // a swap would still compile but would send values under the wrong names.
        client.uploadGather(map.get("propName"),map.get("phoneNum"),map.get("proCode"),map.get("cityCode"),map.get("countyCode"),
                map.get("streetCode"),map.get("elecAddr"),map.get("haveChecked"),map.get("haveInput"),map.get("needChecked"),map.get("needInput"),
                map.get("note") ).compose(Transformers.neverError())
                .share()
                .subscribe(new UploadGatherSubscriber());
    }

    private void showViewLoading() {
        viewCrowdFundingSubmitView.showLoading();
    }

    private void hideViewLoading() {
        viewCrowdFundingSubmitView.hideLoading();
    }

    /**
     * The upload reply reuses the gather-option model type, and only its ret and msg are read
     * here.
     */
    private void showInView(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
        if (crowdedFundingGatherOptionModel.getRet() == 200 ){
            viewCrowdFundingSubmitView.uploadGatherSuccess();
        }else {
            viewCrowdFundingSubmitView.showError(crowdedFundingGatherOptionModel.getMsg());
            viewCrowdFundingSubmitView.loadFail();
        }
    }

    @RxLogSubscriber
    private class UploadGatherSubscriber extends DefaultSubscriber<CrowdedFundingGatherOptionModel> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
            showInView(crowdedFundingGatherOptionModel);

        }

        @Override
        public void onError(Throwable e) {
            // Failures are logged and reported as loadFail; showError is not called on this path.
            HttpLoggingInterceptor.Logger.DEFAULT.log(e.getMessage());
            viewCrowdFundingSubmitView.loadFail();
        }
    }
}
