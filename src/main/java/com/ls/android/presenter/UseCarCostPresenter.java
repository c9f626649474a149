/*
 * Presenter that fetches vehicle information for a level, brand and model and routes the outcome
 * to a UseCarCostContract view. getVehicleInfoInfo subscribes VehicleInfoSubscriber to the
 * client's vehicleInfo observable. Each emitted model goes through showInView, which picks the
 * success or error callbacks by the model's ret code, while onError reports loadFail. The view is
 * stored by setView, and destroy cancels the held subscription.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.UseCarCostContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;
import rx.Subscription;

public class UseCarCostPresenter implements UseCarCostContract.Presenter {
    private final ApiClientType client;
    private Context context;
    private UseCarCostContract.View viewUseCarCostView;
    /**
     * Holds the subscription from the latest getVehicleInfoInfo call, so each call replaces the
     * previous reference; it stays null until the first request, which is why destroy checks for
     * null.
     */
    private Subscription vehicleInfoSubscription;

    @Inject
    public UseCarCostPresenter(final Environment environment, final @ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context = context;
    }

    @Override
    public void setView(@NonNull UseCarCostContract.View view) {
        viewUseCarCostView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (vehicleInfoSubscription != null) {
            vehicleInfoSubscription.unsubscribe();
        }
    }

    @Override
    public void getVehicleInfoInfo(String level,String brandId,String modelId) {
        // The arguments go to the three-argument vehicleInfo overload in this order: level,
        // brandId, modelId. The view must already be set by setView, because both success and
        // failure dereference viewUseCarCostView.
        vehicleInfoSubscription = client.vehicleInfo(level,brandId,modelId)
                .compose(Transformers.<VehicleInfoModel>neverError())
                .share()
                .subscribe(new VehicleInfoSubscriber());
    }

    private void showViewLoading() {
        viewUseCarCostView.showLoading();
    }

    private void hideViewLoading() {
        viewUseCarCostView.hideLoading();
    }

    private void showInView(VehicleInfoModel vehicleInfoModel){
        // A ret of 200 counts as success and passes the whole model on; any other value, say 500,
        // sends the model's msg to showError and then calls loadFail.
        if (vehicleInfoModel.getRet()==200){
            viewUseCarCostView.getVehicleInfoSuccess(vehicleInfoModel);
        }else {
            viewUseCarCostView.showError(vehicleInfoModel.getMsg());
            viewUseCarCostView.loadFail();
        }
    }

    @RxLogSubscriber
    private class VehicleInfoSubscriber extends DefaultSubscriber<VehicleInfoModel> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(VehicleInfoModel vehicleInfoModel) {
            showInView(vehicleInfoModel);
        }

        @Override
        public void onError(Throwable e) {
            // Errors that reach onError never pass through showInView: the message goes to
            // OkHttp's default logger, and the view only gets loadFail, with no showError text.
            HttpLoggingInterceptor.Logger.DEFAULT.log(e.getMessage());
            viewUseCarCostView.loadFail();
        }
    }

}
